/*
 * Loads drama lists into dpDramaLiveData, either from the app's API or from the SDK's
 * recommendation feed, depending on XgAppUtils.isDramaBeiAn(). pageNum is persisted in MMKV under
 * "DramaNum", so a new instance resumes from the saved page. Only the SDK path advances and saves
 * it.
 */
package com.lb.ykzyonline.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.reflect.TypeToken
import com.lb.basemodel.BaseViewModel
import com.lb.provider.ApiFactory
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.util.XgAppUtils

class DramaListViewModel : BaseViewModel() {

    val dpDramaLiveData: MutableLiveData<List<DPDrama>> = MutableLiveData()
    /**
     * Next page to request; a refresh, or an empty later page from the SDK, sets it back to 1.
     */
    private var pageNum = 1

    init {
        pageNum = MMKVUtils.getInt("DramaNum",1)
    }
    fun getAll(){
        // The results are only logged and never posted to dpDramaLiveData, and errors are ignored.
        DPSdk.factory().requestAllDrama(1, Int.MAX_VALUE, true, object :
            IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: List<out DPDrama>?, map: Map<String, Any>?) {
                Log.d("TAG", "onSuccess: $list")
            }

            override fun onError(code: Int, msg: String?) {

            }

        })
    }


    /**
     * Loads dramas from the server when filed as drama, otherwise from the SDK recommendations.
     */
    fun requestAllDrama(isRefresh: Boolean=false) {
        if (isRefresh){
            pageNum = 1
        }



        if (XgAppUtils.isDramaBeiAn()) {
            // The server path sends the current pageNum but never changes or saves it, so repeated
            // calls ask for the same page.
            launchFlow(requestCall = { ApiFactory.getApi().getDramaList("\u4e13\u4eab", pageNum) },
                successBlock = {
                    var logs: String? = null
                    if (it != null) {
                        // Keeps only items whose from_type is 1 and round-trips them through JSON
                        // to turn them into DPDrama objects. A null response posts nothing, while
                        // an empty filter result posts an empty list.
                        logs = GsonUtils.toJson(it.filter { it.from_type == 1 })
                    }
                    if (!TextUtils.isEmpty(logs)){
                        val dramaList = GsonUtils.fromJson<List<DPDrama>>(logs, object : TypeToken<List<DPDrama>>() {}.type)
                        dpDramaLiveData.value = dramaList?: emptyList()
                    }

                }
            )
        } else {

            // Created for each call, so every post holds only the page this call received.
            val dramaList = ArrayList<DPDrama>()
            // If the SDK has not started, the call returns without posting anything.
            if (!DPSdk.isStartSuccess()) {
                return
            }
            DPSdk.factory()
                .requestAllDramaByRecommend(pageNum, 20, object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(dramas: List<out DPDrama>?, extra: MutableMap<String, Any?>?) {
                        if (dramas == null) return

                        // An empty page after the first restarts from page 1. For example, an
                        // empty page 5 triggers requestAllDrama(true), but an empty first page is
                        // still posted.
                        if (dramas.size == 0 && pageNum != 1){
                            requestAllDrama(true)
                            return
                        }
                        if (pageNum == 1){
                            dramaList.clear()
                        }
                        dramaList.addAll(dramas)

                        dpDramaLiveData.value = dramaList
                        // The page just shown is saved before the increment. For example, once
                        // page 3 loads, 3 is stored and pageNum becomes 4, so a new instance asks
                        // for page 3 again.
                        MMKVUtils.put("DramaNum", pageNum)
                        pageNum++
                    }

                    override fun onError(code: Int, msg: String) {
                        Log.d("DramaListFragment", "onError: $msg")
                        // Posts this call's list, which is still empty here, so observers still
                        // get an update on failure.
                        dpDramaLiveData.value = dramaList
                    }
                })
        }

    }
}
