/*
 * Holds the user fields read from backend responses; the string fields start as empty text and
 * storage_used as "0", and the token is the only field with a setter.
 */
package com.example.data;

/** The signed-in user as the backend returns it (device login, SMS login, user info). */
public class UserInfoBean {
    private String id = "";
    private String token = "";
    private String nickname = "";
    private String avatar = "";
    private String phone = "";
    /** 0 none, 1 VIP, 4 SVIP */
    private int vip_level;
    private String vip_end = "";
    private int vip_count;
    /**
     * Kept as text, not a number, so it is returned exactly as stored.
     */
    private String storage_used = "0";
    private int sign_count;
    private int sign_today;
    private int is_login;

    public String getId() { return id; }
    public String getToken() { return token; }
    /**
     * Lets the token be replaced in place while every other field stays as received.
     */
    public void setToken(String token) { this.token = token; }
    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    public String getPhone() { return phone; }
    public int getVip_level() { return vip_level; }
    public String getVip_end() { return vip_end; }
    public int getVip_count() { return vip_count; }
    public String getStorage_used() { return storage_used; }
    public int getSign_count() { return sign_count; }
    public int getSign_today() { return sign_today; }
    public int getIs_login() { return is_login; }
}
