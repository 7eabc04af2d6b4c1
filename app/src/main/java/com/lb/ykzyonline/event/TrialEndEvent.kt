package com.lb.ykzyonline.event

import org.greenrobot.eventbus.EventBus

object TrialEndEvent {

    /**
     * Posts taskId unchanged on the default EventBus, with no other data.
     */
    fun post(taskId: Int) {
        EventBus.getDefault().post(taskId)
    }
}
