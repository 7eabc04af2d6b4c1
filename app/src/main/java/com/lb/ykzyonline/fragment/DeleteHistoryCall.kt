/*
 * A suspending request that deletes one history record on the server, sending the current user's
 * id and the id of the entry at position in items.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

// 删除历史记录调用
    internal class DeleteHistoryCall(
        private val items: List<HistoryBean>,
        private val position: Int,
    ) {
        /**
         * Indexing items throws IndexOutOfBoundsException when position lies outside the list.
         */
        suspend operator fun invoke(): BaseResponse<Any> {
            return ApiFactory.getApi()
                .delHistoryRecord(UserBiz.getInstance().userId, items[position].id)
        }
    }
