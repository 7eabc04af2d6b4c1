/*
 * Runs after a history record is deleted: it refreshes the fragment's adapter, shows a success
 * toast, then reloads the current history page through MainViewModel when vm is one.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.ToastUtils
import com.lb.ykzyonline.viewmodel.MainViewModel

    internal class DeleteDoneHandler(private val fragment: CloudFragment):(Any?)->Unit{
        override fun invoke(result: Any?) {
            fragment.adapter?.notifyDataSetChanged()
            ToastUtils.show("删除成功")
            (fragment.vm as? MainViewModel)?.getHistory(fragment.page,fragment.pageSize)
        }
    }
