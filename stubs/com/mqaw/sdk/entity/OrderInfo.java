// Stand-in for an entity of the publisher's SDK (not rebuilt here): an order to pay, shown in the
// SDK stand-in's log.
package com.mqaw.sdk.entity;

public class OrderInfo {
    private String goodsID;
    private String goodsName;
    private float amount;
    private int count;
    private String cpOrderID;
    private String callBackInfo;

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public void setCallBackInfo(String callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    @Override
    public String toString() {
        return "OrderInfo{goodsID=" + goodsID + ", goodsName=" + goodsName + ", amount=" + amount
                + ", count=" + count + ", cpOrderID=" + cpOrderID + ", callBackInfo=" + callBackInfo + "}";
    }
}
