package com.velvolor.app.mallserver;

/** The goods area of the API. */
public class GoodsApi {

    private final MallServer server;

    GoodsApi(MallServer server) {
        this.server = server;
    }

    void reset() {
    }
}
