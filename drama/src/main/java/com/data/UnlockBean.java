/*
 * Holds one int count, num, which reads 0 until set.
 */
package com.data;

public class UnlockBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
