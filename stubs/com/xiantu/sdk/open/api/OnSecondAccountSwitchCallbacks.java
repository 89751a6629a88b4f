// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.api;

import com.xiantu.sdk.open.data.AuthResult;

public interface OnSecondAccountSwitchCallbacks {
    /** Code 2: switched; -2: failed. */
    void onResult(AuthResult result);
}
