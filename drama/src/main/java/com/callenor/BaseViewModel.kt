package com.callenor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.error.ExceptionHandler
import com.up.action.EventMessage
import com.up.constant.EventConstant
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class BaseViewModel : ViewModel() {
    /** Runs [requestBlock] in this model's scope; a successful answer's data goes to [successBlock], a failure to the ExceptionHandler. */
    fun <T> launchFlow(requestBlock: suspend () -> BaseResponse<T>, successBlock: (T?) -> Unit) {
        viewModelScope.launch {
            try {
                val r = requestBlock()
                if (!r.isSuccess()) throw ApiException(r.code, r.message ?: "", null)
                successBlock(r.data)
            } catch (e: Throwable) {
                ExceptionHandler.handleException(e)
            }
        }
    }

    /** The signed-in user from the server, kept by UserBiz; tells the screens (event 6). */
    fun getMe() {
        launchFlow({ ApiFactory.getApi().getMe() }) {
            if (it == null) return@launchFlow
            UserBiz.getInstance().saveUserMes(it)
            EventBus.getDefault().post(EventMessage(EventConstant.UserMesBean, it))
        }
    }
}
