/*
 * An empty tab page that inflates FragmentVolunteerBinding, uses the plain BaseViewModel and
 * leaves its view setup and listener hooks empty.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.FragmentVolunteerBinding

class VolunteerFragment : BaseMVVMFragment<BaseViewModel,FragmentVolunteerBinding>() {

    override fun initView() {
    }

    override fun doListener() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentVolunteerBinding.inflate(layoutInflater)

}
