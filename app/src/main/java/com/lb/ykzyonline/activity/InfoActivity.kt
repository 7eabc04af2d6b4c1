/*
 * Lets the user view and change their nickname and avatar. On init it fills the avatar and name
 * from the locally stored user info, and it reloads the avatar whenever the view model's
 * checkSuccess fires. Tapping the edit text asks for a permission group while an explanation popup
 * is shown, then opens a picture picker. The picked path is kept in selectPic and passed to
 * vm.checkImg, so the next checkSuccess load shows that picture. The name field is capped at
 * MAX_LENGTH characters with a live counter, and save sends the trimmed name, refreshes user info
 * and closes the screen.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.provider.flow.launchFlow
import com.lb.provider.ApiFactory
import com.lb.util.GlideUtil
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityInfoBinding
import com.lb.ykzyonline.util.FileUtils
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import com.luck.picture.lib.interfaces.OnResultCallbackListener

class InfoActivity : BaseMVVMActivity<MainViewModel, ActivityInfoBinding>() {
  private val MAX_LENGTH = 10
  /**
   * Path of the last picked image, set before checkImg so the checkSuccess observer has something
   * to load.
   */
  private var selectPic: String? = null

  private var saveInfo: Boolean = false

  override fun getViewBinding(): ActivityInfoBinding {
    return ActivityInfoBinding.inflate(layoutInflater)
  }

  override fun doInit() {
    val userInfo = UserBiz.getInstance().getUserInfoFromMMKV()
    GlideUtil.load(this, userInfo.avatar, binding.ivHead)
    binding.edtName.setText(userInfo.nickname ?: "")
    // The emitted value is ignored; the image shown is whatever selectPic holds when the event
    // arrives.
    vm?.checkSuccess?.observe(this) { _ ->
      GlideUtil.load(this, selectPic, binding.ivHead)
    }
  }

  private fun llAdd() {
    // Without the permissions, the popup stays up during the system request and is dismissed on
    // either outcome; the picker opens only when the permissions are granted.
    if (PermissionUtils.hasPermissions(this, PermissionUtils.GROUP_INSTALL_PACKAGES)) {
      openPicture()
    } else {
      val notificationMsgPopup =
        XPopup.Builder(this).asCustom(
          NotificationMsgPopup(
            this,
            arrayListOf(
              PermissionDesEnum.ITEM1,
              PermissionDesEnum.ITEM2,
              PermissionDesEnum.ITEM4
            )
          )
        )
      notificationMsgPopup.show()
      PermissionUtils.requestPermission(
        this,
        PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
        object : PermissionCallback {
          override fun onGranted() {
            openPicture()
            notificationMsgPopup.dismiss()
          }

          override fun onDenied() {
            notificationMsgPopup.dismiss()
          }
        })
    }
  }

  private fun openPicture() {
    PictureSelectorManger.getPictureSelectAvatarModel(this)
      .forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(fileList: ArrayList<LocalMedia>?) {
          // 取第一张
          val url = fileList?.getOrNull(0)?.availablePath
          if (url != null) {
            selectPic = url
            vm?.checkImg(url)
          }
        }

        override fun onCancel() {}
      })
  }

  override fun doListener() {
    binding.edtName.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
          val length = s.length
          com.blankj.utilcode.util.LogUtils.i("EditTextLength", "当前输入长度: $length")
          binding.tvNum.text = "${length}/$MAX_LENGTH"
          // Example: pasting 13 characters shows 13/10, then the text is cut to the first 10 and
          // the cursor moved to the end. setText runs this watcher again, which sees 10 and stops.
          if (length > MAX_LENGTH) {
            val substring = s.toString().substring(0, MAX_LENGTH)
            binding.edtName.setText(substring)
            binding.edtName.setSelection(substring.length)
          }
        }
      }

      override fun afterTextChanged(s: Editable?) {
      }

    })
    binding.tvEdit.setOnClickListener {
      llAdd()
    }
    // Taps go through clickWithDebounce with a 1000 ms window; an empty or blank name stops before
    // any request.
    FileUtils.clickWithDebounce(binding.tvSave, 1000L) {
      val name = binding.edtName.text.toString().trim()
      if (name.isEmpty()) {
        ToastUtils.show("请输入昵称")
        return@clickWithDebounce
      }
      saveInfo = true
      // The first block shows the failure toast, the second makes the userEdit request, and the
      // third refreshes user info and closes the screen.
      launchFlow({
        ToastUtils.show("昵称修改失败，请重试")
      }, {
        ApiFactory.api.userEdit(name)
      }, {
        vm?.userInfo()
        finish()
      })
    }
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      // No extras are passed; everything the screen shows is read from stored user info.
      val intent = Intent(context, InfoActivity::class.java)
      context.startActivity(intent)
    }
  }
}
