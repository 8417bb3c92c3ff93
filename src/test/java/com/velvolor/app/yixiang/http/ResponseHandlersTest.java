/*
 * Drives real ApiHttpClient calls against the test server and records each callback in the shared
 * seen list, so the assertions check both which callbacks fired and their order. objectHandler and
 * addressHandler build handlers whose success callbacks also store the parsed payload in result
 * for the test to cast. The instance is registered on the default EventBus between setUp and
 * tearDown, so onEvent records LoginCallbackEvent posts in the same list as the handler callbacks.
 * Each test issues a request, waits with awaitSeen, then compares the recorded sequence.
 */
package com.velvolor.app.yixiang.http;

import com.velvolor.app.yixiang.AppTest;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.bean.AdvertBean;
import com.velvolor.app.yixiang.bean.DeliverBean;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The response handlers, through ApiHttpClient against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandlersTest extends AppTest {

    /** What reached the handler, in order: "success", "fail <code> <msg>", "failure <status>", "event <code>". */
    private final List<String> seen = new ArrayList<>();
    /**
     * Payload of the last onLogicSuccess: a bean from objectHandler or a List from addressHandler;
     * each test casts it to what its request returns.
     */
    private Object result;

    @Before
    public void setUp() {
        // Without this registration onEvent never runs, and the not-logged-in test would miss its
        // event entry.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus is shared by the whole process, so unregistering stops this
        // instance from receiving events posted during later tests.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this by its name and parameter type, adding the event's status before any
     * handler entry that follows it.
     */
    public void onEvent(LoginCallbackEvent event) {
        seen.add("event " + event.getStatues());
    }

    /**
     * Waits until the last entry is a handler callback rather than an event, so a test that
     * expects an event first does not stop early: [event 500] keeps waiting, [event 500, fail ...]
     * ends the wait.
     */
    private void awaitSeen() {
        AppTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !seen.isEmpty() && !seen.get(seen.size() - 1).startsWith("event");
            }
        });
    }

    /**
     * onFailure records HTTP-level failures by status code, kept apart from onLogicFail, which
     * carries the server's own error code and message.
     */
    private <T> ObjectJsonHttpResponseHandler<T> objectHandler(Class<T> cls) {
        return new ObjectJsonHttpResponseHandler<T>(cls) {
            @Override
            public void onLogicSuccess(String responseString, T data) {
                result = data;
                seen.add("success");
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                seen.add("fail " + errcode + " " + msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                seen.add("failure " + statusCode);
            }
        };
    }

    /**
     * Same recording as objectHandler, but the payload arrives already parsed into a list of
     * DeliverBean.
     */
    private ListJsonHttpResponseHandler<DeliverBean> addressHandler() {
        return new ListJsonHttpResponseHandler<DeliverBean>(DeliverBean.class) {
            @Override
            public void onLogicSuccess(String responseString, List<DeliverBean> results) {
                result = results;
                seen.add("success");
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                seen.add("fail " + errcode + " " + msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                seen.add("failure " + statusCode);
            }
        };
    }

    @Test
    public void objectAnswerArrivesAsBean() {
        ApiHttpClient.getAdvert(objectHandler(AdvertBean.class));
        awaitSeen();
        assertEquals("[success]", seen.toString());
        // The bean's picUrl must equal the server's advert record, which shows the JSON was mapped
        // into AdvertBean.
        assertEquals(server.shell.advert.get("picUrl").getAsString(), ((AdvertBean) result).getPicUrl());
    }

    @Test
    public void listAnswerArrivesAsParsedList() {
        // The address list needs a logged-in user, and the seed user owns exactly one address.
        AppTestSupport.loginSeedUser();
        ApiHttpClient.addressList(addressHandler());
        awaitSeen();
        @SuppressWarnings("unchecked")
        List<DeliverBean> list = (List<DeliverBean>) result;
        assertEquals(1, list.size());
        assertEquals("小忆", list.get(0).getRecipientName());
        assertEquals(1, list.get(0).getId());
    }

    @Test
    public void failedAnswerReachesOnLogicFailWithServersCodeAndMessage() {
        // A known user id paired with a session the server does not hold makes checkSession answer
        // with a logic failure, not an HTTP error.
        SettingUtil.setUserId("u1001");
        SettingUtil.setUserSessionId("no-such-session");
        ApiHttpClient.checkSession(org.robolectric.RuntimeEnvironment.getApplication(), objectHandler(Object.class));
        awaitSeen();
        assertEquals("[fail 100001 登录已失效]", seen.toString());
    }

    @Test
    public void notLoggedInClearsTheUserAndTellsTheScreensFirst() {
        // The stored login looks valid locally, but the server does not accept the session; the
        // app posts the event before onLogicFail runs, and clears the login flag and the user id.
        SettingUtil.setUserIsLogin(true);
        SettingUtil.setUserId("u1001");
        SettingUtil.setUserSessionId("stale-session");
        ApiHttpClient.addressList(addressHandler());
        awaitSeen();
        assertEquals("[event 500, fail 100006 请登录]", seen.toString());
        assertFalse(SettingUtil.getUserIsLogin());
        assertEquals("", SettingUtil.getUserId());
    }

    /**
     * The expected digest comes from outside getSign, so any change in the field order, separators
     * or letter case makes this fail.
     */
    @Test
    public void signIsTheLowerCaseMd5OfTheFieldsInOrder() {
        // md5sum of "&interfaceName=AADVERT_GETADVERT&key=ANDROID&keySecurity=YOUR_KEY_SECURITY&timestamp=1700000000&sessionId=s1"
        assertEquals("8849be2e0ed8213f90a020a52853f037", BaseHttpClient.getSign("AADVERT_GETADVERT", "1700000000", "s1"));
    }
}
