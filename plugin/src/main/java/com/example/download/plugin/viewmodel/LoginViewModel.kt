/*
 * Wraps the account, VIP, purchase and usage-reporting calls of ApiFactory.getApi() for the
 * plugin's screens. Each public method builds a request lambda and passes it to BaseViewModel's
 * launchFlow with a success callback, and sometimes an onError callback. The three login and
 * profile paths follow the same order: save the returned user as JSON through UserBiz, commit
 * vip_count to the default MMKV store, ask UserBiz for a recount, then publish to user. VIP
 * listing, purchase and order lookup publish their replies into their own fields, while
 * statistics, traffic and history clearing ignore the reply.
 */
package com.example.download.plugin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.basemodel.BaseViewModel
import com.example.basemodel.extension.showToast
import com.example.data.LoginRequest
import com.example.data.UserInfoBean
import com.example.data.VipInfoBean
import com.example.download.plugin.biz.UserBiz
import com.example.provider.ApiFactory
import com.example.util.PrivacyUtils
import com.example.util.TelephoneUtil
import com.tencent.mmkv.MMKV
import com.example.data.BuyVipBean
import com.example.data.FindOrderBean

/**
 * Each method starts one launchFlow request and reports results only through these LiveData
 * fields.
 */
open class LoginViewModel: BaseViewModel() {
    /**
     * Set by smsLogin, temporaryLogin and userInfo, each time after UserBiz and MMKV already hold
     * the same user.
     */
    val user: MutableLiveData<UserInfoBean> = MutableLiveData<UserInfoBean>()
    /**
     * Filled only by getVipInfo_2, and only with a non-null reply.
     */
    val vipInfo: MutableLiveData<List<VipInfoBean>> = MutableLiveData<List<VipInfoBean>>()
    val buyVipBean: MutableLiveData<BuyVipBean> = MutableLiveData<BuyVipBean>()
    /**
     * Set by findOrder with whatever the lookup returns.
     */
    val findOrderBean: MutableLiveData<FindOrderBean> = MutableLiveData<FindOrderBean>()

    /**
     * Sends one event tagged with the current user id, which is null when UserBiz has no instance,
     * plus fixed values of 1 in the second and last positions; the reply is discarded.
     */
    open fun saveStatistics(
        pageName: String,
        eventName: String,
        eventContent: String,
        resourceName: String,
    ) {
        launchFlow(
            request = { ApiFactory.getApi().statistics(UserBiz.instance?.getUserId(), 1, pageName, eventName, eventContent, resourceName, 1)},
            success = {
            },
        )
    }

    /**
     * Reports size to the traffic endpoint; nothing is done with the reply.
     */
    open fun saveTraffic( size: Long ) {
        launchFlow(
            request = { ApiFactory.getApi().traffic(size)},
            success = {
            },
        )
    }

    /**
     * With no UserBiz instance or no user id, the request lambda returns null before calling the
     * API, so vipInfo keeps its previous value.
     */
    open fun getVipInfo_2(){
        launchFlow(
            request = { ApiFactory.getApi().getVipList(UserBiz.instance?.getUserId() ?: return@launchFlow null,1)},
            success = {
                if (it != null) {
                    vipInfo.value = it!!
                }
            },
            complete = {}
        )
    }

    /**
     * The 2 before the number is sent unchanged on every call; the toast appears only for a
     * non-null reply.
     */
    open fun sendCode(phoneNumber: String) {
        launchFlow(
            request = { ApiFactory.getApi().sendCode(2, phoneNumber) },
            success = {
                if (it != null) showToast("发送成功")
            }
        )
    }

    open fun smsLogin(request: LoginRequest) {
        launchFlow(
            request = { ApiFactory.getApi().login(request) },
            success = {
                if (it != null) {
                    showToast("登录成功")
                    UserBiz.instance?.saveUserInfo(GsonUtils.toJson(it))
                    // 同步更新兜底缓存
                    com.tencent.mmkv.MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                    // Called only after vip_count is committed, so any read of that key during the
                    // recount sees this login's value.
                    UserBiz.instance?.realtimeVipCount()
                    // Only smsLogin sets SPF_IS_LOGIN; temporaryLogin and userInfo leave it as it
                    // is.
                    MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
                    // Published last, so observers see the user only after the saved info and
                    // vip_count are written; setValue must run on the main thread.
                    user.value = it
                }
            },
            complete = {}
        )
    }

