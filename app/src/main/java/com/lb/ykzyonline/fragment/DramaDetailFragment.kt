/*
 * Plays one episode of a drama, chosen by the id and index that newInstance puts in the arguments.
 * initView reads those arguments, sets up the player and wires the like icon. On the first resume,
 * getDramaInfoData fetches the episode and getDramaInfo loads its video URL and starts playback.
 * onResume, onPause and onDestroy pass each lifecycle step on to the player's current instance.
 * isLiked holds the like state and flips only after a like request succeeds.
 */
package com.lb.ykzyonline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.data.DramaInfo
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.DramaDetailSelfActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentDramaDetailBinding
import com.lb.basemodel.AppConstant

class DramaDetailFragment : BaseMVVMFragment<BaseViewModel, FragmentDramaDetailBinding>() {
    var id: Long = 0
    var index = 0
    private var mUnlockIndexMap = 3
    private val mHasUnlockIndexMap: List<Int> = AppConstant.mHasUnlockIndexMap
    var isLiked: Boolean = false
    private var is_like: String? = "0"
    private var price = "0.01元"
    private var priceName: String = "1小时SVIP试用"
    private var title: String? = ""
    private var coverImage: String? = ""

    companion object {
        /**
         * Packs the values into the fragment's arguments so initView can read them back, also
         * after the fragment is recreated; the keys must match the ones read there.
         */
        fun newInstance(id: Long, index: Int, is_like: String?,title:String?, coverImage: String?): DramaDetailFragment {
            val fragment = DramaDetailFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putInt("index", index)
            bundle.putInt("index", index)
            bundle.putString("title", title)
            bundle.putString("coverImage", coverImage)
            bundle.putString("is_like", is_like)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            id = it.getLong("id")
            index = it.getInt("index")
            is_like = it.getString("is_like")
            title = it.getString("title")
            coverImage = it.getString("coverImage")
        }

        // A stored 0 counts as unset, so mUnlockIndexMap keeps its default of 3; a stored 5, for
        // example, becomes 5.
        if (MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
            mUnlockIndexMap = MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0)
        }
        binding.detailPlayer.titleTextView.visibility = View.GONE
        binding.detailPlayer.backButton.visibility = View.GONE
        // Tells the player which episode index it is showing.
        binding.detailPlayer.playPosition = index
        binding.detailPlayer.setReleaseWhenLossAudio(false)
        val view = (binding.detailPlayer.findViewById(R.id.id_iv_sc) as ImageView)
        // A tap sends the like request for this id and index; the icon and isLiked change only in
        // successBlock, so a failed request leaves both as they were, and userId!! throws if no
        // user id is set.
        view.setOnClickListener {
            //新接口，设置点赞
            launchFlow(requestCall = {
                ApiFactory.getApi().getlikeView(UserBiz.getInstance().userId!!, id, index)
            }, successBlock = {

                if (isLiked) {
                    isLiked = false
                    view.setImageResource(R.drawable.ic_sc_no)
                } else {
                    isLiked = true
                    view.setImageResource(R.drawable.ic_sc_act)
                }
            })
        }
        // Sets isLiked and the initial icon from the passed flag: "1" shows ic_sc_act, any other
        // value shows ic_sc_no, and null keeps the layout's icon (not liked).
        is_like?.let {
            isLiked = it == "1"
            if (isLiked) {
                view.setImageResource(R.drawable.ic_sc_act)
            } else {
                view.setImageResource(R.drawable.ic_sc_no)
            }
        }
    }

    fun getList(): List<Int> {
        // Returns the activity's shared unlock list only when hosted by DramaDetailSelfActivity;
        // any other host gets a new empty list.
        if (activity is DramaDetailSelfActivity) {
            return DramaDetailSelfActivity.mHasUnlockIndexMap
        }
        return ArrayList()
    }

    fun initData() {

    }

    override fun doListener() {

    }

    override fun onResume() {
        super.onResume()
        // Resumes the current player if there is one, then starts playback from the beginning when
        // the player is not in a playing state.
        binding.detailPlayer.currentPlayer?.onVideoResume(false) // 恢复播放
        if (!binding!!.detailPlayer.isInPlayingState) {
            binding.detailPlayer.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.detailPlayer.currentPlayer?.onVideoPause() // 暂停播放
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDramaDetailBinding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the fragment is destroyed, so playback does not outlive the
        // page.
        binding.detailPlayer.currentPlayer?.release()
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Loads the episode only on the first resume, so coming back to the page does not refetch
        // it or restart the video.
        if (first) getDramaInfoData(id, index)
    }

    private fun getDramaInfoData(id: Long, index: Int) {
        launchFlow(requestCall = {
            ApiFactory.getApi().getDramaInfo(UserBiz.getInstance().userId!!, id, index)
        }, successBlock = {
            if (it != null) {
                getDramaInfo(it)
            }
        })
    }

    private fun getUnlock() {

    }

    private fun getUnlockMap(it: Map<String, Any?>) {

    }

    fun getDramaInfo(dramaInfo: DramaInfo) {
        // The URL must be set with setUp before startPlayLogic, or there is nothing to play.
        binding.detailPlayer.setUp(dramaInfo.video_url, false, "")
        binding.detailPlayer.startPlayLogic()
    }

}
