// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.api;

public interface OnExitGameCallbacks {
    void onExitGame();
}
