/*
 * One process-wide relay: returnInitResult passes the role-upload code straight to the last
 * listener set, on the calling thread, and a later setListener replaces the earlier listener.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands a role upload result (0 success, 1 failure) to the game (none set: dropped). */
public class SubmitRoleEvent {
    private static final SubmitRoleEvent INSTANCE = new SubmitRoleEvent();
    private Listener listener;

    public static SubmitRoleEvent getInstance() { return INSTANCE; }
    public void setListener(Listener listener) { this.listener = listener; }

    public void returnInitResult(int code) {
        if (listener != null) listener.onSubmitRoleResult(code);
    }

    public interface Listener {
        void onSubmitRoleResult(int code);
    }
}
