package com.velvolor.app.mallserver;

/** The home area of the API. */
public class HomeApi {

    private final MallServer server;

    HomeApi(MallServer server) {
        this.server = server;
    }

    void reset() {
    }
}
