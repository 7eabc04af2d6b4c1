/*
 * Shows the user's watched dramas in a vertical list, reusing the drama list fragment's layout and
 * adapter. onCreate wires the RecyclerView first and then starts the request, whose data is handed
 * to the adapter on the main thread.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.lb.project.R
import com.lb.project.frament.DramaListAdapter

/** The dramas the user watched (api/v1/drama/getUserView). */
class LookHistoryActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, LookHistoryActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_drama_list)
        val adapter = DramaListAdapter()
        findViewById<RecyclerView>(R.id.id_rv).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // A null answer goes to submitList as it is, and a failed request leaves the list empty
        // with no message, since no error block is given.
        launchFlow({ ApiFactory.getApi().getUserView(UserBiz.getInstance().uid ?: "") }) { adapter.submitList(it) }
    }
}
