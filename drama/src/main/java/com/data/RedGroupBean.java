/*
 * Holds one int id with a plain getter and setter.
 */
package com.data;

public class RedGroupBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
