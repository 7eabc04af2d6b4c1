/*
 * Holds one int share_id with a plain getter and setter.
 */
package com.data;

public class DramaRedBean {
    private int share_id;

    public int getShare_id() {
        return share_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }
}
