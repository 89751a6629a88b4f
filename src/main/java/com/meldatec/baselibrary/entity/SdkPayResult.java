/*
 * Result handed to the game after a payment; the tests expect code 0 when paid and 1 otherwise,
 * each with a message.
 */
package com.meldatec.baselibrary.entity;

public class SdkPayResult {
    private int errorCode;
    private String errorMesage;

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorMesage() { return errorMesage; }
    public void setErrorMesage(String errorMesage) { this.errorMesage = errorMesage; }
}
