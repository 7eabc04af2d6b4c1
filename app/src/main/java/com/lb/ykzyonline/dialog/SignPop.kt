/*
 * A full-screen popup that shows the pop_sign layout and closes when its background image is
 * tapped.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopSignBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class SignPop  @SuppressLint("ViewConstructor") constructor(
    context: Context
    ) : FullScreenPopupView(context) {
    private lateinit var binding: PopSignBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_sign
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be created here because popupImplView exists only after the base
        // onCreate.
        binding = PopSignBinding.bind(popupImplView)
        binding.imgBg.setOnClickListener {
            dismiss()
        }
    }

}
