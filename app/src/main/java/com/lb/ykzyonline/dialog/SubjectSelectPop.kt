/*
 * Shows a bottom popup where the user picks exam subjects, with the layout chosen from the
 * province config it is given. onCreate binds the layout and calls initData. initData installs
 * three tag adapters and the click listeners, then reads the config's selectsub and score and
 * calls subjectStyle. subjectStyle uses getSubjectType to show one panel (an arts/science toggle,
 * 3 of 7 tags, 3 of 6 tags, or a physics/history toggle plus 2 of 4 tags) and restores the
 * selection from mXuanke. Each tag listener rewrites mXuanke as comma-joined subject names, and
 * confirm hands that string or mSubject to call before dismissing.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lb.data.ProvinceConfigBean
import com.lb.util.DensityUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopSubjectSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * call receives the user's choice once, when confirm is tapped; cancel dismisses without invoking
 * it.
 */
class SubjectSelectPop(
    context: Context,
    var provinceConfigBean: ProvinceConfigBean,
    val call: ((xuanke: String) -> Unit)
) :
    BottomPopupView(context) {

    /**
     * Tag positions in the flow layouts are indexes into these lists, while mXuanke stores names
     * that subjectStyle maps back with indexOf, so reordering a list changes which tags get
     * restored.
     */
    private val list42 = listOf("生物", "地理", "化学", "政治")
    private val list73 = listOf("物理", "历史", "生物", "地理", "化学", "政治", "技术")
    private val list63 = listOf("物理", "历史", "生物", "地理", "化学", "政治")

    private lateinit var binding: PopSubjectSelectBinding

    /**
     * Comma-joined subject names of the current pick, e.g. "物理,化学,生物"; a panel's listener leaves
     * it unchanged until exactly the required number of tags is picked.
     */
    private var mXuanke = ""
    private var mProvince = ""
    private var mSubject = "文科"
    /**
     * Mirrors the config's selectsub; the value 3 forces the traditional arts/science mode
     * regardless of province.
     */
    private var mType = 1
    private var mMaxTotal = 750
    private var mMinTotal = 100

    private fun getProvinceRank() {
    }

    /**
     * Maps mode and province to a panel: 3 is traditional, 1 for 浙江 (3 of list73), 4 for the five
     * listed provinces (3 of list63), and 2 otherwise (physics/history plus 2 of list42). For
     * example, mType 1 with 北京 gives 4.
     */
    private fun getSubjectType(): Int {
        return if (mType == 3) {
            3
        } else {
            when (mProvince) {
                "浙江" -> 1
                "上海", "北京", "天津", "山东", "海南" -> 4
                else -> 2
            }
        }
    }

    private fun initData() {

        mProvince = provinceConfigBean.province
        if (mProvince == "海南") {
            mMaxTotal = 900
        }

        // The arts/science toggle only sets mSubject, which confirm passes on in mode 3.
        binding.tvScience.setOnClickListener {
            binding.tvScience.isSelected = true
            binding.tvLiberal.isSelected = false
            mSubject = "理科"
            getProvinceRank()
        }
        binding.tvLiberal.setOnClickListener {
            binding.tvScience.isSelected = false
            binding.tvLiberal.isSelected = true
            mSubject = "文科"
            getProvinceRank()
        }
        // A single row of equal 70dp tags, where only the first tag drops its left margin so the
        // row starts flush.
        binding.idFlowlayout42.adapter = object : TagAdapter<String>(list42) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv: TextView = LayoutInflater.from(context)
                    .inflate(R.layout.view_subject, parent, false) as TextView
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = DensityUtils.dp2px(70)
                if (position == 0) {
                    layoutParams.leftMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.leftMargin = DensityUtils.dp2px(8)
                }
                tv.text = t
                return tv
            }
        }
        binding.idFlowlayout42.setOnSelectListener {
            // Fires only at exactly two picks. The prefix is never blank, so the loop always
            // appends: with 物理 toggled on and tags 2 and 0 picked, mXuanke becomes "物理,化学,生物", in
            // selectedList's iteration order.
            if (it.size == 2) {
                var str = if (binding.tvPhysics.isSelected) {
                    "物理"
                } else {
                    "历史"
                }
                val list = binding.idFlowlayout42.selectedList
                for (s in list) {
                    if (str.isBlank()) {
                        str = list42[s]
                    } else {
                        str = "$str,${list42[s]}"
                    }
                }
                mXuanke = str
                getProvinceRank()
            }

        }
        // Positions 0-2 form a first row of 96dp tags; from position 3 on, tags are 70dp with an
        // 8dp top gap. Positions 0 and 3 drop the left margin as the first tag of each row.
        binding.idFlowlayout73.adapter = object : TagAdapter<String>(list73) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv: TextView = LayoutInflater.from(context)
                    .inflate(R.layout.view_subject, parent, false) as TextView
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                if (position == 0 || position == 3) {
                    layoutParams.leftMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.leftMargin = DensityUtils.dp2px(8)
                }
                if (position <= 2) {
                    layoutParams.width = DensityUtils.dp2px(96)
                    layoutParams.topMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.width = DensityUtils.dp2px(70)
                    layoutParams.topMargin = DensityUtils.dp2px(8)
                }

                tv.text = t
                return tv
            }
        }
        binding.idFlowlayout73.setOnSelectListener {
            // Only a full pick of three updates mXuanke, and unlike the 2-of-4 panel no
            // physics/history prefix is added.
            if (it.size == 3) {
                var str = ""
                val list = binding.idFlowlayout73.selectedList
                for (s in list) {
                    if (str.isBlank()) {
                        str = list73[s]
                    } else {
                        str = "$str,${list73[s]}"
                    }
                }
                mXuanke = str
                getProvinceRank()
            }

        }
        // Switching the toggle swaps the name inside mXuanke, so the confirmed string follows it
        // without re-picking tags.
        binding.tvPhysics.setOnClickListener {
            if (mXuanke.contains("历史")) {
                mXuanke = mXuanke.replace("历史", "物理")
            }
            binding.tvPhysics.isSelected = true
            binding.tvHistory.isSelected = false
        }
        binding.tvHistory.setOnClickListener {
            if (mXuanke.contains("物理")) {
                mXuanke = mXuanke.replace("物理", "历史")
            }
            binding.tvPhysics.isSelected = false
            binding.tvHistory.isSelected = true
        }


        binding.tvConfirm.setOnClickListener {
            getProvinceRank()
            // The callback runs before dismiss, while the popup's state is still intact. In
            // traditional mode it gets the arts/science choice instead of subjects.
            call(if (getSubjectType() == 3) mSubject else mXuanke)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Same two-row layout as the list73 panel.
        binding.idFlowlayout63.adapter = object : TagAdapter<String>(list63) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val tv: TextView = LayoutInflater.from(context)
                    .inflate(R.layout.view_subject, parent, false) as TextView
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                if (position == 0 || position == 3) {
                    layoutParams.leftMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.leftMargin = DensityUtils.dp2px(8)
                }
                if (position <= 2) {
                    layoutParams.width = DensityUtils.dp2px(96)
                    layoutParams.topMargin = DensityUtils.dp2px(0)
                } else {
                    layoutParams.width = DensityUtils.dp2px(70)
                    layoutParams.topMargin = DensityUtils.dp2px(8)
                }
                tv.text = t
                return tv
            }
        }
        // Same rule as the list73 listener: exactly three picks rewrite mXuanke.
        binding.idFlowlayout63.setOnSelectListener {
            if (it.size == 3) {
                var str = ""
                val list = binding.idFlowlayout63.selectedList
                for (s in list) {
                    if (str.isBlank()) {
                        str = list63[s]
                    } else {
                        str = "$str,${list63[s]}"
                    }
                }
                mXuanke = str
                getProvinceRank()
            }

        }
        // Config values override the defaults here, after the adapters are assigned, because
        // subjectStyle pushes selections into those adapters.
        mMaxTotal = provinceConfigBean.score
        mType = provinceConfigBean.selectsub
        subjectStyle(mType)
        getProvinceRank()
    }

    /**
     * 设置科目的样式
     */
    private fun subjectStyle(type: Int) {
        mType = type
        val subjectType = getSubjectType()

        // ll0 holds the arts/science toggle, and only type 3 shows it.
        binding.ll0.visibility =
            if (type == 3) {
                View.VISIBLE
            } else View.GONE

        if (subjectType == 3) {
            //传统文理选择
            binding.ll2.visibility = View.GONE
            binding.ll1.visibility = View.GONE
            binding.ll3.visibility = View.GONE
            // In traditional mode no subjects are picked: the choice is mSubject, which confirm
            // hands on.
            mXuanke = ""
            if (mSubject == "理科") {
                binding.tvScience.isSelected = true
                binding.tvLiberal.isSelected = false
            } else {
                binding.tvScience.isSelected = false
                binding.tvLiberal.isSelected = true
            }
        } else {
            mSubject = "综合"
            // An empty pick gets a default so the shown panel starts with selections; names
            // missing from a panel's list get index -1 and are skipped.
            if (mXuanke.isBlank()) {
                mXuanke = "物理,化学,生物"
            }
            val xuankeList = mXuanke.split(",")
            if (subjectType == 1) {
                binding.ll2.visibility = View.VISIBLE
                binding.ll1.visibility = View.GONE
                binding.ll3.visibility = View.GONE
                binding.ll0.visibility = View.GONE
                val selectList = mutableSetOf<Int>()
                xuankeList.forEach {
                    // The default "物理,化学,生物" maps to positions 0, 4 and 2 here.
                    val i = list73.indexOf(it)
                    if (i != -1) {
                        selectList.add(i)
                    }
                }
                binding.idFlowlayout73.adapter.setSelectedList(selectList)
            } else if (subjectType == 4) {
                binding.ll2.visibility = View.GONE
                binding.ll1.visibility = View.GONE
                binding.ll3.visibility = View.VISIBLE
                binding.ll0.visibility = View.GONE
                val selectList = mutableSetOf<Int>()
                xuankeList.forEach {
                    val i = list63.indexOf(it)
                    if (i != -1) {
                        selectList.add(i)
                    }
                }
                binding.idFlowlayout63.adapter.setSelectedList(selectList)

            } else {

                binding.ll2.visibility = View.GONE
                binding.ll1.visibility = View.VISIBLE
                binding.ll3.visibility = View.GONE
                binding.ll0.visibility = View.GONE
                val selectList = mutableSetOf<Int>()
                xuankeList.forEach {
                    // 物理 and 历史 are not in list42, so they never become tags here; whether 物理 is
                    // present sets the toggle instead. The default yields tags 2 and 0 with
                    // physics on.
                    val i = list42.indexOf(it)
                    if (i != -1) {
                        selectList.add(i)
                    }
                }
                binding.idFlowlayout42.adapter.setSelectedList(selectList)
                if (xuankeList.contains("物理")) {
                    binding.tvPhysics.isSelected = true
                    binding.tvHistory.isSelected = false

                } else {
                    binding.tvPhysics.isSelected = false
                    binding.tvHistory.isSelected = true
                }

            }
        }
    }

    override fun getImplLayoutId(): Int {

        return R.layout.pop_subject_select
    }

    /**
     * binding is lateinit, so nothing may touch it before this bind to popupImplView, the view
     * built from getImplLayoutId; initData must follow it.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopSubjectSelectBinding.bind(popupImplView)
        initData()
    }
}
