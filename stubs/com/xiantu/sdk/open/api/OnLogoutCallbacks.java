// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.api;

public interface OnLogoutCallbacks {
    /** 1: logged out; -1: failed. */
    void onCallback(int code);
}
