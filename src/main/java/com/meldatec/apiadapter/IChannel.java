/*
 * The calls a game makes into a channel adapter: lifecycle hooks forwarded from the Application
 * and Activity, plus init, account, payment and role operations. Every method returns void. As the
 * tests show, the results of init, login, logout, pay and role upload reach the game through the
 * interfaceevent relays. Those relays drop results when no listener is set, so a game sets its
 * listeners before calling init.
 */
package com.meldatec.apiadapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;

/** What a game calls on a channel adapter. */
public interface IChannel {
    void initApplication(Application application);
    void onTerminate(Application application);
    void onConfigurationChanged(Application application, Configuration configuration);
    void init(Activity context);
    void login(Activity activity);
    void logout(Activity activity);
    void exit(Activity activity);
    void queryRealname(Activity activity);
    /**
     * The tests expect a propsPrice of 648 fen to reach the channel order as 6.48 yuan.
     */
    void pay(Activity activity, PayCreateEntity payCreateEntity, GamePropsInfo gamePropsInfo);
    void submitRoleInfo(Activity activity, RolesInfo rolesInfo);
    void attachBaseContext(Application application);
    void onResume(Activity activity);
    void onPause(Activity activity);
    void onStop(Activity activity);
    void onDestroy(Activity activity);
    void onStart(Activity activity);
    void onRestart(Activity activity);
    void handleIntent(Activity activity, Intent intent);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onBackPressed(Activity activity);
    void onConfigurationChanged(Activity activity, Configuration newConfig);
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