    /**
     * Logs in by device identity instead of phone: androidId, ua and oaid are read once from
     * TelephoneUtil and sent as they are, except that a null or empty androidId is replaced.
     */
    open fun temporaryLogin() {
        val androidId = TelephoneUtil.androidId
        val ua = TelephoneUtil.ua
        val oaid = TelephoneUtil.oaid
        // 打印设备信息
        LogUtils.d("=== temporaryLogin DEBUG === androidId='$androidId', ua='$ua', oaid='$oaid', privacyAgree=${PrivacyUtils.isAgree()}")
        // 如果 androidId 为空，用UUID生成一个备用设备ID
        val safeAndroidId: String = if (androidId.isNullOrEmpty()) {
            LogUtils.d("=== temporaryLogin WARNING === androidId 为空！尝试用 UUID 生成备用设备号")
            // A random UUID without its dashes is 32 hex characters; it is not stored here, so
            // every call with an empty androidId sends a different ID.
            java.util.UUID.randomUUID().toString().replace("-", "")
        } else {
            androidId
        }
        // Failures are only logged; user and the saved info stay unchanged.
        launchFlow(
            onError = { e ->
                LogUtils.d("=== temporaryLogin ERROR === errCode=${e?.errCode}, errMsg=${e?.errMsg}")
            },
            request = { ApiFactory.getApi().temporaryLogin(safeAndroidId, ua, oaid) },
            success = {
                if (it != null) {
                    UserBiz.instance?.saveUserInfo(GsonUtils.toJson(it))
                    // 同步更新兜底缓存
                    com.tencent.mmkv.MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                    UserBiz.instance?.realtimeVipCount()
                    // 通知LiveData更新
                    UserBiz.instance?.refreshVipLiveData()
                    UserBiz.instance?.refreshVipLiveData()
                    // No toast is shown here, unlike smsLogin.
                    user.value = it
                }
            }
        )
    }

    /**
     * Refreshes the stored profile; the request passes no user id.
     */
    open fun userInfo() {
        launchFlow(
            request = { ApiFactory.getApi().userInfo() },
            success = {
                if (it != null) {
                    // The profile response's token is replaced by the cached one before saving, so
                    // the stored user keeps its session token; with no cached user, the token
                    // becomes null.
                    it.token = UserBiz.instance?.getUserInfoFromMMKV()?.token
                    UserBiz.instance?.saveUserInfo(GsonUtils.toJson(it))
                    // 同步更新兜底缓存（无论 vip_count 是否变化）
                    val vip = it.vip_count
                    com.tencent.mmkv.MMKV.defaultMMKV().putInt("vip_count", vip).commit()
                    UserBiz.instance?.realtimeVipCount()

                    user.value = it
                }
            },
        )
    }
    
    /**
     * The reply is not inspected and no field changes.
     */
    open fun clearHistory() {
        launchFlow(
            request = { ApiFactory.getApi().historyClear()},
            success = {
            },
        )
    }

    /**
     * The defaults send viptype 1 and pay_type 1, and the third argument is always 1.
     */
    fun buyVip(viptype: Int = 1, pay_type: Int = 1){
        // startAt is taken before launching, so cost covers the whole request; for example, 1000
        // to 1350 gives cost=350ms.
        val startAt = System.currentTimeMillis()
        LogUtils.i("buyVip start, viptype=$viptype, pay_type=$pay_type, startAt=$startAt")
        // Both callbacks compute cost from the same startAt, so success and failure logs give
        // comparable timings; success publishes the reply without a null check, unlike the login
        // methods.
        launchFlow(
            onError = { e ->
                val cost = System.currentTimeMillis() - startAt
                LogUtils.d("buyVip failed, pay_type=$pay_type, cost=${cost}ms, code=${e?.errCode}, msg=${e?.errMsg}")
            },
            request = { ApiFactory.getApi().buyVip(viptype, pay_type, 1)},
            success = {
                val cost = System.currentTimeMillis() - startAt
                LogUtils.i("buyVip success, pay_type=$pay_type, cost=${cost}ms")
                buyVipBean.value = it
            },
        )
    }

    /**
     * Publishes the lookup reply without a null check; errors are left to launchFlow's default
     * handling.
     */
    fun findOrder(orderId: String){
        launchFlow(
            request = { ApiFactory.getApi().findOrder(orderId)},
            success = {
                findOrderBean.value = it
            },
        )
    }

}
