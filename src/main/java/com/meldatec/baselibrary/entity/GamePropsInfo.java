/*
 * Carries what the game sends with a purchase: the item's name, description and price, and the
 * buyer's server and role.
 */
package com.meldatec.baselibrary.entity;

/** An item a player buys; propsPrice is in fen. */
public class GamePropsInfo {
    private String propsName;
    private String propsDesc;
    /**
     * An int count of fen, so 648 means 6.48 yuan once divided by 100, as the pay test expects in
     * the channel's log.
     */
    private int propsPrice;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;

    public String getPropsName() { return propsName; }
    public void setPropsName(String propsName) { this.propsName = propsName; }
    public String getPropsDesc() { return propsDesc; }
    public void setPropsDesc(String propsDesc) { this.propsDesc = propsDesc; }
    public int getPropsPrice() { return propsPrice; }
    public void setPropsPrice(int propsPrice) { this.propsPrice = propsPrice; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
}
