/*
 * Thin suspend wrappers, each passing its arguments unchanged to one method of ApiFactory.api and
 * returning that method's result as it is; MainViewModel hands them to launchFlow as requestCall.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.LoginRequest
import com.lb.provider.ApiFactory
import com.lb.util.TelephoneUtil
import okhttp3.MultipartBody

// The requests MainViewModel runs, one per endpoint (see ApiService).

suspend fun buyVipFlow(level: Int, payType: Int) = ApiFactory.api.buyVip(level, payType)

/**
 * build() runs when this is called, so every part must be on the builder beforehand; parts added
 * later are not sent.
 */
suspend fun checkImgFlow(builder: MultipartBody.Builder) = ApiFactory.api.checkImg(builder.build())

suspend fun delHistoryFlow(userId: String, recordId: Int) = ApiFactory.api.delHistoryRecord(userId, recordId)

suspend fun findOrderFlow(orderNo: String) = ApiFactory.api.findOrder(orderNo)

suspend fun getBackFileFlow() = ApiFactory.api.getBackFile()

/**
 * Same endpoint as getBackFileFlow, reached through the paged overload.
 */
suspend fun getBackFilePageFlow(page: Int, pageSize: Int) = ApiFactory.api.getBackFile(page, pageSize)

suspend fun getFileFlow() = ApiFactory.api.getFile()

suspend fun getHistoryFlow(page: Int, pageSize: Int) = ApiFactory.api.getHistory(page, pageSize)

suspend fun getLatestFlow() = ApiFactory.api.getLatest()

suspend fun getModFlow() = ApiFactory.api.getMod()

suspend fun getModuleCategoryFlow(type: Int) = ApiFactory.api.getCateList(type)

suspend fun getRecommendFlow(id: Int, name: String, count: String) = ApiFactory.api.getRecommend(id, name, count)

suspend fun getTransferFlow() = ApiFactory.api.getTransfer()

suspend fun getVipListFlow() = ApiFactory.api.getVipList()

suspend fun getFolderListFlow(resourceId: String, id: Int) = ApiFactory.api.getFolderList(resourceId, id)

suspend fun saveDownInfoFlow(recordId: Int, type: Int) = ApiFactory.api.saveDownInfo(recordId, type)

suspend fun saveStatisticsFlow(pageName: String, eventName: String, eventContent: String, resourceName: String) =
    ApiFactory.api.saveStatistics(pageName, eventName, eventContent, resourceName)

suspend fun saveTrafficFlow(size: Long) = ApiFactory.api.saveTraffic(size)

suspend fun sendCodeFlow(phone: String) = ApiFactory.api.sendCode(phone)

suspend fun smsLoginFlow(request: LoginRequest) = ApiFactory.api.login(request)

/**
 * The device identifiers are read from TelephoneUtil on each call, so the request carries whatever
 * values it holds at that moment.
 */
suspend fun temporaryLoginFlow() = ApiFactory.api.temporaryLogin(TelephoneUtil.androidId, TelephoneUtil.ua, TelephoneUtil.oaid)

suspend fun userInfoFlow() = ApiFactory.api.userInfo()

/**
 * Unlike checkImgFlow this takes a body that is already built, the form MainViewModel.upload
 * produces.
 */
suspend fun uploadRequest(request: MultipartBody) = ApiFactory.api.upload(request)
