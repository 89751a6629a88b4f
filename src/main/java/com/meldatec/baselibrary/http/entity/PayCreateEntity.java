/*
 * Holds the game's order number, which the pay test sees logged as the channel's cp order.
 */
package com.meldatec.baselibrary.http.entity;

public class PayCreateEntity {
    private String orderNo;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
}
