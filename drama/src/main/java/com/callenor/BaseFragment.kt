/*
 * Base fragment that keeps each instance registered with the default EventBus for as long as its
 * view exists, and splits onResume into a first-resume callback and later resume callbacks for
 * subclasses. Registration in onViewCreated is paired with unregistration in onDestroyView, so a
 * recreated view registers again cleanly.
 */
package com.callenor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.orhanobut.logger.Logger
import com.up.constant.EventBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment: Fragment() {
    val TAG by lazy { javaClass.simpleName }
    /**
     * Set on the first onResume and never cleared, so only the first resume of this fragment
     * instance passes true, even if its view is recreated later.
     */
    private var loading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        Logger.i("onResume:" + javaClass.simpleName + " ")
        if (!loading) {
            loading = true
            onFragmentResume(true)
        } else {
            val state = activity?.lifecycle?.currentState
            if (state == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.i("onPause:" + javaClass.simpleName + " ")
    }

    /**
     * Fragment第一次onResume时只调onFragmentResume(true)
     * 之后onResume时，若宿主Activity处于STARTED状态(Activity恢复)则调onActivityResume，否则调onFragmentResume(false)
     */
    protected open fun onActivityResume() {}
    protected open fun onFragmentResume(first: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Declared here so every subclass has at least one subscriber method, which EventBus
     * registration requires; subclasses override it to receive events.
     */
    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any?>) {}
}
