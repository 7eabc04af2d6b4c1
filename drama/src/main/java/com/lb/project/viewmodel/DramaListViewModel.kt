/*
 * Loads pages of dramas into dpDramaLiveData as DPDrama lists. They come from the server list of
 * type 全部 when XgAppUtils.isDramaBeiAn() is true, and otherwise from the DPSdk recommendation
 * feed, 20 per page. Only the SDK path advances the page number and stores it under DramaNum.
 */
package com.lb.project.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toJson
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.reflect.TypeToken
import com.lb.project.util.XgAppUtils
import com.evsarix.ApiFactory
import com.up.util.KVUtils

class DramaListViewModel : BaseViewModel() {

    val dpDramaLiveData = MutableLiveData<List<DPDrama>>()
    private var pageNum = 1

    init {
        pageNum = KVUtils.get().getInt("DramaNum",1)
    }

    fun requestAllDrama(isRefresh: Boolean = false) {
        if (isRefresh) pageNum = 1
        if (XgAppUtils.isDramaBeiAn()) {
            launchFlow(requestBlock = {
                ApiFactory.getApi().getDramaList("全部", pageNum)
            }, successBlock = {
                // Keep only entries with from_type 1 and re-parse them as DPDrama
                val bannerBeanList = it?.filter {
                    it.from_type == 1
                }?.toJson()
                if (!bannerBeanList.isNullOrEmpty()) {
                    val dpDramaList = GsonUtils.fromJson<List<DPDrama>>(
                        bannerBeanList,
                        object :
                            TypeToken<List<DPDrama>>() {}.type
                    )
                    dpDramaLiveData.value = dpDramaList ?: listOf()
                }
            })
            return
        }

        // Created per call, so the posted list holds only this call's page, never earlier ones.
        val dpDramaList = mutableListOf<DPDrama>()
        // Without a started SDK the call returns with nothing requested or posted.
        if (!DPSdk.isStartSuccess()) {
            return
        }

        DPSdk.factory().requestAllDramaByRecommend(
            pageNum,
            20,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(result: List<DPDrama>?, hasMore: Map<String, Any>?) {
                    result?.let {
                        // Example: if stored page 5 comes back empty, the request restarts at page
                        // 1; an empty page 1 goes to the else branch and is posted as an empty
                        // list instead of looping.
                        if (it.isEmpty() && pageNum != 1) {
                            // Past the last page: start again from the first page
                            requestAllDrama(true)
                        } else {
                            if (pageNum == 1) dpDramaList.clear()
                            dpDramaList.addAll(it)
                            dpDramaLiveData.value = dpDramaList
                            // Saves the page just loaded before advancing: loading page 3 stores 3
                            // and leaves pageNum at 4, so a new view model reloads page 3.
                            KVUtils.get().putInt("DramaNum",pageNum)
                            pageNum++
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Log.d("DramaListFragment", "onError: $msg")
                    // Posts this call's list, which is still empty unless onSuccess filled it
                    // first.
                    dpDramaLiveData.value = dpDramaList
                }
            })
    }
}
