// Part of the Xiantu SDK stand-in (stubs/).
package com.xiantu.sdk.open.data;

/** An order to charge; the price is in yuan. */
public class OrderBody {
    private String productName;
    private String productDesc;
    private float productPrice;
    private String cpNumber;
    private String gameServerId;
    private String gameServerName;
    private String roleId;
    private String roleName;

    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public float getProductPrice() { return productPrice; }
    public void setProductPrice(float productPrice) { this.productPrice = productPrice; }
    public String getCpNumber() { return cpNumber; }
    public void setCpNumber(String cpNumber) { this.cpNumber = cpNumber; }
    public void setGameServerId(String gameServerId) { this.gameServerId = gameServerId; }
    public void setGameServerName(String gameServerName) { this.gameServerName = gameServerName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
}
