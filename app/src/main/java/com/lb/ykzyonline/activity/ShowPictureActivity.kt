/*
 * Shows one uploaded file's image and offers delete, download and info actions on it. GIF files
 * load as animations and all other files load as still images. The file record travels as a
 * Serializable intent extra set by start. doInit reads it back into fileInfo, and every click
 * handler in doListener reads that field, so download and info do nothing when it is null.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityShowPictureBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore

class ShowPictureActivity : BaseMVVMActivity<BaseViewModel, ActivityShowPictureBinding>() {

    var fileInfo: UpLoadInfoBean? = null
    private var upInfoPop: UpInfoPop? = null

    companion object {
        @JvmStatic
        fun start(context:Context,fileInfo:UpLoadInfoBean){
            Intent(context,ShowPictureActivity::class.java).apply {
                // This key must match the one doInit reads back.
                putExtra("FILEINFO",fileInfo)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun doInit() {
        // A missing extra leaves fileInfo null, so the title becomes empty and Glide receives a
        // null path.
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(fileInfo?.file_name.orEmpty().toString())
        // The comparison is case-sensitive, so a "GIF" extension goes to the still-image loader.
        if(fileInfo?.file_ext == "gif"){
            GlideUtil.loadGif(this,fileInfo?.file_path,binding.imageView,5)
        }else{
            GlideUtil.load(this,fileInfo?.file_path,binding.imageView)
        }
    }

    override fun doListener() {

        binding.apply {

            tvDel.setOnClickListener{
                launchFlow(
                    requestCall = {
                        fileInfo?.run {
                            // The request sends the current user's id and this file's id, and the
                            // activity closes once it succeeds.
                            ApiFactory.getApi().deleteFile(UserBiz.getInstance().userId,id)
                        }
                    },
                    successBlock = {
                        ToastUtils.show("删除成功")
                        finish()
                    }
                )
            }

            tvDown.setOnClickListener {
                // The extension is taken after the path's last dot, and "apk" is used when there
                // is no dot. For example, ".../a.PNG" gives "png" and ".../report" gives "apk".
                val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
                val file = fileInfo?.file_name?.let { name -> ext?.let { ext -> JinNiuStore.filePath(name, ext) } }
                // The parent folders are created first so the save path exists before downloading.
                file?.parentFile?.mkdirs()

                file?.absolutePath?.let { absolutePath ->
                    fileInfo?.file_path?.let {
                        ApkDownloader.download(
                            url = it,
                            savePath = absolutePath,
                            onProgress = { progress -> }, // 可接 bar
                            onSuccess = { apk -> runOnUiThread { ToastUtils.show("下载成功：在系统文件夹中下载/JinNiu 中查看") } },
                            onError = { e -> runOnUiThread { ToastUtils.show("下载失败：${e.message}") } }
                        )
                    }
                }
            }

            tvInfo.setOnClickListener {
                fileInfo?.let { it1 -> showUpInfoPop(it1) }
            }

        }

    }

    override fun getViewBinding(): ActivityShowPictureBinding {
        return ActivityShowPictureBinding.inflate(layoutInflater)
    }


    private fun showUpInfoPop(upLoadInfoBean: UpLoadInfoBean){
        // This keeps to one info popup at a time. A new one is built only if none exists or the
        // last one is closed, and otherwise the click is ignored.
        if(upInfoPop == null || upInfoPop?.isShow() == false){
            upInfoPop = UpInfoPop(this,upLoadInfoBean)
        }else{
            return
        }
        XPopupExtensions.builder(this)
            .dismissOnTouchOutside(false) //点击外部是否可关闭
            .asCustom(upInfoPop)
            .show()
    }

}
