/*
 * The fragment fills a ranked list from the API and, separately, asks the view model for a
 * downlink, reporting each downlink attempt's start and end to a listener a host may set. initView
 * and the retry button both call refreshHomeEntry, which starts the two requests independently.
 * The adapter wraps the same ArrayList the fragment edits, so clearing it, refilling it and
 * notifying must happen together.
 */
package com.example.download.plugin.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodel.BaseFragment
import com.example.data.HistoryBean
import com.example.download.plugin.activity.HotGameActivity
import com.example.download.plugin.activity.LinkDetailActivity
import com.example.download.plugin.activity.SearchActivity
import com.example.download.plugin.adapter.RankAdapter
import com.example.download.plugin.databinding.FragmentHomeBinding
import com.example.download.plugin.util.DeviceChecker
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow
import com.example.util.MMKVUtils

/** The home tab: search, the hot list entry, the home entry list and the downlink, whose request MainActivity retries when it fails. */
class HomeFragment : BaseFragment<MainViewModel, FragmentHomeBinding>() {
    /** Told when the downlink request starts and ends (requestedDownlink: started by a retry). */
    interface DownlinkRetryListener {
        /**
         * refreshHomeEntry forwards its own argument here, so a plain reload reports false.
         */
        fun onHomeDownlinkRequestStarted(requestedDownlink: Boolean)
        /**
         * The shown code always passes true for shouldRetryWhenHandled; success is true only from
         * the view model's first callback.
         */
        fun onHomeDownlinkRequestFinished(success: Boolean, shouldRetryWhenHandled: Boolean)
    }

    /**
     * Every notification uses a safe call, so with no listener set they are simply dropped.
     */
    private var listener: DownlinkRetryListener? = null
    private val list = ArrayList<HistoryBean>()
    /**
     * Both callbacks ignore id and open the row at the given position.
     */
    private val adapter = RankAdapter(list, object : RankAdapter.OnItemClickListener {
        override fun onItemClick(id: Int, position: Int) = open(position)
        override fun onStart(id: Int, position: Int) = open(position)
    })

    fun setDownlinkRetryListener(l: DownlinkRetryListener?) {
        listener = l
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHome.adapter = adapter
        refreshHomeEntry()
    }

    override fun doListener() {
        binding.tvSearch.setOnClickListener { SearchActivity.start(requireContext()) }
        binding.tvHot.setOnClickListener { HotGameActivity.start(requireContext()) }
        binding.tvRetry.setOnClickListener { refreshHomeEntry() }
    }

    /** Reloads the list and asks for the downlink: the resource of a link the host stored ("resource_id"), else the user's pending one; one found opens. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshHomeEntry(requestedDownlink: Boolean = false) {
        // Returns early before the view exists or after it is destroyed, because the code below
        // touches binding.
        if (view == null) return
        listener?.onHomeDownlinkRequestStarted(requestedDownlink)
        // A missing key reads as empty, which selects the "2" branch and passes an empty resource
        // id.
        val resId = MMKVUtils.getString("resource_id").orEmpty()
        vm?.getDownlink(if (resId.isBlank()) "2" else "3", "", "", "", "", resId, "", {
            // The stored id is cleared after a successful request, so the next refresh does not
            // ask for the same resource again.
            if (resId.isNotBlank()) MMKVUtils.put("resource_id", "")
            // A null result or an id of 0 or less opens nothing but is still reported as success.
            if (it != null && it.id > 0 && view != null) LinkDetailActivity.start(requireContext(), it, 1)
            listener?.onHomeDownlinkRequestFinished(true, true)
        }, { listener?.onHomeDownlinkRequestFinished(false, true) })
        // The device check becomes 1 or 0 for the rank request.
        val safe = if (DeviceChecker.isSafeDevice(requireContext())) 1 else 0
        // The first block shows the retry button; the last one, given a result, hides it again.
        launchFlow({
            if (view != null) binding.tvRetry.visibility = View.VISIBLE
        }, { ApiFactory.getApi().getRankList(safe, 1, 20) }, {
            list.clear()
            // A null result empties the list instead of keeping the old rows.
            list.addAll(it.orEmpty())
            adapter.notifyDataSetChanged()
            if (view != null) binding.tvRetry.visibility = View.GONE
        })
    }

    private fun open(position: Int) {
        // getOrNull skips a position beyond the current list, for example a click after a reload
        // shrank it.
        list.getOrNull(position)?.let { LinkDetailActivity.start(requireContext(), it, 0) }
    }
}
