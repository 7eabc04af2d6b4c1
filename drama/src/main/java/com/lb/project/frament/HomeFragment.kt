/*
 * Shows dramas in a RecyclerView backed by DramaListAdapter, filled by one request made straight
 * to the drama SDK once the view exists. When the host reports a resume, it may also show
 * HomeVipHintPop. vipHintShown lives on the fragment instance, so that popup appears at most once
 * per instance.
 */
package com.lb.project.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.callenor.BaseFragment
import com.callenor.biz.UserBiz
import com.lb.project.R
import com.lb.project.dialog.HomeVipHintPop
import com.lxj.xpopup.XPopup
import com.up.constant.MMKVConstant
import com.up.util.KVUtils

/** Home (短剧): every drama of the drama SDK, newest first. */
class HomeFragment : BaseFragment() {
    val adapter = DramaListAdapter()

    companion object {
        @JvmStatic
        fun getInstance() = HomeFragment()
    }

    /**
     * Never reset; it starts false again only in a new fragment instance.
     */
    private var vipHintShown = false

    /** Back on Home from another screen (the VIP page): a user still not VIP gets the VIP offer once a run, where the config's sub_pop_status allows it. */
    override fun onActivityResume() {
        // Returns early if the hint was already shown, the user is VIP, or the stored
        // sub_pop_status is anything other than 1. A missing value reads as 0 and also blocks the
        // hint.
        if (vipHintShown || UserBiz.getInstance().isVip || KVUtils.get().getInt(MMKVConstant.getSub_pop_status, 0) != 1) return
        // Set before show(), so a second resume cannot open another copy.
        vipHintShown = true
        XPopup.Builder(requireActivity()).asCustom(HomeVipHintPop(requireActivity())).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.id_rv_drama_list).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // If the SDK has not started, the list stays empty, and nothing here retries the request.
        if (!DPSdk.isStartSuccess()) return
        // Asks for page 1 with 20 items. No later page is requested from this fragment.
        DPSdk.factory().requestAllDrama(1, 20, true, object : IDPWidgetFactory.DramaCallback {
            // The list is passed to submitList as is, including when it is null.
            override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) = adapter.submitList(list)
            // Errors are dropped, leaving the list as it was.
            override fun onError(code: Int, msg: String?) {}
        })
    }
}
