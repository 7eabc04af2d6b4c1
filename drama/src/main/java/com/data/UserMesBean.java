/*
 * Holds a user record: id, token and phone as strings, an int VIP flag with its end as text, and a
 * phone-binding flag, each behind a getter and setter.
 */
package com.data;

public class UserMesBean {
    private String id;
    private String token;
    private String phone;
    private int is_vip;
    private String vip_end;
    /**
     * Boxed, unlike is_vip, so it stays null when never set instead of reading 0; code that
     * unboxes the getter's value must check for null first.
     */
    private Integer is_bind_phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_end() {
        return vip_end;
    }

    public void setVip_end(String vip_end) {
        this.vip_end = vip_end;
    }

    public Integer getIs_bind_phone() {
        return is_bind_phone;
    }

    public void setIs_bind_phone(Integer is_bind_phone) {
        this.is_bind_phone = is_bind_phone;
    }
}
