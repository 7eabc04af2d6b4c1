/*
 * Shows a single uploaded file record and offers delete, download and detail actions for it. The
 * record arrives as a serializable intent extra, which start puts in and doInit reads back. doInit
 * picks a preview for the file's extension and fills in the title, and doListener wires the three
 * buttons. Every later step reads the shared fileInfo field null-safely, so a missing extra leaves
 * an empty screen where the buttons do nothing.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityUpRecordBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel

import kotlin.jvm.JvmStatic

class UpRecordActivity : BaseMVVMActivity<MainViewModel, ActivityUpRecordBinding>() {

    private var upInfoPop: UpInfoPop?=null
    var fileInfo: UpLoadInfoBean? = null
    private fun showUpInfoPop(upLoadInfoBean: UpLoadInfoBean) {
        // A popup that is still showing is kept as is, so repeated taps never stack a second one;
        // otherwise a fresh UpInfoPop is built each time.
        if (upInfoPop!==null&&upInfoPop!!.isShow){
            return
        }
        upInfoPop= UpInfoPop(this,upLoadInfoBean)
        // Touching outside is disabled, so only the popup's own controls can close it.
        XPopupExtensions.builder(this).dismissOnTouchOutside(false)
          .asCustom(upInfoPop).show()
    }
    override fun doInit() {
        // This is null when the activity is started without the "FILEINFO" extra.
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
        val imageExts = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        // Example: "a/b/Report.PDF" gives "pdf" and the document icon. A path with no dot falls
        // back to "apk", which matches no branch, so the image view is left unchanged.
        when {
            ext?.lowercase() in imageExts -> {
                GlideUtil.load(this, fileInfo?.file_path?:"",binding.img)
            }
            ext == "mp4" -> {
                GlideUtil.load(this,R.drawable.ic_up_history_video,binding.img)
            }
            ext?.lowercase() in listOf("m4a", "mp3") -> {
                GlideUtil.load(this,R.drawable.ic_item_audio,binding.img)
            }
            ext?.lowercase() in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt") -> {
                GlideUtil.load(this,R.drawable.ic_item_doc,binding.img)
            }
            ext?.lowercase() in listOf("zip", "rar", "7z", "tar", "gz", "bz2") -> {
                GlideUtil.load(this,R.drawable.ic_item_zip,binding.img)
            }
        }
        binding.titleBar.setTitle(fileInfo?.file_name?:"")
        binding.tvName.text=fileInfo?.file_name?:""
    }

    override fun doListener() {
        binding . tvDel.run {
            setOnClickListener {
                // Deletes using the current user id and the record id. The success block shows a
                // toast and closes this screen.
                launchFlow(null, {
                    fileInfo?.let { ApiFactory.getApi().deleteFile(UserBiz.getInstance().getUserId(),it.id) }
                },{
                    ToastUtils.show("删除成功")
                    finish()
                })
            }
        }

        binding . tvDown.run {
            setOnClickListener {
                val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()


                // The local target comes from the file name and extension. It stays null if either
                // is missing, and then no download starts.
                var file = fileInfo?.let { info ->
                    info.file_name?.let { ext?.let { it1 -> JinNiuStore.filePath(it, it1) } }
                }
                // Creates the parent directories before the downloader writes into them.
                file?.parentFile?.mkdirs()
                file?.absolutePath?.let {
                    fileInfo?.file_path?.let { it1 ->
                        ApkDownloader.download(it1, it, {}, {
                            // The toast is posted to the main thread, whatever thread the
                            // downloader calls back on.
                            runOnUiThread {
                                ToastUtils.show("下载成功：在系统文件夹中下载/JinNiu 中查看")
                            }
                        }, {
                            runOnUiThread {
                                ToastUtils.show("下载失败：${it.message}")
                            }
                        })
                    }
                }


            }
        }
        binding. tvInfo.run {
            setOnClickListener {
               fileInfo?.let {
                   showUpInfoPop(it)
               }
            }
        }


    }
    companion object {
    /**
     * Use this to open the screen so the record is stored under the key that doInit reads.
     */
    @JvmStatic
    fun start(context: Context, fileInfo: UpLoadInfoBean) {
        val intent = Intent(context, UpRecordActivity::class.java)
            .putExtra("FILEINFO", fileInfo)
        context.startActivity(intent)
    }

}
      /**
       * Inflates the binding that doInit and doListener use through binding.
       */
      override fun getViewBinding(): ActivityUpRecordBinding {
        return ActivityUpRecordBinding.inflate(layoutInflater)
    }
}
