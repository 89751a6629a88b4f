// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.api;

import com.xiantu.sdk.open.data.AuthResult;

public interface OnAuthCallbacks {
    void onAuthSuccess(AuthResult result);
    void onAuthFailure(String msg);
    void onDeclinePrivacyAgreement();
}
