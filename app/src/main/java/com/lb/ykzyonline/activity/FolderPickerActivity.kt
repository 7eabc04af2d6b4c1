/*
 * Lets the user pick a folder tree through the system picker and walks it on an IO coroutine to
 * collect every file's document Uri and MIME type, then uploads that list through the view model.
 * The title bar's right action opens the picker. The result handler replaces selectedPairs with
 * the scan output on the main thread. The confirm button passes selectedPairs to vm.upload and
 * shows the loading popup, and the uploadInfo observer dismisses it and finishes the activity once
 * a non-null value arrives.
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.ykzyonline.databinding.ActivityZipPickBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderPickerActivity : BaseMVVMActivity<MainViewModel, ActivityZipPickBinding>() {
    companion object {
        const val REQ_FOLDER = 6000

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FolderPickerActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 已选中的文件
    private val selectedPairs = mutableListOf<Pair<Uri, String>>()

    /**
     * Created in doInit, shown when an upload starts, and dismissed either by the uploadInfo
     * observer or in onDestroy; the safe calls make any use before doInit a no-op.
     */
    var loading: LoadingPopupView? = null
    override fun getViewBinding(): ActivityZipPickBinding {
        return ActivityZipPickBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        loading = XPopup.Builder(this).hasShadowBg(false)
            .asLoading("正在上传中...")
        binding.titleBar.setTitle("文件夹")
        binding.titleBar.setRightTitle("选择文件")
        // Null emissions are ignored, so only a non-null upload result counts as success and
        // closes the screen.
        vm?.uploadInfo?.observe(this) {
            if (it != null) {
                ToastUtils.show("上传成功")
                loading?.dismiss()
                finish()
            }
        }
    }

    override fun doListener() {
        binding.btnOk.setOnClickListener {
            // Nothing has been scanned yet, or the picked folder held no files, so no upload is
            // started.
            if (selectedPairs.isEmpty()) {
                ToastUtils.show("请先选择文件")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                loading?.show()
                vm?.upload(selectedPairs, "7")
            }
        }
    }

    // 选择文件夹
    private fun pickFolder() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
        // The request code is matched in onActivityResult, and the picked tree Uri comes back in
        // data.data.
        startActivityForResult(intent, REQ_FOLDER)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a missing Uri all leave the previous selection
        // untouched.
        if (requestCode == REQ_FOLDER && resultCode == Activity.RESULT_OK && data != null) {
            val folderUri = data.data ?: return
            // --- 递归扫描文件（包括子文件夹） ---
            scanFolderRecursive(folderUri) { pairs ->
                selectedPairs.clear()
                selectedPairs.addAll(pairs)
                // The count covers files in nested folders too; folders themselves are not
                // counted.
                ToastUtils.show("已选择 ${pairs.size} 个文件（含子文件夹）")
            }
        }
    }

    // 递归扫描文件夹
    private fun scanFolderRecursive(
        folderUri: Uri,
        onResult: (List<Pair<Uri, String>>) -> Unit
    ) {
        // Provider queries run on the IO dispatcher and the list is filled only inside this
        // coroutine, then handed to onResult on Main so the callback may touch the UI and
        // selectedPairs. Because it runs in lifecycleScope, onResult is not delivered if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = mutableListOf<Pair<Uri, String>>()
            // The tree's own document id gives the children Uri of the picked root, which starts
            // the walk with an empty relative path.
            val rootDocId = DocumentsContract.getTreeDocumentId(folderUri)
            val rootChildren = DocumentsContract.buildChildDocumentsUriUsingTree(folderUri, rootDocId)
            scanRecursive(rootChildren, "", list)

            withContext(Dispatchers.Main) {
                onResult(list)
            }
        }
    }

    // 递归扫描子目录
    private fun scanRecursive(
        parentUri: Uri,
        relativePath: String,
        list: MutableList<Pair<Uri, String>>
    ) {
        // Depth-first walk: each row of the children query is either recursed into, when its MIME
        // type is a directory, or appended as a (document Uri, MIME type) pair.
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        )

        val resolver: ContentResolver = contentResolver
        // A null cursor skips this level silently, and use closes the cursor even if a deeper call
        // throws.
        resolver.query(parentUri, projection, null, null, null)?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
            val nameIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            val mimeIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)

            while (cursor.moveToNext()) {
                val docId = cursor.getString(idIndex)
                // Rows without a display name are skipped entirely, including directories, whose
                // contents are then not scanned.
                val displayName = cursor.getString(nameIndex) ?: continue
                val mimeType = cursor.getString(mimeIndex)

                // A document of the picked tree (the children Uri carries the tree's id).
                val docUriPerFile = DocumentsContract.buildDocumentUriUsingTree(parentUri, docId)

                // Example: at the root relativePath is empty, so folder "a" gives "a"; inside it,
                // "b.txt" gives "a/b.txt".
                val fullRelativePath = if (relativePath.isEmpty()) {
                    displayName
                } else {
                    "$relativePath/$displayName"
                }

                // A null MIME type falls into the file branch and is stored as
                // application/octet-stream.
                if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR) {
                    // 是文件夹 → 继续递归
                    val subChildUri = DocumentsContract.buildChildDocumentsUriUsingTree(parentUri, docId)
                    scanRecursive(subChildUri, fullRelativePath, list)
                } else {
                    // 文件
                    list.add(Pair(docUriPerFile, mimeType ?: "application/octet-stream"))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup if the activity closes while an upload is still showing it.
        loading?.dismiss()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The right title, set in doInit, is the only entry point to the folder picker.
        pickFolder()
    }
}
