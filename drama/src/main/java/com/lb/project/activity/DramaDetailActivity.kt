/*
 * Plays a drama through the SDK's detail widget and guards its paid episodes. onCreate reads the
 * drama id and start index from the intent, hosts the widget's fragment and adds an episode
 * button; the SDK then calls the listener, which asks locked about each episode, offers payment on
 * a locked page and reports each play. Both this screen and DramaDetailSelfActivity start through
 * open, and each instance stays on the event bus from onCreate until onDestroy.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.lb.project.adapter.UnlockGatherPayPopupView
import com.lb.project.dialog.DetailGatherPop
import com.lxj.xpopup.XPopup
import com.up.action.EventMessage
import com.up.constant.AppConstant
import com.up.constant.EventConstant
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A drama of the drama SDK, played by its detail widget. Episodes past the free ones (the app config's drama_num,
 * else [AppConstant.UnlockIndexMap]) stay locked unless the user is VIP or unlocked them: a locked one offers the
 * unlock payment. A played episode goes into the user's watch history (addUserView). "选集" lists the episodes;
 * choosing one opens it here anew (event 14 closes this one).
 */
open class DramaDetailActivity : AppCompatActivity() {
    /**
     * locked takes episode numbers: isNeedBlock passes its index straight through, while
     * onDPPageChange adds 1 to the page position, so position 2 checks episode 3.
     */
    private val listener = object : IDPDramaListener() {
        override fun isNeedBlock(drama: DPDrama, index: Int, extra: Map<String, Any>?) = locked(index)

        override fun onDPPageChange(position: Int, extra: Map<String, Any>?) {
            if (locked(position + 1)) XPopup.Builder(this@DramaDetailActivity).asCustom(UnlockGatherPayPopupView(this@DramaDetailActivity)).show()
        }

        override fun onDPVideoPlay(extra: Map<String, Any>?) {
            // A play with no Int index in extra is skipped. Otherwise the episode and the intent's
            // drama id go to addUserView; the empty success block ignores the answer, and errors
            // are dropped because no error block is given.
            val episode = extra?.get("index") as? Int ?: return
            launchFlow({ ApiFactory.getApi().addUserView(UserBiz.getInstance().uid ?: "", intent.getLongExtra("id", 0), episode) }) {}
        }
    }

    private fun locked(index: Int): Boolean {
        // A stored 0 counts as unset and falls back to AppConstant.UnlockIndexMap. With 5 free,
        // episode 5 plays and episode 6 is locked unless the user is VIP or 6 is in
        // mHasUnlockIndexMap.
        val free = KVUtils.get().getInt(MMKVConstant.KV_KEY_UnlockIndexMap, 0).takeIf { it != 0 } ?: AppConstant.UnlockIndexMap
        return index > free && !UserBiz.getInstance().isVip && !AppConstant.mHasUnlockIndexMap.contains(index)
    }

    @Subscribe
    fun onEvent(msg: EventMessage<Any?>) {
        // Every registered detail screen receives this event, so all open ones close, not only the
        // one that sent it.
        if (msg.type == EventConstant.DiaClone) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; an instance left registered would keep
        // receiving events after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, drama: DPDrama) = open(context, DramaDetailActivity::class.java, drama)

        /**
         * Shared with DramaDetailSelfActivity so both screens get the same id and index extras,
         * which onCreate reads with the defaults 0 and 1.
         */
        internal fun open(context: Context, cls: Class<*>, drama: DPDrama) {
            context.startActivity(Intent(context, cls).putExtra("id", drama.id).putExtra("index", drama.index))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val dramaId = intent.getLongExtra("id", 0)
        val index = intent.getIntExtra("index", 1)
        val params = DPWidgetDramaDetailParams.obtain().id(dramaId).index(index)
            .detailConfig(DPDramaDetailConfig.obtain("common").listener(listener))
        val widget = DPSdk.factory().createDramaDetail(params)
        // The container needs an id because the fragment transaction below places the SDK's page
        // by view id.
        val box = FrameLayout(this).apply { id = android.R.id.custom }
        // the episode button sits over the widget's page
        val root = FrameLayout(this).apply { addView(box) }
        setContentView(root)
        // With no widget or fragment from the SDK, a text takes the player's place and onCreate
        // returns before the episode button is added.
        val page = widget?.fragment ?: return box.addView(TextView(this).apply { text = "剧集不存在" })
        // commitNow attaches the page synchronously, before onCreate goes on.
        supportFragmentManager.beginTransaction().replace(box.id, page).commitNow()
        // Added to root after the container, so it draws above the player, sized to its text and
        // pinned to the bottom end corner.
        root.addView(TextView(this).apply {
            text = "选集"
            setOnClickListener {
                // The drama is fetched again by id on each tap, and the popup gets the index this
                // screen opened at, not the episode now playing; a failed or empty request shows
                // nothing.
                DPSdk.factory().requestDrama(listOf(dramaId), object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) {
                        val drama = list?.firstOrNull() ?: return
                        XPopup.Builder(this@DramaDetailActivity).asCustom(DetailGatherPop(this@DramaDetailActivity, drama, index)).show()
                    }

                    override fun onError(code: Int, msg: String?) {}
                })
            }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
    }
}
