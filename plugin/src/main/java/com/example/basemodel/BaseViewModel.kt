package com.example.basemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.provider.BaseResponse
import com.example.provider.error.ApiException
import com.example.provider.flow.requestFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /** One request in viewModelScope: success gets the data, onError the failure, complete runs after either. */
    fun <T : Any> launchFlow(
        onError: ((ApiException?) -> Unit)? = null,
        request: suspend () -> BaseResponse<T>?,
        success: (T?) -> Unit,
        complete: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            requestFlow({ onError?.invoke(it) }, request, success, complete)
        }
    }
}
