/*
 * Runs one whole session the way a game would, printing each result instead of asserting it. The
 * listeners are bound first, then the session inits, logs in, uploads a role, pays, resumes, logs
 * out and exits. Sign-in is played by calling XTSDKApi.signIn right after login opens the screen;
 * with no open screen signIn would do nothing.
 */
package com.meldatec.apiadapter.game3011;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the game's part: mvn -q test -Dtest=Game3011Example -Drobolectric.logging=stdout */
@RunWith(RobolectricTestRunner.class)
public class Game3011Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IChannel channel = new ChannelSdkProxy();
        // Listeners go in before init, because init reports its result while it runs and a relay
        // with no listener drops it.
        InitEvent.getInstance().setListener(r -> System.out.println("init " + r.getErrorCode() + " " + r.getErrorMesage()));
        UserLoginEvent.getInstance().setListener((code, data) -> System.out.println("login " + code + " " + data
                + (code == 0 ? ", channel user id " + LoginContants.getInstance().getChannelUserId() : "")));
        SubmitRoleEvent.getInstance().setListener(code -> System.out.println("role " + code));
        PayCreateEvent.getInstance().setListener(r -> System.out.println("pay " + r.getErrorCode() + " " + r.getErrorMesage()));
        UserLogoutEvent.getInstance().setListener(code -> System.out.println("logout " + code));

        channel.initApplication(activity.getApplication());
        channel.init(activity);
        channel.login(activity);
        // Real-name code 1 with an id card, which the tests expect to print login 0 with
        // user_certification=1 and the stored channel user id.
        XTSDKApi.with().signIn(new AuthResult(1, "player-3011", "token-abc", "110101200001010011", "Li Lei"));
        RolesInfo role = new RolesInfo();
        role.setZoneId("1");
        role.setZoneName("Server 1");
        role.setRoleId("r-42");
        role.setRoleName("Hero");
        role.setLeval("30");
        role.setVipLevel("2");
        role.setProfession("mage");
        role.setRoleCombat("9000");
        channel.submitRoleInfo(activity, role);
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("cp-20261216-1");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("648 gems");
        // 648 fen goes to the channel as 6.48 yuan. This run never sets rechargeCode, so XTSDKApi
        // answers unpaid and the game sees pay 1.
        props.setPropsPrice(648);
        channel.pay(activity, order, props);
        channel.onResume(activity);
        // The account from signIn is still held, so logout prints 0, and exit then prints logout 0
        // as well, matching the mappings the tests check.
        channel.logout(activity);
        channel.exit(activity);
    }
}
