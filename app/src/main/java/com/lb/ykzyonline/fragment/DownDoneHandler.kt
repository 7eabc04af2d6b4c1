/*
 * Runs after the history delete made on download succeeds: it refreshes the adapter and reloads
 * the current history page through MainViewModel, without showing a toast.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

    internal class DownDoneHandler(private val fragment: CloudFragment): (Any?)->Unit{
        override fun invoke(result: Any?) {
            fragment.adapter?.notifyDataSetChanged()
            (fragment.vm as? MainViewModel)?.getHistory(fragment.page,fragment.pageSize)
        }
    }
