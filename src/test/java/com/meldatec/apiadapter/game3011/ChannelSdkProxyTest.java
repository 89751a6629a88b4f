/*
 * Checks ChannelSdkProxy through IChannel while the test plays the user on XTSDKApi, and compares
 * the ordered list of results the game would receive. setUp resets shared state, points every
 * relay at events and calls init, so each expected list starts with init 0. Comparing whole lists
 * means a missing, extra or reordered report fails the test.
 */
package com.meldatec.apiadapter.game3011;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.xiantu.sdk.open.XTSDKApi;
import com.xiantu.sdk.open.data.AuthResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyTest {
    /**
     * What signIn(1, "x") should report: code 0, the keys in TreeMap order, and the channel user
     * id already stored as u1 when the listener runs.
     */
    private static final String SIGNED_IN =
            "login 0 {channel_uid=u1, realName=Li, token=t1, user_birthday=x, user_certification=1} u1";
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final IChannel channel = new ChannelSdkProxy();

    @Before
    public void setUp() throws Exception {
        // The next XTSDKApi.with() builds a fresh instance: not registered, no account, no open
        // login screen, rechargeCode 0.
        setSdkField("instance", null);
        LoginContants.getInstance().setChannelUserId(null);
        InitEvent.getInstance().setListener(r -> events.add("init " + r.getErrorCode()));
        // The TreeMap sorts the keys, so the line doesn't depend on which map the proxy passes;
        // the stored id is read when the report arrives.
        UserLoginEvent.getInstance().setListener((code, data) -> events.add(
                "login " + code + " " + new TreeMap<>(data) + " " + LoginContants.getInstance().getChannelUserId()));
        UserLogoutEvent.getInstance().setListener(code -> events.add("logout " + code));
        PayCreateEvent.getInstance().setListener(r -> events.add("pay " + r.getErrorCode() + " " + r.getErrorMesage()));
        SubmitRoleEvent.getInstance().setListener(code -> events.add("role " + code));
        channel.init(activity);
    }

    /**
     * For the static instance field the target object is ignored. For rechargeCode the target is
     * the instance with() returns, created first if needed, so later calls see the change.
     */
    private static void setSdkField(String name, Object value) throws Exception {
        Field field = XTSDKApi.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(XTSDKApi.with(), value);
    }

    /**
     * login opens the screen and signIn answers it; without an open screen signIn does nothing.
     * The tests expect idCard to come back as user_birthday.
     */
    private void signIn(int code, String idCard) {
        channel.login(activity);
        XTSDKApi.with().signIn(new AuthResult(code, "u1", "t1", idCard, "Li"));
    }

    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
    }

    @Test
    public void initReportsOnce() {
        channel.init(activity);
        assertEvents("init 0");
    }

    @Test
    public void loginReportsAccountAndWorksAgainAfterLogout() {
        signIn(1, "x");
        channel.logout(activity);
        signIn(1, "");
        assertEvents("init 0", SIGNED_IN, "logout 0",
                "login 0 {channel_uid=u1, realName=Li, token=t1, user_birthday=, user_certification=0} u1");
    }

    /**
     * Code 2 reports nothing, so the next entry is the logout, which gives 0 because XTSDKApi
     * still holds the account. After it, a declined privacy prompt, code -1, code 0, and two
     * logins on an unregistered XTSDKApi each report 1 with an empty map and no stored id.
     */
    @Test
    public void failedLoginsReportOneAndCanBeRetried() throws Exception {
        signIn(2, "x");
        channel.logout(activity);
        channel.login(activity);
        XTSDKApi.with().declinePrivacy();
        signIn(-1, "x");
        signIn(0, "");
        setSdkField("instance", null);
        channel.login(activity);
        channel.login(activity);
        assertEvents("init 0", "logout 0", "login 1 {} null", "login 1 {} null", "login 1 {} null",
                "login 1 {} null", "login 1 {} null");
    }

    /**
     * An XTSDKApi logout with no account (-1) reports 1, and a logout with an account (1) reports
     * 0. A switch with code 2 reports 0 and one with -2 reports 1, both as logout events, and exit
     * reports 0.
     */
    @Test
    public void logoutSwitchAndExitReportTheirCodes() {
        channel.logout(activity);
        signIn(1, "x");
        channel.logout(activity);
        XTSDKApi.with().switchSecondAccount(new AuthResult(2, "u2", "t2", "", ""));
        XTSDKApi.with().switchSecondAccount(new AuthResult(-2, "u2", "t2", "", ""));
        channel.exit(activity);
        assertEvents("init 0", "logout 1", SIGNED_IN, "logout 0", "logout 0", "logout 1", "logout 0");
    }

    @Test
    public void payIsUnpaidUnlessTheTestSetsItPaid() throws Exception {
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("cp-1");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("gems");
        props.setPropsPrice(648);
        channel.pay(activity, order, props);
        setSdkField("rechargeCode", 1);
        channel.pay(activity, order, props);
        assertEvents("init 0", "pay 1 支付失败", "pay 0 支付成功");
        // register logs nothing and no login screen opens in this test, so the first line under
        // the tag comes from the first recharge. That line shows 648 fen as 6.48 yuan.
        assertTrue(ShadowLog.getLogsForTag("XTSDKApi").get(0).msg.contains("gems for 6.48 yuan, cp order cp-1"));
    }

    /**
     * XTSDKApi accepts a role only when there is an account, a server id and a role id. zoneId s1
     * is expected to arrive as the server id, so the upload with r1 reports 0 and the one with an
     * empty role id reports 1.
     */
    @Test
    public void submitRoleNeedsARoleId() {
        signIn(1, "x");
        RolesInfo role = new RolesInfo();
        role.setZoneId("s1");
        role.setRoleId("r1");
        channel.submitRoleInfo(activity, role);
        role.setRoleId("");
        channel.submitRoleInfo(activity, role);
        assertEvents("init 0", SIGNED_IN, "role 0", "role 1");
    }
}
