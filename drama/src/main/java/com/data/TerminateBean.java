/*
 * Carries terminate_pop's is_pop flag; MainActivity shows its expiry popup only for 1.
 */
package com.data;

public class TerminateBean {
    private int is_pop;

    public int getIs_pop() {
        return is_pop;
    }

    public void setIs_pop(int is_pop) {
        this.is_pop = is_pop;
    }
}
