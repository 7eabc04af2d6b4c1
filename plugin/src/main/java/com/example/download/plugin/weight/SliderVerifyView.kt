/*
 * Implements a slide-to-verify control: the user drags a rounded white thumb along a track, and a
 * colored band follows the thumb. Releasing near the right end marks the view verified and
 * notifies a listener; releasing earlier animates the thumb back and then reports failure.
 * onTouchEvent updates sliderX and isDragging, and onDraw renders the track, band, hint or success
 * text, thumb and arrow or check icon purely from that state. onSizeChanged has to run before
 * dragging works, because it sets maxSlideX, the thumb's right limit. Once verified, the view
 * swallows touches until reset() is called.
 */
package com.example.download.plugin.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Android 滑动验证控件（XML 可直接使用）
 */
class SliderVerifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E8E8E8")
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#52C41A")
        style = Paint.Style.FILL
    }
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        // This shadow is why init switches the view to a software layer.
        setShadowLayer(dp2px(2f), 0f, dp2px(2f), Color.parseColor("#20000000"))
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = sp2px(14f)
        textAlign = Paint.Align.CENTER
    }
    private val successTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = sp2px(14f)
        textAlign = Paint.Align.CENTER
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#52C41A")
        strokeWidth = dp2px(3f)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    // 尺寸
    private var viewWidth = 0f
    private var viewHeight = 0f
    private val sliderHeight = dp2px(50f)
    private val sliderWidth = dp2px(60f)
    /**
     * One radius is shared by the track, the band and the thumb.
     */
    private val cornerRadius = dp2px(25f)

    // 状态
    private var sliderX = 0f
    /**
     * Set in onSizeChanged to viewWidth minus sliderWidth, so the thumb's right edge stops at the
     * view's edge; for example, a 300px view with a 60px thumb gives 240.
     */
    private var maxSlideX = 0f
    private var isDragging = false
    var isVerified = false

    // 文字
    private val hintText = "按住滑块，拖动到最右边"
    private val successText = "验证成功"

    // 回调
    private var verifyListener: OnVerifyListener? = null

    init {
        // 使用软件绘制（阴影必备）
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // 工具方法
    private fun dp2px(dp: Float) = dp * resources.displayMetrics.density
    /**
     * scaledDensity includes the user's font scale, so the text follows the system font size.
     */
    private fun sp2px(sp: Float) = sp * resources.displayMetrics.scaledDensity

    // 绘制箭头
    private fun drawArrow(canvas: Canvas, centerX: Float, centerY: Float) {
        val arrowSize = dp2px(10f)
        val path = Path().apply {
            // The three points form an open chevron pointing right, centered on the thumb and
            // stroked with round caps.
            moveTo(centerX - arrowSize / 2, centerY - arrowSize / 2)
            lineTo(centerX + arrowSize / 2, centerY)
            lineTo(centerX - arrowSize / 2, centerY + arrowSize / 2)
        }
        iconPaint.color = Color.parseColor("#52C41A")
        canvas.drawPath(path, iconPaint)
    }

    // 绘制对号
    private fun drawCheckMark(canvas: Canvas, centerX: Float, centerY: Float) {
        val checkSize = dp2px(12f)
        val path = Path().apply {
            // A short stroke goes down, then a longer stroke rises to the upper right, both
            // centered on the thumb.
            moveTo(centerX - checkSize / 3, centerY)
            lineTo(centerX - checkSize / 6, centerY + checkSize / 3)
            lineTo(centerX + checkSize / 2, centerY - checkSize / 3)
        }
        iconPaint.color = Color.parseColor("#52C41A")
        canvas.drawPath(path, iconPaint)
    }

    // 核心绘制
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = viewHeight / 2f

        // 1. 绘制背景条
        canvas.drawRoundRect(0f, 0f, viewWidth, viewHeight, cornerRadius, cornerRadius, bgPaint)

        // 2. 绘制进度条
        if (sliderX > 0) {
            // The band ends at the thumb's middle, so its rounded right end is hidden under the
            // thumb drawn later; at sliderX 0 no band is drawn.
            val progressWidth = sliderX + sliderWidth / 2f
            canvas.drawRoundRect(0f, 0f, progressWidth, viewHeight, cornerRadius, cornerRadius, progressPaint)
        }

        // 3. 绘制文字
        if (!isVerified) {
            // Adding a third of the text size to the baseline roughly centers the glyphs
            // vertically.
            canvas.drawText(hintText, viewWidth / 2f, centerY + textPaint.textSize / 3, textPaint)
        } else {
            canvas.drawText(successText, viewWidth / 2f, centerY + successTextPaint.textSize / 3, successTextPaint)
        }

        // 4. 绘制滑块
        canvas.drawRoundRect(
            sliderX, 0f, sliderX + sliderWidth, viewHeight, cornerRadius, cornerRadius, sliderPaint
        )

        // 5. 绘制滑块图标
        if (!isVerified) {
            drawArrow(canvas, sliderX + sliderWidth / 2f, centerY)
        } else {
            drawCheckMark(canvas, sliderX + sliderWidth / 2f, centerY)
        }
    }

    // 尺寸变化
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        maxSlideX = viewWidth - sliderWidth
    }

    // 触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes every touch after success, so the thumb cannot be dragged back.
        if (isVerified) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a press inside the thumb's current bounds starts a drag; any other press
                // falls through to super.
                if (event.x >= sliderX && event.x <= sliderX + sliderWidth &&
                    event.y >= 0 && event.y <= viewHeight
                ) {
                    isDragging = true
                    // Keeps a scrolling parent from taking the gesture while the thumb is being
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // Subtracting half the thumb width keeps the finger at the thumb's middle.
                    // Example: with a 60px thumb and maxSlideX 240, a finger at x=200 gives 170,
                    // and a finger at 290 is clamped to 240.
                    sliderX = (event.x - sliderWidth / 2f).coerceIn(0f, maxSlideX)
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Example: with maxSlideX 240, a release at 228 or more verifies, while 227
                    // snaps the thumb back.
                    if (sliderX >= maxSlideX * 0.95) verifySuccess() else resetSlider()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    // 重置
    private fun resetSlider() {
        ValueAnimator.ofFloat(sliderX, 0f).apply {
            duration = 300L
            // The overshoot briefly carries sliderX past 0 into negative values before it settles
            // at 0.
            interpolator = OvershootInterpolator(0.5f)
            addUpdateListener { sliderX = it.animatedValue as Float;invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onFailed fires only after the return animation has finished.
                    verifyListener?.onFailed()
                }
            })
            start()
        }
    }

    // 验证成功
    private fun verifySuccess() {
        isVerified = true
        // The thumb snaps to the right limit even when released at 95%, so the band and thumb are
        // drawn fully across.
        sliderX = maxSlideX
        invalidate()
        // onSuccess is posted to run 200ms later, after the redraw requested above.
        postDelayed({ verifyListener?.onSuccess() }, 200L)
    }

    // 对外方法
    fun reset() {
        // The reset is immediate, with no animation, and calls no listener method.
        isVerified = false;sliderX = 0f;invalidate()
    }

    fun setOnVerifyListener(listener: OnVerifyListener) {
        this.verifyListener = listener
    }

    /**
     * onSuccess runs after a successful release and its delay; onFailed runs after the snap-back
     * animation ends.
     */
    interface OnVerifyListener {
        fun onSuccess()
        fun onFailed()
    }
}
