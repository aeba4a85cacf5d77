/*
 * Part of the back-end stand-in: the endpoints of one area of the app.
 */
package com.example.totomohiro.hnstudy.server;

final class HomeworkRoutes {

    private HomeworkRoutes() {
    }

    static void register(StubServer s) {
    }
}
