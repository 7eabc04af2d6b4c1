/*
 * Holds an order number string and an int status, each with a getter and setter; status reads 0
 * until set.
 */
package com.data;

public class FindOrderBean {
    private String order_no;
    private int status;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
