package com.lb.ykzyonline.event

import s5.c_2

object TrialEndEvent {

    /**
     * Forwards taskId unchanged to c_2.c().l, with no other data.
     */
    fun post(taskId: Int) {
        c_2.c().l(taskId)
    }
}
