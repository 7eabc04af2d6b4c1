/*
 * Collects string keys for persisted values such as dialog state, device identifiers and user
 * data, so every read and write that uses a constant shares the same key.
 */
package com.up.constant

object MMKVConstant {
    const val Privacy = "Privacy" // 隐私协议以及用户协议弹窗

    const val youngstersModel = "youngstersModel" // 青少年模式弹窗

    const val AndroidID = "AndroidID" // AndroidID
    const val oaid = "oaid" // oaid

    const val loadSu = "loadSu" // 起否正常到达推荐页
    const val firstJoin = "firstJoin" // 首次进入首页
    const val getSub_pop_status = "getSub_pop_status" // 打开VIP关闭后，再次打开APP就关闭


    /**
     * Distinct from DramaNum below: keys are case-sensitive strings, so the two never collide.
     */
    const val DRAMA_NUM = "DRAMA_NUM" // 登陆播放的集数

    const val DeviceMODEL = "DeviceMODEL" // 设备信息
    const val HOME_VIP_HINT = "HOME_VIP_HINT" // 打开VIP关闭后，再次打开APP就关闭

    const val APP_INIT_BEAN = "APP_INIT_BEAN"


    const val USER_MES = "USER_MES" // 个人信息数据

    const val DramaNum = "DramaNum" // 是哪天使用得集数

    const val KV_KEY_UnlockIndexMap = "KV_KEY_UnlockIndexMap" // 利用剧集ID保存重复点击ID的状态

    /**
     * The stored key is sel_price, not the constant's name.
     */
    const val APP_SEL_PRICE = "sel_price" // 打开APP的金额
}
