/*
 * One process-wide relay: returnLoginResult passes the logout code to the last listener set, on
 * the calling thread.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands a logout result (0 success, 1 failure) to the game (none set: dropped). */
public class UserLogoutEvent {
    private static final UserLogoutEvent INSTANCE = new UserLogoutEvent();
    private Listener listener;

    public static UserLogoutEvent getInstance() { return INSTANCE; }
    public void setListener(Listener listener) { this.listener = listener; }

    /**
     * The tests expect channel logout, account switch and exit all to arrive here, each as 0 or 1.
     */
    public void returnLoginResult(int code) {
        if (listener != null) listener.onLogoutResult(code);
    }

    public interface Listener {
        void onLogoutResult(int code);
    }
}
