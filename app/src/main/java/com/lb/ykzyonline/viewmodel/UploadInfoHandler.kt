/*
 * A success callback that puts an upload result list into the uploadInfo LiveData of the given
 * MainViewModel.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean

class UploadInfoHandler(private val viewModel: MainViewModel) : (List<UpLoadInfoBean>) -> Unit {
    override fun invoke(list: List<UpLoadInfoBean>) {
        viewModel.uploadInfo.value = list
    }
}
