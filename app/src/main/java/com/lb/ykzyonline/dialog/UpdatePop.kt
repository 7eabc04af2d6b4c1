/*
 * Shows a full-screen update dialog built from an UpDateBean and reports the user's choice through
 * OnConfirmListener. onCreate fills in the version and notes, then publishes this popup's progress
 * bar in a shared companion field. The static setProgress lets download code push values to that
 * bar from any thread. Detaching clears the field.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import com.lb.data.UpDateBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopUpdateBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class UpdatePop(
    context: Context, val upDateBean: UpDateBean,
    val listener: OnConfirmListener
) :
    FullScreenPopupView(context) {
    private lateinit var binding: PopUpdateBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopUpdateBinding.bind(popupImplView)

        binding.tvVersion.text = "V." + upDateBean.version_no
        binding.tvContent.text = upDateBean.update_description
        // With a max of 100, setProgress takes percentages, so 50 fills half the bar.
        binding.progressbar.max = 100
        progressBar = binding.progressbar
        // Only 1 forces the update, in which case no close button is offered.
        if (upDateBean.is_force_update == 1) {
            binding.ivClose.visibility = GONE
        } else {
            binding.ivClose.visibility = VISIBLE
        }
        binding.tvUpdate.setOnClickListener {
            listener.onUpdate()
            // Hidden so onUpdate cannot fire twice.
            binding.tvUpdate.visibility = GONE
            binding.progressLin.visibility = VISIBLE
        }
        binding.ivClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The identity check stops an older popup that detaches late from clearing a newer popup's
        // bar.
        if (progressBar === binding.progressbar) progressBar = null
    }

    companion object {
        /**
         * Points at the bar of the most recently created UpdatePop until it leaves the window, and
         * stays null until onCreate runs.
         */
        private var progressBar: ProgressBar? = null

        @JvmStatic
        fun setProgress(progress: Int) {
            // Posting runs the update on the UI thread. The second read of progressBar skips the
            // update if the popup detached in the meantime.
            progressBar?.post {
                progressBar?.setProgress(progress)
            }
        }
    }

    interface OnConfirmListener {
        fun onUpdate()
        fun onCancel()
    }
}
