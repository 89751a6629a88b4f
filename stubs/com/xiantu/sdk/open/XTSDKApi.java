// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.xiantu.sdk.open.api.OnAuthCallbacks;
import com.xiantu.sdk.open.api.OnExitGameCallbacks;
import com.xiantu.sdk.open.api.OnInitCallbacks;
import com.xiantu.sdk.open.api.OnLogoutCallbacks;
import com.xiantu.sdk.open.api.OnRealNameAuthCallbacks;
import com.xiantu.sdk.open.api.OnRechargeResultCallbacks;
import com.xiantu.sdk.open.api.OnSecondAccountSwitchCallbacks;
import com.xiantu.sdk.open.api.OnUserPlayerCharactersCallbacks;
import com.xiantu.sdk.open.data.AuthResult;
import com.xiantu.sdk.open.data.OrderBody;
import com.xiantu.sdk.open.data.RoleBody;

import org.json.JSONObject;

import java.util.Scanner;

/** Screens are not drawn: signIn, declinePrivacy and switchSecondAccount play the user. */
public class XTSDKApi {
    private static final String TAG = "XTSDKApi";
    private static XTSDKApi instance;
    private boolean registered;
    private AuthResult account;
    private OnAuthCallbacks loginScreen;
    private OnLogoutCallbacks logoutCallbacks;
    private OnSecondAccountSwitchCallbacks secondAccountSwitchCallbacks;
    private OnExitGameCallbacks exitGameCallbacks;
    private OnRealNameAuthCallbacks realNameAuthCallbacks;
    // Billing stand-in: answers unpaid; only tests set it to 1.
    private int rechargeCode = 0;

    public static synchronized XTSDKApi with() {
        if (instance == null) instance = new XTSDKApi();
        return instance;
    }

    public void register(Context context, String config, OnInitCallbacks callbacks) {
        try (Scanner scanner = new Scanner(context.getAssets().open(config), "UTF-8")) {
            new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (Exception e) {
            callbacks.onInitFailure("cannot read " + config + ": " + e);
            return;
        }
        registered = true;
        callbacks.onInitSuccess();
    }

    public void login(OnAuthCallbacks callbacks) {
        if (!registered) {
            callbacks.onAuthFailure("not registered");
            return;
        }
        Log.i(TAG, "login screen open");
        loginScreen = callbacks;
    }

    /** The user signs in; the result's code is the real-name check's. */
    public void signIn(AuthResult result) {
        OnAuthCallbacks screen = closeLoginScreen();
        if (screen == null) return;
        account = result;
        screen.onAuthSuccess(result);
        realNameAuthCallbacks.onResult(result);
    }

    public void declinePrivacy() {
        OnAuthCallbacks screen = closeLoginScreen();
        if (screen != null) screen.onDeclinePrivacyAgreement();
    }

    private OnAuthCallbacks closeLoginScreen() {
        OnAuthCallbacks screen = loginScreen;
        loginScreen = null;
        return screen;
    }

    /** The user switches to a second account: code 2 switched, -2 failed. */
    public void switchSecondAccount(AuthResult result) {
        if (result.getCode() == 2) account = result;
        secondAccountSwitchCallbacks.onResult(result);
    }

    public void logout() {
        if (account == null) {
            logoutCallbacks.onCallback(-1);
            return;
        }
        account = null;
        logoutCallbacks.onCallback(1);
    }

    public void exit() {
        account = null;
        exitGameCallbacks.onExitGame();
    }

    public void recharge(OrderBody order, OnRechargeResultCallbacks callbacks) {
        Log.i(TAG, "recharge " + order.getProductName() + " for " + order.getProductPrice() + " yuan, cp order "
                + order.getCpNumber());
        callbacks.onResult(rechargeCode);
    }

    public void setUserPlayerCharacters(RoleBody role, OnUserPlayerCharactersCallbacks callbacks) {
        if (account == null) {
            callbacks.onFailure("no account signed in");
        } else if (TextUtils.isEmpty(role.getServerId()) || TextUtils.isEmpty(role.getRoleId())) {
            callbacks.onFailure("server id and role id are required");
        } else {
            callbacks.onSuccess();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void setOnLogoutCallbacks(OnLogoutCallbacks callbacks) { logoutCallbacks = callbacks; }
    public void setOnSecondAccountSwitchCallbacks(OnSecondAccountSwitchCallbacks callbacks) {
        secondAccountSwitchCallbacks = callbacks;
    }
    public void setOnExitGameCallbacks(OnExitGameCallbacks callbacks) { exitGameCallbacks = callbacks; }
    public void setOnRealNameAuthCallbacks(OnRealNameAuthCallbacks callbacks) { realNameAuthCallbacks = callbacks; }
}
