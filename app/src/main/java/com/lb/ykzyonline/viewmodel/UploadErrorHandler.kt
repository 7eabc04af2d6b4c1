/*
 * An error callback that puts each ApiException into the checkError LiveData of the given
 * MainViewModel.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.error.ApiException

class UploadErrorHandler(private val viewModel: MainViewModel) : (ApiException) -> Unit {
    override fun invoke(e: ApiException) {
        viewModel.checkError.value = e
    }
}
