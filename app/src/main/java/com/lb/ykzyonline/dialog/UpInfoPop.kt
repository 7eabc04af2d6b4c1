/*
 * Shows a full-screen card for one uploaded file with its readable size, upload time, name and the
 * current user's nickname. An icon is chosen by file extension: image files load a preview from
 * the file path itself, and other known types get a fixed drawable. The close button only
 * dismisses the popup.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.PopUpInfoBinding
import com.lb.ykzyonline.util.JinNiuStore
import com.lxj.xpopup.impl.FullScreenPopupView

class UpInfoPop @SuppressLint("ViewConstructor") constructor(context: Context, val upLoadInfoBean: UpLoadInfoBean) : FullScreenPopupView(context){
    private lateinit var binding: PopUpInfoBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_up_info
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopUpInfoBinding.bind(popupImplView)
        binding.tvSize.text = JinNiuStore.toHumanSize(upLoadInfoBean.file_size)
        binding.tvTime.text = upLoadInfoBean.created_at
        binding.tvName.text = upLoadInfoBean.file_name
        binding.tvUser.text = UserBiz.getInstance().userInfoFromMMKV.nickname
        // Takes the text after the last dot and lowercases it, so "b.JPG" gives "jpg". A path with
        // no dot falls back to "apk", which matches none of the branches below.
        val ext = upLoadInfoBean.file_path.substringAfterLast('.', "apk").lowercase()

        // When no branch matches, imgFile keeps whatever image the layout gives it.
        when (ext) {
            in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp") -> {
                GlideUtil.load(context, upLoadInfoBean.file_path,binding.imgFile)
            }
            "mp4" -> {
                GlideUtil.load(context, R.drawable.ic_up_history_video,binding.imgFile)
            }
            in listOf("m4a", "mp3") -> {
                GlideUtil.load(context, R.drawable.ic_item_audio,binding.imgFile)
            }
            in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt") -> {
                GlideUtil.load(context, R.drawable.ic_item_doc,binding.imgFile)
            }
            in listOf("zip", "rar", "7z", "tar", "gz", "bz2") -> {
                GlideUtil.load(context, R.drawable.ic_item_zip,binding.imgFile)
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

}
