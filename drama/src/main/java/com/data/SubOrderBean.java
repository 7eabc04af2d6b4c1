/*
 * Holds a single order number string with its getter and setter.
 */
package com.data;

public class SubOrderBean {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
