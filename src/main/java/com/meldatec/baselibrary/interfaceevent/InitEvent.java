/*
 * One process-wide relay: returnInitResult passes the result straight to the last listener set, on
 * the calling thread.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkInitResult;

/** Hands an init result to the game (none set: dropped). */
public class InitEvent {
    private static final InitEvent INSTANCE = new InitEvent();
    /**
     * Only one listener is kept; a later setListener replaces the earlier one.
     */
    private Listener listener;

    public static InitEvent getInstance() { return INSTANCE; }
    public void setListener(Listener listener) { this.listener = listener; }

    public void returnInitResult(SdkInitResult result) {
        if (listener != null) listener.onInitResult(result);
    }

    public interface Listener {
        void onInitResult(SdkInitResult result);
    }
}
