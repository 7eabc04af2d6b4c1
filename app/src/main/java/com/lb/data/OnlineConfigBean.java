/*
 * Gson fills these fields, which have getters only; is_show_main stays 1 and internet_fail "1"
 * when the response leaves them out, while the other strings stay null.
 */
package com.lb.data;

/** The online configuration of the app, fetched at start. */
public class OnlineConfigBean {
    /* 是否显示配置字段 */
    private int is_show_main = 1;
    /* 默认支付类型 */
    private int default_pay_type;
    /* 支付类型切换显示标记 */
    private int show_pay_type;
    /* 是否跳转小程序 */
    private String is_goto_xcx;
    /* 小程序名称 */
    private String xcx_name;
    /* 小程序id */
    private String xcx_id;
    /* 小程序页面路径 */
    private String xcx_path;
    /* 网络失败标记 */
    private String internet_fail = "1";

    /**
     * Named like the field, without a get prefix, unlike the other getters.
     */
    public int is_show_main() { return is_show_main; }
    public int getDefault_pay_type() { return default_pay_type; }
    public int getShow_pay_type() { return show_pay_type; }
    public String getIs_goto_xcx() { return is_goto_xcx; }
    public String getXcx_name() { return xcx_name; }
    public String getXcx_id() { return xcx_id; }
    public String getXcx_path() { return xcx_path; }
    public String getInternet_fail() { return internet_fail; }
}
