/*
 * One process-wide relay: payCallBack passes the result straight to the last listener set, on the
 * calling thread.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkPayResult;

/** Hands a payment result to the game (none set: dropped). */
public class PayCreateEvent {
    private static final PayCreateEvent INSTANCE = new PayCreateEvent();
    /**
     * Only one listener is kept; a later setListener replaces the earlier one.
     */
    private Listener listener;

    public static PayCreateEvent getInstance() { return INSTANCE; }
    public void setListener(Listener listener) { this.listener = listener; }

    public void payCallBack(SdkPayResult result) {
        if (listener != null) listener.onPayResult(result);
    }

    public interface Listener {
        void onPayResult(SdkPayResult result);
    }
}
