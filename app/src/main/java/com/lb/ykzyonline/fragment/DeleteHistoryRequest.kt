/*
 * Sends a request to delete one history record, identified by the current user's id and the
 * record's id.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

suspend fun deleteHistoryRequest(bean: HistoryBean): BaseResponse<Any> {
    return ApiFactory.getApi().delHistoryRecord(UserBiz.getInstance().userId, bean.id)
}
