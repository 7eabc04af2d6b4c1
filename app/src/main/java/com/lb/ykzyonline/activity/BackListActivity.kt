/*
 * Shows the user's uploaded files as a four-column grid that loads more pages on demand. doInit
 * asks the view model for the first page, and an observer on upLoadInfoBean builds the adapter
 * from it. Each load-more gesture requests the next page, whose results arrive through
 * upLoadMoreBean and are appended to that same adapter. Tapping an item opens a picture, video or
 * record screen, chosen by the file's extension.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.adapter.BackHisAdapter
import com.lb.ykzyonline.databinding.ActivityBackListBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class BackListActivity : BaseMVVMActivity<MainViewModel, ActivityBackListBinding>(), OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            var intent = Intent(context, BackListActivity::class.java)
            context.startActivity(intent);
        }
    }

    private var backHisAdapter: BackHisAdapter? = null
    /**
     * Only onLoadMore changes this, raising it before each request; the first page in doInit is
     * requested without passing it.
     */
    private var page = 1;
    private var pageSize = 20;

    /**
     * Builds a new adapter over the given list on every call, replacing any earlier one; a null
     * list leaves the adapter null, so the grid shows nothing.
     */
    private fun initUpRecy(list: MutableList<UpLoadInfoBean>?) {
        binding.rvList.layoutManager = GridLayoutManager(this@BackListActivity, 4)
        backHisAdapter = list?.let {
            BackHisAdapter(it, object : BackHisAdapter.OnItemClickListener {
                override fun onItemClick(id: Int, position: Int) {
                    list.get(position).let {

                        // A path with no dot gets the fallback "apk" and so reaches the else
                        // branch; for example, "x/photo.JPG" becomes "jpg" and opens the picture
                        // viewer.
                        val ext = it.file_path.substringAfterLast('.', "apk").lowercase()
                        when (ext) {
                            "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                                ShowPictureActivity.start(this@BackListActivity, it)
                            }
                            "mp4" -> {
                                ShowVideoActivity.start(this@BackListActivity, it);
                            }
                            else -> {
                                UpRecordActivity.start(this@BackListActivity, it);
                            }
                        }
                    }
                }

            })
        }
        binding.rvList.adapter = backHisAdapter
        backHisAdapter?.notifyDataSetChanged()


    }

    override fun getViewBinding(): ActivityBackListBinding {
        return ActivityBackListBinding.inflate(layoutInflater);
    }

    override fun doInit() {
        binding.mSmartRefreshLayout?.setOnLoadMoreListener(this);
        vm?.getBackFile()
        vm?.upLoadInfoBean?.observe(this) {
            if (it != null && it.isNotEmpty()) {
                initUpRecy(it as MutableList<UpLoadInfoBean>);
            }
        }
        vm?.upLoadMoreBean?.observe(this) {
            // A null or empty next page adds nothing and only ends the load with no more data.
            if (it == null || it.isEmpty()) {
                binding.mSmartRefreshLayout?.finishLoadMoreWithNoMoreData();
                return@observe;
            } else {
                if (backHisAdapter == null) {
                    initUpRecy(it as MutableList<UpLoadInfoBean>);
                } else {
                    // Appended rows start at the old count: with 20 shown and 20 arriving, rows 20
                    // to 39 are inserted.
                    val positionStart = backHisAdapter!!.itemCount
                    backHisAdapter!!.addData(it)
                    backHisAdapter?.notifyItemRangeInserted(positionStart, it.size)
                }
                binding.mSmartRefreshLayout?.finishLoadMore()
            }
        }
    }

    override fun doListener() {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm?.getBackFile(++page, pageSize)
        binding.mSmartRefreshLayout?.finishLoadMore()
    }
}
