/*
 * Scans shared storage for files whose names end in a subclass's extensions, lists them with the
 * subclass's adapter and uploads the checked ones. doInit runs scan on the IO dispatcher, then
 * either fills the list or shows the empty view. The adapter callback replaces the selection each
 * time it fires. The OK button passes a copy of the selection and fileType to the view model. A
 * uploadInfo result closes the popup and returns to MainActivity, and a checkError result only
 * closes the popup.
 */
package com.lb.ykzyonline.activity

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ActivityFilePickerBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks files of some extensions from the device's storage (MediaStore) and uploads the chosen ones as
 * [fileType]; on success the main window opens the upload page.
 */
abstract class FilePickerActivity : BaseMVVMActivity<MainViewModel, ActivityFilePickerBinding>() {
    abstract val extensions: List<String>
    abstract val fileType: String
    abstract val emptyText: String
    abstract fun adapter(files: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit): RecyclerView.Adapter<*>

    /**
     * The adapter callback replaces this whole list each time instead of merging into it.
     */
    private val selected = mutableListOf<Pair<Uri, String>>()
    private var loading: LoadingPopupView? = null

    override fun getViewBinding() = ActivityFilePickerBinding.inflate(layoutInflater)

    /** The subclasses don't name the view model type themselves. */
    override fun getViewModel() = ViewModelProvider(this)[MainViewModel::class.java]

    override fun doInit() {
        loading = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")
        binding.rvList.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) { scan() }
            if (files.isEmpty()) {
                binding.clNull.visibility = View.VISIBLE
                binding.tvNull.text = emptyText
                // With OK hidden, nothing can be uploaded when the scan finds no files.
                binding.btnOk.visibility = View.GONE
            } else {
                binding.rvList.adapter = adapter(files) { selected.clear(); selected.addAll(it) }
            }
        }
        vm?.uploadInfo?.observe(this) {
            ToastUtils.show("上传成功")
            loading?.dismiss()
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
        // On failure only the popup closes, so the user can change the selection and try again.
        vm?.checkError?.observe(this) { loading?.dismiss() }
    }

    override fun doListener() {
        binding.btnOk.setOnClickListener {
            if (selected.isEmpty()) {
                ToastUtils.show("请先选择文件")
            } else {
                loading?.show()
                // toList sends a copy, so later checks in the adapter don't change the list being
                // uploaded.
                lifecycleScope.launch { vm?.upload(selected.toList(), fileType) }
            }
        }
    }

    private fun scan(): List<FileItem> {
        val name = MediaStore.Files.FileColumns.DISPLAY_NAME
        // Builds one placeholder per extension. For ["pdf","doc"] this gives "LOWER(name) LIKE ?
        // OR LOWER(name) LIKE ?", with the arguments "%.pdf" and "%.doc".
        val selection = extensions.joinToString(" OR ") { "LOWER($name) LIKE ?" }
        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, name, MediaStore.Files.FileColumns.SIZE)
        val files = mutableListOf<FileItem>()
        contentResolver.query(uri, projection, selection, extensions.map { "%.$it" }.toTypedArray(), null)?.use { c ->
            while (c.moveToNext()) {
                // Rows with no display name are skipped.
                val fileName = c.getString(1) ?: continue
                // Columns follow the projection: 0 is the id, 1 the name and 2 the size. Each
                // item's URI is the collection URI with the row id appended.
                files.add(FileItem(ContentUris.withAppendedId(uri, c.getLong(0)), fileName, c.getLong(2)))
            }
        }
        return files
    }
}
