/*
 * Adapts the game's IChannel contract to XTSDKApi. init registers the SDK with a config asset and
 * installs its logout, secondary-account switch, exit-to-game and real-name callbacks; login,
 * logout, exit, pay and submitRoleInfo then forward to the SDK. Results come back asynchronously
 * and are turned into calls on the shared event singletons (InitEvent, UserLoginEvent,
 * UserLogoutEvent, PayCreateEvent, SubmitRoleEvent), with 0 for success and 1 for failure. A
 * successful login is reported not by the login callback but by the real-name callback with code
 * 1, which builds the account map in loginServer. isInited makes init run once and isLogined
 * blocks a second login while one is active, so init must run before login or no login success is
 * ever reported.
 */
package com.meldatec.apiadapter.game3011;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.MyLog;
import com.xiantu.sdk.open.XTSDKApi;
import com.xiantu.sdk.open.api.OnAuthCallbacks;
import com.xiantu.sdk.open.api.OnInitCallbacks;
import com.xiantu.sdk.open.api.OnLogoutCallbacks;
import com.xiantu.sdk.open.api.OnRechargeResultCallbacks;
import com.xiantu.sdk.open.api.OnSecondAccountSwitchCallbacks;
import com.xiantu.sdk.open.api.OnUserPlayerCharactersCallbacks;
import com.xiantu.sdk.open.data.AuthResult;
import com.xiantu.sdk.open.data.OrderBody;
import com.xiantu.sdk.open.data.RoleBody;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance holds the activity and the two flags; the SDK callbacks installed in init run later
 * and read or clear those flags on this same instance.
 */
public class ChannelSdkProxy implements IChannel {
    private static final String TAG = "dyna_MCHSdkProxy";
    private Activity mActivity;
    /**
     * Becomes true on the first init call, before the SDK has reported anything, so every later
     * init call returns at once whatever the outcome of registration.
     */
    private boolean isInited=false;
    private boolean isLogined=false;
    /**
     * Application-level hooks only log; the SDK is registered against an Activity in init instead.
     */
    @Override
    public void initApplication(Application application) {
        MyLog.i(TAG, "mCHApplication");
    }

