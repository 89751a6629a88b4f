/*
 * Plain holder for a role the game reports; every field is a String set without checks, so an
 * unset field stays null.
 */
package com.meldatec.baselibrary.entity;

/** A player's role, as the game reports it. */
public class RolesInfo {
    /**
     * The submit-role test expects this to reach the channel as the server id, which the channel
     * requires to be non-empty.
     */
    private String zoneId;
    private String zoneName;
    /**
     * With an empty role id the channel refuses the upload, and the test expects that to reach the
     * game as code 1.
     */
    private String roleId;
    private String roleName;
    private String leval;
    private String vipLevel;
    private String profession;
    private String roleCombat;

    public String getZoneId() { return zoneId; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getZoneName() { return zoneName; }
    public void setZoneName(String zoneName) { this.zoneName = zoneName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getLeval() { return leval; }
    public void setLeval(String leval) { this.leval = leval; }
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getRoleCombat() { return roleCombat; }
    public void setRoleCombat(String roleCombat) { this.roleCombat = roleCombat; }
}
