// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.api;

public interface OnRechargeResultCallbacks {
    /** 1: paid; any other code: not paid. */
    void onResult(int code);
}
