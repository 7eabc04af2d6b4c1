/*
 * Builds ten rows, each pairing the same icon with a random province from the configured list and
 * a random score from 500 to 600, and cycles them in a ViewFlipper every 3000 ms with the wish_in
 * and wish_out animations. Both constructors go through init, which stores the context first
 * because setViews inflates rows with it.
 */
package com.lb.ykzyonline.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.blankj.utilcode.util.l_2
import com.google.gson.reflect.TypeToken
import com.lb.data.ProvinceConfigBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.Config
import kotlin.random.Random

class OpenVipRollView : ViewFlipper {
    private lateinit var content: Context
    private var Interval = 3000

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        content =context
        setFlipInterval(Interval)
        setInAnimation(context, R.anim.wish_in)
        setOutAnimation(context, R.anim.wish_out)
        setViews()
    }

    @SuppressLint("MissingInflatedId")
    fun setViews() {
        val iconList = intArrayOf(
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0,
            R.drawable.ic_vip_h0
        )
        val pdList = mutableListOf<OpenBean>()
        // The result is typed through a Gson TypeToken for List<ProvinceConfigBean>; random()
        // below throws NoSuchElementException if this list is empty.
        val provinceList: List<ProvinceConfigBean> = l_2.e(
            Config.PROVINCE_SELECT_SUB,
            object : TypeToken<List<ProvinceConfigBean>>() {}.type
        )
        for (load in 0 until 10) {
            // nextInt(101) yields 0..100, so scores run from 500 to 600 inclusive.
            val score = Random.nextInt(101) + 500
            pdList.add(OpenBean(iconList.random(), provinceList.random().province, score))
        }
        val list:MutableList<View> = mutableListOf()
        for (load in pdList) {
            // Passing this as parent with attachToRoot false gives the row layout params from the
            // flipper without attaching it yet.
            val inflater : View = LayoutInflater.from(content).inflate(R.layout.view_roll,this,false)
            val ivHead: ImageView = inflater.findViewById(R.id.iv_random)
            val tvDesc: TextView = inflater.findViewById(R.id.tv_random)
            GlideUtil.load(content,load.icon,ivHead)
            tvDesc.text = load.province+" "+load.fraction+"分"
            list.add(inflater)
        }
        if (list.size == 0) return
        // Clearing first lets a later call to setViews replace the rows instead of appending to
        // them.
        removeAllViews()
        for (load in list.indices)addView(list[load])
        startFlipping()
    }
    class OpenBean(var icon: Int,var province: String?,var fraction:Int)
}
