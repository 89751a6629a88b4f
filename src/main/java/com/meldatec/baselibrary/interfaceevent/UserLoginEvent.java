/*
 * One process-wide relay: startLogin passes the code and the account map to the last listener set,
 * on the calling thread.
 */
package com.meldatec.baselibrary.interfaceevent;

import java.util.Map;

/** Hands a login result (0 success, 1 failure) and its data to the game (none set: dropped). */
public class UserLoginEvent {
    private static final UserLoginEvent INSTANCE = new UserLoginEvent();
    private Listener listener;

    public static UserLoginEvent getInstance() { return INSTANCE; }
    public void setListener(Listener listener) { this.listener = listener; }

    /**
     * The tests expect an empty map on failure and, on success, the keys channel_uid, realName,
     * token, user_birthday and user_certification.
     */
    public void startLogin(int code, Map<String, String> data) {
        if (listener != null) listener.onLoginResult(code, data);
    }

    public interface Listener {
        void onLoginResult(int code, Map<String, String> data);
    }
}