    @Override
    public void onTerminate(Application application) {
        MyLog.i(TAG, "mChOnTerminate");
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {
        MyLog.i(TAG, "mChOnConfigurationChanged");
    }


    @Override
    public void init(Activity context) {
        // Guards against registering the SDK and its callbacks a second time.
        if(isInited){
            return;
        }
        isInited=true;
        MyLog.i(TAG, "init3011");
        this.mActivity =context;
        try {
            //初始化
            XTSDKApi.with().register(context, "3011_config.json", new OnInitCallbacks() {
                @Override
                public void onInitSuccess() {
                    MyLog.i(TAG, "初始化成功");
                    SdkInitResult sdkInitResult=new SdkInitResult();
                    sdkInitResult.setErrorCode(0);
                    sdkInitResult.setErrorMesage("初始化成功");
                    InitEvent.getInstance().returnInitResult(sdkInitResult);

                }

                @Override
                public void onInitFailure(String msg) {
                    MyLog.i(TAG, "初始化失败");
                    SdkInitResult sdkInitResult=new SdkInitResult();
                    // The SDK's msg is neither logged nor passed on; the game only sees code 1 and
                    // the fixed text.
                    sdkInitResult.setErrorCode(1);
                    sdkInitResult.setErrorMesage("初始化失败");
                    InitEvent.getInstance().returnInitResult(sdkInitResult);
                    
                }
            });

            //sdk注销回调
            XTSDKApi.with().setOnLogoutCallbacks(new OnLogoutCallbacks() {
                @Override
                public void onCallback(int code) {
                    // Only codes -1 and 1 are handled; any other code is ignored, and neither an
                    // event nor a change to isLogined follows.
                    switch (code) {
                        case -1: {
                            // 注销失败
                            MyLog.i(TAG, "注销失败");
                            // A failed logout leaves isLogined set, so login keeps returning
                            // early.
                            UserLogoutEvent.getInstance().returnLoginResult(1);
                            break;
                        }
                        case 1: {
                            // 注销成功
                            MyLog.i(TAG, "注销成功");
                            // Clearing the flag before the event lets a listener that reacts to
                            // code 0 call login again and reach the SDK.
                            isLogined=false;
                            UserLogoutEvent.getInstance().returnLoginResult(0);
                            break;
                        }
                    }
                }
            });

            //小号切换注销
            XTSDKApi.with().setOnSecondAccountSwitchCallbacks(new OnSecondAccountSwitchCallbacks() {
                @Override
                public void onResult(AuthResult result) {
                    // This callback uses its own codes, -2 for failure and 2 for success, not the
                    // -1 and 1 of the logout callback; both still map to the same UserLogoutEvent
                    // results 1 and 0.
                    switch (result.getCode()) {
                        case -2: {
                            // 注销失败
                            MyLog.i(TAG, "小号切换注销失败");
                            UserLogoutEvent.getInstance().returnLoginResult(1);
                            break;
                        }
                        case 2: {
                            // 注销成功
                            MyLog.i(TAG, "小号切换注销成功");
                            isLogined=false;
                            UserLogoutEvent.getInstance().returnLoginResult(0);
                            break;
                        }
                    }
                }
            });

            //注销返回游戏
            XTSDKApi.with().setOnExitGameCallbacks(() -> {
                // 返回游戏
                MyLog.i(TAG, "ExitGame");
                // Returning to the game from the SDK is treated as a completed logout: the flag is
                // cleared and code 0 is sent.
                isLogined=false;
                UserLogoutEvent.getInstance().returnLoginResult(0);
            });

            //实名认证回调
            XTSDKApi.with().setOnRealNameAuthCallbacks(result -> {
                /*
                    AuthResult:
                    code：-1  // 实名失败
                    code：0   // 未实名认证
                    code：1   // 实名认证完成
                    code：2   // 实名完成  但是达到防沉迷限制
                 */
                switch (result.getCode()) {
                    // Codes -1 and 0 both end the login attempt as a failure with an empty map,
                    // and clearing isLogined lets the player try login again.
                    case -1: {
                        Log.e(TAG,"实名认证回调：实名失败");
                        // 实名认证失败
                        MyLog.e(TAG, " 实名认证回调：实名失败");
                        isLogined=false;
                        UserLoginEvent.getInstance().startLogin(1, new HashMap<>());
                        break;
                    }
                    case 0: {
                        // 未实名，需要进行实名验证
                        Log.e(TAG,"实名认证回调：未实名认证");
                        MyLog.e(TAG, " 实名认证回调：未实名认证");
                        isLogined=false;
                        UserLoginEvent.getInstance().startLogin(1, new HashMap<>());
                        break;
                    }
                    // Only this code leads to a reported login success, via loginServer.
                    case 1: {
                        // 实名认证完成后登录服务器
                        MyLog.e(TAG, " 实名成功");
                        loginServer(result);
                        break;
                    }
                    // Only logs: no login event is sent and isLogined stays true, so later login
                    // calls return early until a logout or exit callback clears it.
                    case 2: {
                        Log.e(TAG,"实名认证回调：实名完成，但达到防沉迷限制");
                        break;
                    }
                }
            });

        } catch (Exception exception) {
            // A registration exception is only logged; isInited stays true and InitEvent receives
            // nothing.
            MyLog.i(TAG, "init3011Exception");
        }
    }

    @Override
    public void login(Activity activity) {
        // Set while a login is open or signed in; cleared once a logout is reported done or a
        // login failed, so the next call reaches the SDK again.
        if(isLogined){
            return;
        }
        isLogined=true;
        MyLog.e(TAG, "login");
        XTSDKApi.with().login(new OnAuthCallbacks() {
            // Only logs; the login result is sent later by the real-name callback installed in
            // init.
            @Override
            public void onAuthSuccess(AuthResult result) {
                // 登录成功回调
                Log.w(TAG, "登录回调：登录成功");

            }

            @Override
            public void onAuthFailure(String msg) {
                // 登录失败回调
                Log.w(TAG, "登录回调：登录失败");
                MyLog.e(TAG, " 登录失败" + "  " + msg);
                // Clearing the flag reopens login before UserLoginEvent is told of the failure
                // with an empty map.
                isLogined=false;
                UserLoginEvent.getInstance().startLogin(1, new HashMap<>());
            }

            @Override
            public void onDeclinePrivacyAgreement() {
                // 拒绝隐私协议，按登录失败处理
                Log.w(TAG, "登录回调：登录失败");
                MyLog.e(TAG, " 登录失败");
                isLogined=false;
                UserLoginEvent.getInstance().startLogin(1, new HashMap<>());

            }
        });
    }

    /**
     * Static since it reads only its argument and the singletons. Builds the map UserLoginEvent
     * receives: channel_uid from getUid, token, user_birthday filled from the ID-card field,
     * realName, and user_certification.
     */
    private static void loginServer(AuthResult result){
            String openId = result.getUid();
            String token = result.getToken();
            String idCard = result.getIdCard();
            String realName = result.getRealName();
            Log.w(TAG, result.toString());
            MyLog.e(TAG, "登陆成功" + " memId=" + openId);

            Map<String, String> map = new HashMap<>();
            map.put("channel_uid", openId);
            map.put("token", token);
            map.put("user_birthday", idCard);
            map.put("realName", realName);
            // TextUtils.isEmpty is true for null or "", so an ID card of "" or null gives "0" and
            // any non-empty value gives "1".
            if (TextUtils.isEmpty(idCard)) {
                map.put("user_certification", "0");
            } else {
                map.put("user_certification", "1");
            }
            // The channel user id is stored before the event fires, so listeners reacting to code
            // 0 can already read it.
            LoginContants.getInstance().setChannelUserId(openId);
            UserLoginEvent.getInstance().startLogin(0, map);
    }


    @Override
    public void logout(Activity activity) {
        MyLog.i(TAG, "logout");
        // The outcome arrives through the logout callback installed in init, not from this call.
        XTSDKApi.with().logout();
    }

    @Override
    public void exit(Activity activity) {
        MyLog.i(TAG, "exit");
        XTSDKApi.with().exit();
    }

    @Override
    public void queryRealname(Activity activity) {
        // Only logs; real-name state reaches the game only through the callback set in init.
        MyLog.i(TAG, "queryRealname");
    }

    @Override
    public void pay(Activity activity, PayCreateEntity payCreateEntity, GamePropsInfo gamePropsInfo) {
        try {

            // The order is filled from the props and from the server-side order created earlier.
            OrderBody order = new OrderBody();
            // 价格以分为单位传入，转换为元
            order.setProductName(gamePropsInfo.getPropsName());
            order.setProductDesc(gamePropsInfo.getPropsDesc());
            // The 100f divisor makes this floating-point division, so a price of 648 becomes 6.48
            // even if the getter returns an integer.
            order.setProductPrice(gamePropsInfo.getPropsPrice() / 100f);
            // The game's order number is sent as the CP number, linking the SDK payment to that
            // order.
            order.setCpNumber(payCreateEntity.getOrderNo());
            order.setGameServerId(gamePropsInfo.getServerId());
            order.setGameServerName(gamePropsInfo.getServerName());
            order.setRoleId(gamePropsInfo.getRoleId());
            order.setRoleName(gamePropsInfo.getRoleName());
            XTSDKApi.with().recharge(order, new OnRechargeResultCallbacks() {
                @Override
                public void onResult(int code) {

                    SdkPayResult sdkPayResult=new SdkPayResult();
                    // Only code 1 counts as paid; every other code, whatever its value, reaches
                    // PayCreateEvent as error 1 with a fixed text.
                    switch (code) {
                        case 1: {
                            // 充值成功回调
                            MyLog.i(TAG, "sdk支付回调：支付成功");
                            sdkPayResult.setErrorCode(0);
                            sdkPayResult.setErrorMesage("支付成功");
                            PayCreateEvent.getInstance().payCallBack(sdkPayResult);
                            break;
                        }
                        default: {
                            // 充值失败回调
                            MyLog.d(TAG, "onPayFailed code is " + code);
                            sdkPayResult.setErrorCode(1);
                            sdkPayResult.setErrorMesage("支付失败");
                            PayCreateEvent.getInstance().payCallBack(sdkPayResult);
                            break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            // If building or submitting the order throws, the trace is only printed and
            // PayCreateEvent gets no result.
            e.printStackTrace();
        }
    }

    @Override
    public void submitRoleInfo(Activity activity, RolesInfo rolesInfo) {
        MyLog.i(TAG, "submitRoleInfo");
        RoleBody roleBody = new RoleBody();
        // Zone id and name from RolesInfo become the SDK's server fields.
        roleBody.setServerId(rolesInfo.getZoneId());
        roleBody.setServerName(rolesInfo.getZoneName());
        roleBody.setRoleId(rolesInfo.getRoleId());
        roleBody.setRoleName(rolesInfo.getRoleName());
        roleBody.setRoleLevel(rolesInfo.getLeval());
        roleBody.setRoleVipLevel(rolesInfo.getVipLevel());
        // Gold, diamond and reincarnation level are always sent as "0" and extend as "", since
        // nothing is read from RolesInfo for them.
        roleBody.setRoleGold("0");
        roleBody.setRoleDiamond("0");
        roleBody.setRoleProfession(rolesInfo.getProfession());
        roleBody.setReincarnationLevel("0");
        roleBody.setCombat(rolesInfo.getRoleCombat());
        roleBody.setExtend("");
        // The upload result reaches SubmitRoleEvent.returnInitResult as 0 on success or 1 on
        // failure; the failure msg is dropped.
        XTSDKApi.with().setUserPlayerCharacters(roleBody, new OnUserPlayerCharactersCallbacks() {
            @Override
            public void onSuccess() {
                // 上传成功
                Log.i(TAG, "sdk上传角色回调：上传角色成功");
                SubmitRoleEvent.getInstance().returnInitResult(0);

            }

            @Override
            public void onFailure(String msg) {
                // 上传失败
                Log.e(TAG, "sdk上传角色回调：上传角色失败");
                SubmitRoleEvent.getInstance().returnInitResult(1);

            }
        });
    }

    /**
     * Left empty; nothing is set up before the application context is attached.
     */
    @Override
    public void attachBaseContext(Application application) {

    }

    /**
     * Activity lifecycle hooks like this one only log; none of them is forwarded to the SDK.
     */
    @Override
    public void onResume(Activity activity) {
        MyLog.i(TAG, "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        MyLog.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        MyLog.i(TAG, "onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        MyLog.i(TAG, "onDestroy");
    }

    @Override
    public void onStart(Activity activity) {
        MyLog.i(TAG, "onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        MyLog.i(TAG, "onRestart");
    }

    @Override
    public void handleIntent(Activity activity, Intent intent) {
        MyLog.i(TAG, "handleIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        MyLog.i(TAG, "onActivityResult");
        // The only Activity hook passed on to the SDK, with its arguments unchanged.
        XTSDKApi.with().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed(Activity activity) {
        MyLog.i(TAG, "onBackPressed");
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        MyLog.i(TAG, "onConfigurationChanged-activity");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult");
    }

}
