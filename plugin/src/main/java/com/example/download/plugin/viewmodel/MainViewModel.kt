package com.example.download.plugin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.data.BannerData
import com.example.data.CateDataBean
import com.example.data.HistoryBean
import com.example.download.plugin.biz.UserBiz
import com.example.provider.ApiFactory

open class MainViewModel : LoginViewModel() {

    // 下行解析
    val downLinkBean: MutableLiveData<HistoryBean> = MutableLiveData()

    val recommendList: MutableLiveData<List<HistoryBean>> = MutableLiveData()

    // 分享信息
    val shareInfo: MutableLiveData<HistoryBean> = MutableLiveData()

    // 业务类型
    val businessCateList: MutableLiveData<List<HistoryBean>> = MutableLiveData()

    // 首页轮播图
    val bannerList: MutableLiveData<List<BannerData?>?> = MutableLiveData()

    // 首页分类
    val homeTab: MutableLiveData<List<CateDataBean?>?> = MutableLiveData()

    // 模块配置
    val modBean: MutableLiveData<HistoryBean> = MutableLiveData()

    // 原路转存
    val transferBean: MutableLiveData<List<HistoryBean>> = MutableLiveData()

    // 下载历史记录
    val historyBean: MutableLiveData<List<HistoryBean>> = MutableLiveData()


    /**
     * A null result is ignored, so shareInfo keeps the last shared item.
     */
    open fun getShareInfo(link: String) {
        launchFlow(
            request = {
                ApiFactory.getApi().getShareInfo(link)
            },
            success = {
                it?.let {    shareInfo.value = it }
            }
        )
    }


    open fun getBusinessCate() {
        launchFlow(
            request = {
                ApiFactory.getApi().getBusinessCate()
            },
            success = {
                businessCateList.value = it
            }
        )
    }

    /**
     * Writes the same businessCateList as getBusinessCate, so whichever request completes last
     * decides what observers see.
     */
    open fun getBusinessCateTuiJ(cateId: Int) {
        launchFlow(
            request = {
                ApiFactory.getApi().getBusinessCateTuiJ(cateId)
            },
            success = {
                businessCateList.value = it
            }
        )
    }

    // 下行转存,直接播放
    open fun getDownlink(
        type: String,
        address: String,
        name: String,
        logo: String,
        date: String,
        resourceID: String,
        sourceId: String,
        onResult: ((HistoryBean?) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // 调用顶层的 launchFlow，而不是 BaseViewModel 的成员方法
        com.example.provider.flow.launchFlow(
            { onError?.invoke() },
            {
                val uid = UserBiz.getInstance()?.userId
                ApiFactory.getApi()
                    .downlinkDeal(uid, type, address, name, logo, date, resourceID, sourceId)
            },
            { data ->
                // 更新 LiveData
                data?.let { downLinkBean.value = it }
                // 回调给调用者
                onResult?.invoke(data)
            }
        )
    }


    /**
     * 获取下载历史记录
     */
    open fun getHistory(page: Int, pageSize: Int) {
        launchFlow(
            request = {
                UserBiz.getInstance()?.userId?.let {
                    // When no user is logged in, this block yields null and no history request is
                    // sent.
                    ApiFactory.getApi().getHistoryList(it, page, pageSize)
                }
            },
            success = {
                historyBean.value = it
            }
        )
    }


    /**
     * 获取模块配置
     */
    open fun getMod() {
        launchFlow(
            request = {
                ApiFactory.getApi().getMod()
            },
            success = {
                it?.let { modBean.value = it }  // 模块配置数据存入 LiveData
            }
        )
    }

    /**
     * 获取模块分类
     *
     * @param type 平台类型
     * @param isSafeDevice 是否安全设备
     */
    fun getModuleCategory(type: Int, isSafeDevice: Int) {

        // 调试：记录请求参数
        LogUtils.e("=== getModuleCategory DEBUG === type=$type, isSafeDevice=$isSafeDevice")

        // The error handler only logs, so homeTab keeps its last value when the request fails.
        launchFlow(
            onError = { e ->
                // 输出错误信息
                LogUtils.e(
                    "=== getModuleCategory ERROR === errCode=${e?.errCode}, " +
                            "errMsg=${e?.errMsg}, message=${e?.message}"
                )
            },
            request = {
                ApiFactory.getApi().getCateList(type, isSafeDevice)
            },
            success = { list ->
                // 截断日志长度
                val json = try {
                    // Only the first 1000 characters of the serialized list are logged, to keep
                    // the log line short.
                    GsonUtils.toJson(list)?.take(1000)
                } catch (e: Exception) {
                    // If serialization throws, the list's toString is logged instead, so a logging
                    // failure never keeps the result from reaching homeTab.
                    list.toString()
                }
                LogUtils.e("=== getModuleCategory SUCCESS === json=$json")
                list?.let {
                    // A null list leaves the previous tabs in place rather than clearing them.
                    homeTab.value = it
                }
            }
        )
    }


    /**
     * 获取推荐列表
     *
     * @param id 推荐类型
     * @param name 名称
     * @param count 推荐数量
     */
    open fun getRecommend(id: Int, name: String, count: String) {
        launchFlow(
            request = {
                ApiFactory.getApi().recommend(id, name, count)
            },
            success = { list ->
                recommendList.value = list
            }
        )
    }

    /**
     * 获取首页幻灯片
     */
    open fun getSlideShow() {
        // A null response leaves the current banners unchanged; the size is logged only for
        // debugging.
        launchFlow(
            request = {
                ApiFactory.getApi().slideShow()
            },
            success = { list ->
                LogUtils.e("=== getSlideShow response === list=$list, size=${list?.size}")
                list?.let { bannerList.value = it }
            }
        )
    }

    /**
     * 原路转存（获取原路转存模块数据）
     */
    open fun getTransfer() {
        // The user id may be null here and is passed to the request unchanged.
        launchFlow(
            request = {
                ApiFactory.getApi().transferSave(UserBiz.getInstance()?.userId, "2")
            },
            success = {
                it?.let { transferBean.value = it }  // 原路转存数据存入 LiveData
            }
        )
    }

    /**
     * 上报下载记录
     *
     * @param recordId 记录ID
     * @param type 操作类型
     * @param onComplete 完成回调
     */
    open fun saveDownInfo(
        recordId: Int,
        type: Int,
        onComplete: (() -> Unit)? = null
    ) {
        // onComplete is called only from onSuccess, and no onError is given, so callers are never
        // notified of a failure.
        launchFlow(
            request = {
                UserBiz.getInstance()?.userId?.let {
                    // Skipped when no user is logged in, because the block then yields null.
                    ApiFactory.getApi().saveDownInfo(it, recordId, type)
                }
            },
            success = {
                onComplete?.invoke()
            }
        )
    }
}
