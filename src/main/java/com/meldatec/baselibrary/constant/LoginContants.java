/*
 * Process-wide holder of the channel user id; the tests expect it to be set before a successful
 * login is reported.
 */
package com.meldatec.baselibrary.constant;

/** The signed-in player's ids. */
public class LoginContants {
    private static final LoginContants INSTANCE = new LoginContants();
    private String channelUserId;

    public static LoginContants getInstance() { return INSTANCE; }
    public String getChannelUserId() { return channelUserId; }
    public void setChannelUserId(String channelUserId) { this.channelUserId = channelUserId; }
}
