// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.api;

import com.xiantu.sdk.open.data.AuthResult;

public interface OnRealNameAuthCallbacks {
    /** Code -1: failed; 0: not verified; 1: verified; 2: verified, at the anti-addiction limit. */
    void onResult(AuthResult result);
}
