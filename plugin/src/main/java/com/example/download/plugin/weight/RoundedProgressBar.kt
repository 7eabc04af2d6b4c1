/*
 * Draws a horizontal bar: a rounded background in one color, and over it a rounded fill whose
 * width is the current progress share of the view width. The fill uses a solid color, or a
 * left-to-right gradient once a color array is set. Colors, corner radius and maximum are read
 * from XML attributes at construction, and the setters change them and request a redraw.
 * setProgress animates currentProgress toward a clamped target, and every animation frame triggers
 * onDraw, which rebuilds both rectangles from the current view size.
 */
package com.example.download.plugin.weight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import com.example.download.plugin.R

class RoundedProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bgRectF = RectF()
    private val progressRectF = RectF()

    @ColorInt
    private var progressColor: Int

    @ColorInt
    var progressBgColor: Int

    /**
     * Zero or negative makes onDraw use half the view height instead, which gives fully round
     * ends.
     */
    var cornerRadius: Float = 0f
    /**
     * Used as the divisor for the fill width in onDraw and as the upper clamp in setProgress; the
     * XML default is 100.
     */
    var maxProgress: Float = 0f
    private var currentProgress: Float = 0F
    private var shader:Shader?=null
    /**
     * When non-null, onDraw paints the fill with a gradient over these colors instead of
     * progressColor; its length has to match the three gradient positions used there.
     */
    private var colors: IntArray? = null

    init {
        progressColor = ContextCompat.getColor(context, android.R.color.holo_blue_light)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar)
        progressBgColor = typedArray.getColor(
            R.styleable.RoundedProgressBar_progressBgColor,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        progressColor = typedArray.getColor(
            R.styleable.RoundedProgressBar_progressColor,
            ContextCompat.getColor(context, android.R.color.holo_blue_light)
        )
        cornerRadius = typedArray.getDimension(R.styleable.RoundedProgressBar_cornerRadius, 0f)
        maxProgress = typedArray.getFloat(R.styleable.RoundedProgressBar_maxProgress, 100f)
        // All attributes are read before this, because the typed array must not be used after
        // recycling.
        typedArray.recycle()
        refreshPaint()
    }

    fun setProgressColor(@ColorInt progressColor: Int) {
        this.progressColor = progressColor
        // Clearing colors sends onDraw back to the solid-color branch.
        colors = null
        shader = null
        refreshPaint()
        invalidate()
    }

    fun setProgressColor(@ColorInt colors: IntArray) {
        this.colors = colors
        // refreshPaint is not needed here because onDraw builds the gradient shader from colors on
        // every pass.
        shader = null
        invalidate()
    }

    private fun refreshPaint() {
        bgPaint.color = progressBgColor
        progressPaint.color = progressColor
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a 24px tall view with cornerRadius 0 gets radius 12, so each end is a
        // semicircle.
        val radius = if (cornerRadius > 0) cornerRadius else height / 2f
        bgRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint)
        // Example: width 300, currentProgress 40 and maxProgress 100 give 120px of fill.
        val progressWidth = width * (currentProgress / maxProgress).toFloat()
        if (colors!=null&& progressWidth > 0) {
            // The gradient spans only the filled width, so the whole color range shows at any
            // progress; it is rebuilt on each draw because that width changes.
            shader = LinearGradient(
                0f, 0f, progressWidth, 0f,
                colors!!,
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            progressPaint.shader = shader
        } else {
            // Removing the shader is required, since a shader left over from gradient mode would
            // override the solid color.
            progressPaint.shader = null
            progressPaint.color = progressColor
        }

        progressRectF.set(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressRectF, radius, radius, progressPaint)
    }

    fun setBgColor(@ColorInt bgColor: Int) {
        progressBgColor = bgColor
        refreshPaint()
        invalidate()
    }


    fun setProgress(progress: Float, duration: Long = 50L) {
        // Example: with maxProgress 100, setProgress(130f) animates to 100 and setProgress(-5f)
        // animates to 0.
        val target = progress.coerceIn(0f, maxProgress)
        // The animation starts from currentProgress, so a new call continues from wherever the bar
        // was last drawn.
        ValueAnimator.ofFloat(currentProgress, target).apply {
            this.duration = duration
            addUpdateListener {
                currentProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

}
