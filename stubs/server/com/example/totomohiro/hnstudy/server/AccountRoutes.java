/*
 * Part of the back-end stand-in: the endpoints of one area of the app.
 */
package com.example.totomohiro.hnstudy.server;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StubServer s) {
    }
}
