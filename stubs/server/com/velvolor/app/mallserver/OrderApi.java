package com.velvolor.app.mallserver;

/** The order area of the API. */
public class OrderApi {

    private final MallServer server;

    OrderApi(MallServer server) {
        this.server = server;
    }

    void reset() {
    }
}
