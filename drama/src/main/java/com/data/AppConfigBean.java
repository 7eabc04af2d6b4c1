/*
 * Plain data holder for the app config, stored and read as JSON by UserBiz through GsonUtils. Gson
 * matches the fields to JSON keys by name, so renaming a field breaks reading what the store
 * already holds. Each field has a getter and a setter and no other logic.
 */
package com.data;

public class AppConfigBean {
    /**
     * Absent keys leave int fields at 0 and String fields null.
     */
    private int fee_price_pop;
    private int sub_pop_status;
    private int notice_stauts;
    private String notice_text;
    private int is_default;
    private int sub_but_status;
    /**
     * The prices stay as text, exactly as received; code that computes with them must parse them
     * first.
     */
    private String k_price;
    private String vip_price;
    /**
     * Counts kept as plain ints, with no range checks.
     */
    private int drama_num;
    private int ad_unlock_num;
    /**
     * The plan and its text are kept as strings, with no parsing.
     */
    private String pop_plan;
    private String pop_plan_text;

    public int getFee_price_pop() {
        return fee_price_pop;
    }

    public void setFee_price_pop(int fee_price_pop) {
        this.fee_price_pop = fee_price_pop;
    }

    public int getSub_pop_status() {
        return sub_pop_status;
    }

    public void setSub_pop_status(int sub_pop_status) {
        this.sub_pop_status = sub_pop_status;
    }

    public int getNotice_stauts() {
        return notice_stauts;
    }

    public void setNotice_stauts(int notice_stauts) {
        this.notice_stauts = notice_stauts;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getSub_but_status() {
        return sub_but_status;
    }

    public void setSub_but_status(int sub_but_status) {
        this.sub_but_status = sub_but_status;
    }

    public String getK_price() {
        return k_price;
    }

    public void setK_price(String k_price) {
        this.k_price = k_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public int getDrama_num() {
        return drama_num;
    }

    public void setDrama_num(int drama_num) {
        this.drama_num = drama_num;
    }

    public int getAd_unlock_num() {
        return ad_unlock_num;
    }

    public void setAd_unlock_num(int ad_unlock_num) {
        this.ad_unlock_num = ad_unlock_num;
    }

    public String getPop_plan() {
        return pop_plan;
    }

    public void setPop_plan(String pop_plan) {
        this.pop_plan = pop_plan;
    }

    public String getPop_plan_text() {
        return pop_plan_text;
    }

    public void setPop_plan_text(String pop_plan_text) {
        this.pop_plan_text = pop_plan_text;
    }
}
