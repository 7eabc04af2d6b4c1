package com.example.data

/**
 * Only is_show_main and internet_fail have defaults; every other field must be supplied.
 */
data class OnlineConfigBean(
    /* 是否显示配置字段 */
    val is_show_main:Int=1,
    /* 默认支付类型 */
    val default_pay_type:Int,
    /* 支付类型切换显示标记 */
    val show_pay_type:Int,
    /* 是否跳转小程序 */
    val is_goto_xcx:String,
    /* 小程序名称 */
    val xcx_name:String,
    /* 小程序id */
    val xcx_id:String,
    /* 小程序页面路径 */
    val xcx_path:String,
    /* 网络失败标记 */
    val internet_fail:String = "1"
)
