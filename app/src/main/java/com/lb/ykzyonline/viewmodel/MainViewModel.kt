/*
 * Holds the main screen's LiveData state and turns UI calls into network requests. Nearly every
 * public method hands a request lambda and a success lambda to launchFlow from BaseViewModel, and
 * the success lambda writes the result into one of the fields below. Login and user-info results
 * are also written to UserBiz and MMKV before the user field is set. Uploads build OkHttp
 * multipart bodies, either from a single File (checkImg) or from content Uris read through the
 * ContentResolver (upload). Failures in either upload path go to checkError.
 */
package com.lb.ykzyonline.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.BuyVipBean
import com.lb.data.CateDataBean
import com.lb.data.FindOrderBean
import com.lb.data.HistoryBean
import com.lb.data.LoginRequest
import com.lb.data.ModBean
import com.lb.data.UpDateBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.UploadBean
import com.lb.data.UserInfoBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.InputStreamRequestBody
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.util.SingleLiveEvent
import com.lb.ykzyonline.util.UriUtil
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Open, and most fetchers are open too, so subclasses can override single requests while sharing
 * these fields.
 */
open class MainViewModel:BaseViewModel() {
    //用户信息
    val user = MutableLiveData<UserInfoBean>()
    //购买vip信息
    val buyVipBean = MutableLiveData<BuyVipBean>()
    //查询订单
    val findOrderBean = MutableLiveData<FindOrderBean>()
    //会员信息
    val vipInfo = MutableLiveData<List<VipInfoBean>>()

    //上传页信息
    val uploadInfo = MutableLiveData<List<UpLoadInfoBean>>()

    //删除记录
    val delInfo = MutableLiveData<Any>()

    //获取历史记录
    val historyBean= SingleLiveEvent<List<HistoryBean>>()

    //获取推荐信息
    val recommendList= SingleLiveEvent<List<HistoryBean>>()

    //文件夹
    val folderList= MutableLiveData<List<HistoryBean>>()

    //中转站
    val transferBean= MutableLiveData<List<HistoryBean>>()

    /**
     * Filled only by getMod, and only when the result is non-null.
     */
    val modBean= MutableLiveData<HistoryBean>()

    //首次
    val upLoadInfoBean= SingleLiveEvent<List<UpLoadInfoBean>>()
    //下一页
    val upLoadMoreBean= SingleLiveEvent<List<UpLoadInfoBean>>()
    //最新版本
    val upDateBean= MutableLiveData<UpDateBean>()

    //检测上传成功的数据
    val checkSuccess = MediatorLiveData<UploadBean>()

    //检测上传失败
    val checkError = MediatorLiveData<Any>()

    //首页分类
    val homeTab = MediatorLiveData<List<CateDataBean>>()

    /**
     * Written only through notifyUploadSuccess, and callers observe it through the read-only
     * uploadSuccess.
     */
    private val _uploadSuccess = MutableLiveData<Unit>()
    val uploadSuccess: LiveData<Unit> = _uploadSuccess

    /** 归一化成 List<Part> */
    private fun asPartList(listOrFile: Any): List<MultipartBody.Part> {
        // A single File gives one part. In a List, elements that are not Files are dropped without
        // error, so [file, "x", file] gives two parts. Any other argument throws
        // IllegalStateException through error().
        return when (listOrFile) {
            is File -> listOf(toPart(listOrFile, "file"))
            is List<*> -> {
                val files = listOrFile.filterIsInstance<File>()
                files.map { toPart(it, "file") }
            }

            else -> error("files 只能是 File 或 List<File>")
        }
    }

