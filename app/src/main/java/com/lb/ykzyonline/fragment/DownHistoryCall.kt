/*
 * A suspending request with the same body as DeleteHistoryCall: it calls delHistoryRecord for the
 * current user and items[position]. DownPopListener follows it with DownDoneHandler instead of
 * DeleteDoneHandler.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

// 下载时删除对应历史记录的调用
    internal class DownHistoryCall(
        private val items: List<HistoryBean>,
        private val position: Int,
    ) {
        suspend operator fun invoke(): BaseResponse<Any> {
            return ApiFactory.getApi()
                .delHistoryRecord(UserBiz.getInstance().userId, items[position].id)
        }
    }
