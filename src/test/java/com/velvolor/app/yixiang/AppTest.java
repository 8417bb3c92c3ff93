package com.velvolor.app.yixiang;

import com.velvolor.app.mallserver.MallServer;

import org.junit.After;
import org.junit.Before;

/** What each test of the app begins and ends with. */
public abstract class AppTest {

    /** The replacement server, back at its seed data, and the app's state as a fresh process has it. */
    public MallServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.server();
    }

    /** The app's answers still on their way land in this test, not in the next one's start. */
    @After
    public void letAnswersLand() {
        AppTestSupport.quiet();
    }
}