    /** 通过扩展名得到 MIME 类型 */
    private fun mime(file: File): String =
        when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }

    /** 把 File 转为 MultipartBody.Part */
    private fun toPart(file: File, name: String): MultipartBody.Part {
        // The media type comes from the lowercased extension, so "Photo.JPG" maps to image/jpeg
        // and "doc.pdf" falls back to application/octet-stream.
        val body = file.asRequestBody(mime(file).toMediaType())
        // 字段名和 filename 都用 name
        return MultipartBody.Part.createFormData(name, name, body)
    }
    /**
     * 购买vip
     */
    fun buyVip(viptype:Int=1,pay_type:Int=1){
        // With no arguments, both the vip type and the pay type are sent as 1.
        launchFlow(
            successBlock = {
                buyVipBean.value=it
            },
            requestCall = {
              buyVipFlow(viptype,pay_type)
            }
        )
    }

    /**
     * 检测之后的成功和失败
     */
    fun checkImg(inputUri:String) {
        // 先按文件路径解析，文件不存在时再按 Uri 转换
        var file: File? = try { File(inputUri) } catch (e: Exception) { e.printStackTrace(); null }
        // If the string is not an existing file path, it is parsed as a Uri and converted. That
        // conversion may yield null.
        if (file == null || !file.exists()) {
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        // When neither lookup gives a file, the user sees a toast and no request is sent.
        if (file==null){
            ToastUtils.show("文件错误")
            return
        }
        // 构造 Multipart 表单
        val multipartBuilder= MultipartBody.Builder().setType(MultipartBody.FORM)
        // The part is sent under field "avatar", and its filename is the current millis followed
        // by the lowercased name. For example, 12345 and "Pic.PNG" give "12345pic.png". The body
        // is always octet-stream, whatever the file type.
        multipartBuilder.addFormDataPart(
            "avatar",
            System.currentTimeMillis().toString()+ file.name.lowercase(),
            file.asRequestBody("application/octet-stream".toMediaType())
        )
        // Failures go to checkError and results go to checkSuccess. Both are MediatorLiveData, and
        // here their values are set directly.
        launchFlow(
            errorCall = {
                checkError.value=it
            },
            successBlock = {
                checkSuccess.value=it
            },
            requestCall = {
                checkImgFlow(multipartBuilder)
            }
        )

    }
    /**
     * 删除记录
     */
    open  fun delHistory(userId:String,recordId:Int){
        launchFlow(
            successBlock = {
                delInfo.value=it
            },
            requestCall = {
                delHistoryFlow(userId,recordId)
            }
        )
    }

    /**
     * 查询订单
     */
    fun findOrder(orderId:String){
        launchFlow(
            successBlock = {
                findOrderBean.value=it
            },
            requestCall = {
                findOrderFlow(orderId)
            }
        )
    }

    /**
     * Writes to the same upLoadInfoBean as getFile. A null result leaves the previous value in
     * place.
     */
    open fun getBackFile(){
        launchFlow(
            requestCall = {
                getBackFileFlow()
            },
            successBlock = {
                it?.let { it1 -> upLoadInfoBean.value=it1 }
            }
        )
    }

    /**
     * Shares upLoadInfoBean with getBackFile(), so an observer cannot tell from that field which
     * request answered.
     */
    open fun getFile(){
        launchFlow(
            requestCall = {
                getFileFlow()
            },
            successBlock = {
                it?.let { it1 -> upLoadInfoBean.value=it1 }
            }
        )
    }


    /**
     * 获取历史记录
     */
    open fun getHistory(page:Int,pageSize:Int){
        // page and pageSize are passed through unchanged, and both values are set inside one
        // success callback.
        launchFlow(
            successBlock = {
                //刷新 先发空 再真实
                historyBean.value= listOf()
                historyBean.value=it
            },
            requestCall = {
                getHistoryFlow(page,pageSize)
            }
        )

    }

    /**
     * A null result does not overwrite the last known version.
     */
    open fun getLatest() {
        launchFlow(
            requestCall = {
                getLatestFlow()
            },
            successBlock = {
                if (it != null) {
                    upDateBean.value=it
                }
            },
        )
    }

    /**
     * Same null guard as getLatest, so a null result keeps the last module.
     */
    open fun getMod() {
        launchFlow(
            requestCall = {
                getModFlow()
            },
            successBlock = {
                if (it != null) {
                    modBean.value=it
                }
            },
        )
    }

    fun getModuleCategory(type:Int) {
        launchFlow(
            requestCall = {
                getModuleCategoryFlow(type)
            },
            successBlock = {
                if (it != null) {
                    // homeTab is set directly here, with no added sources.
                    homeTab.value=it
                }
            },
        )
    }


    /**
     * 获取推荐
     */
    open fun getRecommend(id:Int,name:String,count:String){
        launchFlow(
            successBlock = {
                //刷新 先发空 再真实
                recommendList.value= listOf()
                recommendList.value=it
            },
            requestCall = {
                getRecommendFlow(id,name,count)
            }
        )
    }



    /**
     * A null result keeps the previous transfer list.
     */
    open fun getTransfer(){
        launchFlow(
            successBlock = {
                if (it != null) {
                    transferBean.value=it
                }
            },
            requestCall = {
                getTransferFlow()
            }
        )
    }
    /**
     * A null result keeps the previous VIP list.
     */
    open fun getVipList(){
        launchFlow(
            successBlock = {
                if (it != null) {
                    vipInfo.value=it
                }
            },
            requestCall = {
                getVipListFlow()
            }
        )

    }

    /**
     * In this class, only the success path of upload calls this.
     */
    fun notifyUploadSuccess() {
        _uploadSuccess.value = Unit
    }
    /** The history pop's download of shared items, application and token requests; the results are not shown. */
    fun historyDownloadSubmit(params: ModBean) = launchFlow(requestCall = { ApiFactory.api.historyDownloadSubmit(params) }, successBlock = {})

    /**
     * Like historyDownloadSubmit, the success block is empty, so nothing in this ViewModel changes
     * when the request succeeds.
     */
    fun history2Apply(id: Int) = launchFlow(requestCall = { ApiFactory.api.history2Apply(id) }, successBlock = {})

    fun history2Token(id: Int) = launchFlow(requestCall = { ApiFactory.api.history2Token(id) }, successBlock = {})

    /**
     * Fire-and-forget: results are discarded, and failures go only to launchFlow's default
     * handling.
     */
    open  fun saveDownInfo(recordId:Int,type:Int){
        launchFlow(
            successBlock = {
            },
            requestCall = {
              saveDownInfoFlow(recordId, type)
            }
        )
    }
    /**
     * All four strings go to the statistics request as given, and nothing is stored from the
     * reply.
     */
    open fun saveStatistics(pageName:String,eventName:String,eventContent:String,resourceName:String){
        launchFlow(
            successBlock = {
            },
            requestCall = {
                saveStatisticsFlow(pageName,eventName,eventContent,resourceName)
            }
        )
    }
    /**
     * The traffic size is sent in whatever units the caller used. The reply is ignored.
     */
    open fun saveTraffic(size:Long){
        launchFlow(
            successBlock = {
            },
            requestCall = {
                saveTrafficFlow(size)
            }
        )
    }
    /**
     * This only triggers the code request. The code itself arrives through smsLogin's
     * LoginRequest.
     */
    open fun sendCode(phoneNumber:String){
        launchFlow(
            successBlock = {
            },
            requestCall = {
                sendCodeFlow(phoneNumber)
            }
        )
    }

    /**
     * On success, the user JSON, vip_count and the SPF_IS_LOGIN flag are all stored before user is
     * set. Anything reacting to user and reading storage therefore finds the new data.
     */
    open fun smsLogin(request: LoginRequest) {
        launchFlow(
            successBlock = {
                if (it != null) {
                    ToastUtils.show("登录成功")
                    UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(it))
                    // vip_count is written through MMKV's SharedPreferences-style editor, while
                    // the login flag below uses MMKV's own encode.
                    MMKV.defaultMMKV().putInt("vip_count",it.vip_count).commit()
                    // 登录后也实时更新次数
                    UserBiz.getInstance().realtimeVipCount()
                    MMKV.defaultMMKV().encode("SPF_IS_LOGIN",true)
                    user.value=it

                }
            },
            requestCall = {
                smsLoginFlow(request)
            }
        )
    }


    /**
     * Follows the same storage steps as smsLogin, but shows no toast and does not set
     * SPF_IS_LOGIN.
     */
    open fun temporaryLogin(){
        launchFlow(
            successBlock = {
                if (it != null) {
                    UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(it))
                    MMKV.defaultMMKV().putInt("vip_count",it.vip_count).commit()
                    // 登录后也实时更新次数
                    UserBiz.getInstance().realtimeVipCount()
                    user.value=it
                    LogUtils.d("userId--->>>",it.id)
                }
            },
            requestCall = {
                temporaryLoginFlow()
            }
        )
    }

    /**
     * Must be called from a coroutine. The whole body, including building the request, runs on
     * Dispatchers.IO.
     */
    suspend fun upload(list: List<Pair<Uri,String>>, fileType: String) {
        withContext(Dispatchers.IO) {
            val resolver = MyApplication.getInstance().contentResolver


            // Each pair holds a content Uri and that item's MIME string. Every readable item
            // becomes one "file[]" part.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val inputs = mutableListOf<InputStream>()
            try {
                for ((uri, type) in list) {
                    val fileName = UriUtil.getFileName(resolver, uri)
                    // A Uri whose stream cannot be opened is skipped without error, so the request
                    // may carry fewer parts than the list has items.
                    val input = resolver.openInputStream(uri) ?: continue
                    inputs.add(input)
                    // A MIME string that does not parse gives a null media type, and the part is
                    // still added.
                    val mediaType = type.toMediaTypeOrNull()
                    val body = InputStreamRequestBody(mediaType, input)
                    // filename 用原文件名
                    builder.addFormDataPart("file[]", fileName, body)
                }
            } catch (e: Exception) {
                // If reading any item throws, every stream opened so far is closed and the
                // exception is rethrown, so launchFlow is never reached.
                inputs.forEach { runCatching { it.close() } }
                throw e
            }

            // 追加文件信息
            builder.addFormDataPart("file_type", fileType)
            // The "type" field is always sent as "1", next to the caller's file_type.
            builder.addFormDataPart("type", "1")

            val request = builder.build()

            // On failure, the open streams are closed and the error is published to checkError,
            // the same field checkImg uses. On success, uploadInfo is set and then uploadSuccess
            // fires.
            launchFlow(
                errorCall = {
                    inputs.forEach { s -> runCatching { s.close() } }
                    checkError.value = it
                },
                requestCall = { uploadRequest(request) },
                successBlock = {
                    // The pickers' screens wait on uploadInfo to close their loading pop-up.
                    uploadInfo.value = it
                    notifyUploadSuccess()
                }
            )
        }
    }

    /**
     * The fetched user gets the token already stored in MMKV before it is saved, so the saved
     * record keeps the current token.
     */
    open fun userInfo(){
        launchFlow(
            requestCall = {
                userInfoFlow()
            },
            successBlock = {
                if (it != null) {
                    it.token = UserBiz.getInstance().getUserInfoFromMMKV().getToken()
                    UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(it))
                    MMKV.defaultMMKV().putInt("vip_count",it.vip_count).commit()
                    UserBiz.getInstance().realtimeVipCount()
                    user.value=it
                    LogUtils.d("userId--->>>",it.id)
                }
            }
        )
    }

    /**
     * This paged overload writes to upLoadMoreBean rather than upLoadInfoBean. That keeps
     * next-page results apart from the first load.
     */
    open fun getBackFile(page:Int,pageSize:Int) {
        launchFlow(
            requestCall = {
                getBackFilePageFlow(page,pageSize)
            },
            successBlock = {
                it?.let { it1 -> upLoadMoreBean.value=it1 }
            }
        )
    }

    /**
     * The result is assigned without a null check, unlike getTransfer.
     */
    open fun getFolderList(resource_id:String,id:Int){
        launchFlow(
            successBlock = {
                folderList.value=it
            },
            requestCall = {
                getFolderListFlow(resource_id,id)
            }
        )
    }

}
