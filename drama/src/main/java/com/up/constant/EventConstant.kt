package com.up.constant

object EventConstant {
    //常规事件从0-99
    const val PlaySuccess = 12 // 视频开始播放

    const val DiaClone = 14 // 点击任意关闭弹窗按钮


    /**
     * ExceptionHandler posts this with the ApiException error code as payload.
     */
    const val ApiException = 18 // 获取用户是否剧集到期接口报错

    const val vipLoseEfficacy = 16 // vip弹窗中看视频失效

    const val RefreshUserMesBean = 17 // 刷新个人信息数据

    //基础
    const val UserMe = 100 // 获取IP信息

    //mmkv
    const val UserMesBean = 6 // 放用户信息

}
