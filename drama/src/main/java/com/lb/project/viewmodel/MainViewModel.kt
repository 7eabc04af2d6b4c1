package com.lb.project.viewmodel

import com.callenor.BaseViewModel
import com.evsarix.ApiFactory

class MainViewModel : BaseViewModel() {
    /** Reports an activation step (1 start, 2 main window, 3 paid) to api/v1/active_reg. */
    fun activeReg(type: Int) {
        launchFlow({ ApiFactory.getApi().active_reg(type) }) {}
    }
}
