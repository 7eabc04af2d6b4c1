/*
 * Bundles what a payment needs: a plan level, a pay type, an app-pay flag, a token and optionally
 * one plan. vip_type, app_pay and token are set only through the four-value constructor, while
 * pay_type and the plan can still change afterwards; the empty constructor leaves the ints at 0
 * and the strings null.
 */
package com.data;

import java.io.Serializable;

/** What PayUtils hands PayActivity: the plan level, pay type, app-pay flag, token, and the Huawei plan. */
public class PayParamBean implements Serializable {
    private int vip_type;
    private int pay_type;
    private int app_pay;
    private String token;
    /**
     * PriceTxtBean is Serializable too, which serializing this object needs once a plan is set.
     */
    private PriceTxtBean priceTxtBean;

    public PayParamBean() {
    }

    public PayParamBean(int vip_type, int pay_type, int app_pay, String token) {
        this.vip_type = vip_type;
        this.pay_type = pay_type;
        this.app_pay = app_pay;
        this.token = token;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getApp_pay() {
        return app_pay;
    }

    public String getToken() {
        return token;
    }

    public PriceTxtBean getPriceTxtBean() {
        return priceTxtBean;
    }

    public void setPriceTxtBean(PriceTxtBean priceTxtBean) {
        this.priceTxtBean = priceTxtBean;
    }
}
