/*
 * Inflates fragment_drama_list, connects its RecyclerView to a DramaListAdapter, and shows every
 * list that DramaListViewModel's LiveData emits. The first request passes true. Later requests
 * come from the scroll listener whenever the list cannot scroll further down.
 */
package com.lb.project.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseFragment
import com.lb.project.R
import com.lb.project.viewmodel.DramaListViewModel

/** Hot (热播): the recommended dramas, a page further at the list's end. */
class DramaListFragment : BaseFragment() {
    val adapter = DramaListAdapter()

    companion object {
        @JvmStatic
        fun getInstance() = DramaListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drama_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        val vm = ViewModelProvider(this)[DramaListViewModel::class.java]
        view.findViewById<RecyclerView>(R.id.id_rv).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being
                    // false means the bottom is reached. It fires on each such scroll event, so
                    // several calls can arrive before a page returns.
                    if (dy > 0 && !rv.canScrollVertically(1)) vm.requestAllDrama()
                }
            })
        }
        // toList() copies the data, so the adapter never holds the view model's own list.
        vm.dpDramaLiveData.observe(viewLifecycleOwner) { adapter.submitList(it.toList()) }
        vm.requestAllDrama(true)
    }
}
