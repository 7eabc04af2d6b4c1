package com.lb.basemodel

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment() {
    /**
     * False until the first onResume, which is reported as onFragmentResume(true).
     */
    private var loading = false
    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any>) {

    }

    open fun onActivityResume() {

    }

    open fun onFragmentResume(first: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registration in onViewCreated, so events arrive only while the view exists.
        EventBus.getDefault().unregister(this)
    }

    val TAG by lazy {
        javaClass.simpleName
    }

    override fun onPause() {
        super.onPause()
        Log.d("DevTag", "onPause:" + javaClass.getSimpleName() + " ")
    }

    override fun onResume() {
        super.onResume()
        if (!loading) {
            loading = true
            onFragmentResume(true)
            return
        } else {
            val currentState: Lifecycle.State? = activity?.lifecycle?.currentState
            // A STARTED host is taken as the activity coming back to the front; any other state
            // counts as the fragment itself showing again.
            if (currentState == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
        Log.d("DevTag", "onResume:" + javaClass.getSimpleName() + " ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

}
