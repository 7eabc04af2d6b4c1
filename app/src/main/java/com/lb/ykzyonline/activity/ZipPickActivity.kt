/*
 * Lists archive files found on external storage, lets the user pick some and uploads the picks
 * through the view model. scanZipFiles queries MediaStore on the IO dispatcher and hands a
 * non-empty FileItem list to doInit on the main thread, where it becomes the adapter for the list
 * view. Both the adapter's selection callback and onActivityResult replace selectedPairs, and the
 * confirm button uploads whatever that list holds at click time. The uploadInfo and checkError
 * observers close the loading popup and end the activity.
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.FileItem
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.adapter.ZipAdapter
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipPickActivity : BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ZipPickActivity::class.java))
        }

        /**
         * Request code that onActivityResult compares against before it reads any picker result.
         */
        const val REQ_SYSTEM = 3000
    }

    /**
     * Created in doInit, so every use goes through a safe call in case it is still null.
     */
    var loading: LoadingPopupView? = null

    // 已选的压缩包 (uri -> mime 或文件名等)
    private val selectedPairs = mutableListOf<Pair<Uri, String>>()


    /**
     * 通过 MediaStore 扫描压缩包文件
     */
    private fun scanZipFiles(onResult: (List<FileItem>) -> Unit) {
        try {
            // The MediaStore query runs off the main thread, and only the UI update switches back.
            lifecycleScope.launch(Dispatchers.IO) {
                val files = mutableListOf<FileItem>()
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE
                )
                // 同时匹配常见压缩包扩展名
                val selection =
                    "LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ? OR " +
                            "LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ? OR " +
                            "LOWER(${MediaStore.Files.FileColumns.DISPLAY_NAME}) LIKE ?"
                // Each pattern fills one ? in order; with LOWER applied, a name like "Backup.ZIP"
                // becomes "backup.zip" and matches "%.zip".
                val args = arrayOf("%.zip", "%.rar", "%.7z") // 你可按需扩展

                val uriExternal = MediaStore.Files.getContentUri("external")
                contentResolver.query(uriExternal, projection, selection, args, null)?.use { c ->
                    val idCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val nameCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    while (c.moveToNext()) {
                        val id = c.getLong(idCol)
                        // Appends the row id to the external files URI, so id 42 yields that
                        // collection URI ending in /42.
                        val fileUri = ContentUris.withAppendedId(
                            MediaStore.Files.getContentUri("external"),
                            id
                        )
                        // Rows without a display name are skipped entirely and never reach the
                        // list.
                        val name = c.getString(nameCol) ?: continue
                        val size = c.getLong(sizeCol)
                        files.add(FileItem(fileUri, name, size))
                    }
                }
                // An empty result never calls onResult, so no adapter is set; the empty view is
                // shown and the confirm button is hidden instead.
                withContext(Dispatchers.Main) {
                    if (files.isNotEmpty()) onResult(files)
                    else {
                        binding.clNull.visibility = View.VISIBLE
                        binding.tvNull.text = "暂无压缩包文件"
                        binding.btnOk.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInit() {
        loading = XPopup.Builder(this)
            .hasShadowBg(false)
            .asLoading("正在上传中...")
        try {
            // Runs only when at least one archive was found.
            this.scanZipFiles { files ->
                val adapter = ZipAdapter(files) { selectedList ->
                    // 直接替换列表
                    selectedPairs.clear()
                    // The adapter reports the full current selection each time, so clearing first
                    // keeps selectedPairs equal to what is checked.
                    selectedPairs.addAll(selectedList)
                }
                binding.rvZip.adapter = adapter
                binding.rvZip.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A non-null upload result counts as success: it records the flag in MMKV, then returns to
        // MainActivity with CLEAR_TOP and SINGLE_TOP so an existing instance is reused and the
        // activities above it are removed.
        vm?.uploadInfo?.observe(this) { s ->
            s?.let {
                ToastUtils.show("上传成功")
                loading?.dismiss()
                MMKVUtils.put("ISSHOWTHREE", true)

                val intent = Intent(this, MainActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }
        // Any error emission closes the popup and the screen without navigating anywhere.
        vm?.checkError?.observe(this) {
            loading?.dismiss()
            finish()
        }
    }

    override fun doListener() {
        // 确认按钮
        binding.btnOk.setOnClickListener {
            if (selectedPairs.isEmpty()) {
                ToastUtils.show("请先选择压缩包")
            } else {
                lifecycleScope.launch {
                    loading?.show()
                    // Sends the current selection with the fixed argument "5"; the popup stays
                    // visible until one of the two observers fires.
                    vm?.upload(selectedPairs, "5")
                }
            }
        }
    }


    // 处理选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or cancelled picks, leave the selection unchanged.
        if (requestCode == REQ_SYSTEM && resultCode == Activity.RESULT_OK) {
            val pairs = mutableListOf<Pair<Uri, String>>()
            // 多选回调
            data?.clipData?.let { cd ->
                for (i in 0 until cd.itemCount) {
                    val uri = cd.getItemAt(i).uri ?: continue
                    val mime = UriUtil.getMimeType(uri) ?: "application/zip"
                    pairs.add(uri to mime)
                }
            } ?: run {
                // 单选回调
                data?.data?.let { uri ->
                    val mime = UriUtil.getMimeType(uri) ?: "application/zip"
                    pairs.add(uri to mime)
                }
            }
            // Overwrites any adapter selection; an OK result carrying no data clears the list and
            // shows a count of 0.
            selectedPairs.clear()
            selectedPairs.addAll(pairs)
            ToastUtils.show("已选择 ${pairs.size} 个压缩包")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the popup does not outlive its window.
        loading?.dismiss()
    }

    override fun getViewBinding(): ActivityZipPickBinding {
        return ActivityZipPickBinding.inflate(layoutInflater)
    }
}
