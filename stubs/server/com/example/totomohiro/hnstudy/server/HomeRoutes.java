/*
 * Part of the back-end stand-in: the endpoints of one area of the app.
 */
package com.example.totomohiro.hnstudy.server;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
    }
}
