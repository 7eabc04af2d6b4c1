/*
 * Draws a horizontal bar: a rounded background over the whole view, then a rounded fill from the
 * left edge whose width is the view width times currentProgress/maxProgress. The fill uses either
 * the solid progressColor or, after setProgressColor(IntArray), a three-stop gradient rebuilt in
 * each onDraw. setProgress animates currentProgress toward the clamped target and redraws on every
 * frame.
 */
package com.lb.ykzyonline.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lb.ykzyonline.R

class RoundedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val bgRectF = RectF()
    private val progressRectF = RectF()

    // 可在 XML 中配置的属性
    var progressBgColor: Int = ContextCompat.getColor(context, android.R.color.darker_gray)
    private var progressColor: Int = ContextCompat.getColor(context, android.R.color.holo_blue_light)
    var cornerRadius: Float = 0f
    var maxProgress: Float = 100f

    private var currentProgress: Float = 0f
    private var colors: IntArray? = null
    private var shader: Shader? = null

    init {
        // Attributes are read by raw index, so 0 to 3 must match the attribute order of the
        // RoundedProgressBar styleable; recycle must follow once reading is done.
        context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar).apply {
            progressBgColor = getColor(2, ContextCompat.getColor(context, android.R.color.darker_gray))
            progressColor = getColor(3, ContextCompat.getColor(context, android.R.color.holo_blue_light))
            cornerRadius = getDimension(0, 0f)
            maxProgress = getFloat(1, 100f)
            recycle()
        }
        refreshPaint()
    }

    private fun refreshPaint() {
        bgPaint.color = progressBgColor
        progressPaint.color = progressColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without a set corner radius the ends become semicircles: a 20 px tall bar uses radius
        // 10.
        val radius = if (cornerRadius > 0f) cornerRadius else height / 2f

        // 绘制背景圆角
        bgRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint)

        // 计算进度长度
        val progressWidth = width * (currentProgress / maxProgress)

        // 渐变进度条
        if (colors != null && progressWidth > 0) {
            // LinearGradient needs colors and positions of equal length, so the colors array must
            // hold exactly three entries.
            val positions = floatArrayOf(0f, 0.5f, 1f)
            // The gradient spans only the filled width, so all its stops stay visible at any
            // progress; for example, width 300 with progress 40 of 100 gives 120 px.
            shader = LinearGradient(
                0f, 0f, progressWidth, 0f,
                colors!!, positions, Shader.TileMode.CLAMP
            )
            progressPaint.shader = shader
        } else {
            // Restores the solid color after a gradient has been used, or when nothing is filled
            // yet.
            progressPaint.shader = null
            progressPaint.color = progressColor
        }

        // 绘制进度
        progressRectF.set(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressRectF, radius, radius, progressPaint)
    }

    // 公开方法
    fun setBgColor(@ColorInt color: Int) {
        progressBgColor = color
        refreshPaint()
        invalidate()
    }

    fun setProgress(targetProgress: Float, duration: Long = 50L) {
        val target = targetProgress.coerceIn(0f, maxProgress)
        // Each call starts its own animator from the current value, so the bar slides to the
        // target rather than jumping.
        ValueAnimator.ofFloat(currentProgress, target).apply {
            this.duration = duration
            addUpdateListener {
                currentProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        // Clearing colors makes onDraw take the solid branch again.
        colors = null
        shader = null
        refreshPaint()
        invalidate()
    }

    fun setProgressColor(colors: IntArray) {
        this.colors = colors
        shader = null
        invalidate()
    }
}
