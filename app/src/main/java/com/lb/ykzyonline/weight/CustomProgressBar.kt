/*
 * Draws a 240-degree ring gauge with its gap at the bottom: a translucent white track, then a blue
 * arc from the same start that sweeps the stored percentage of the track. onDraw recomputes all
 * geometry from the current size on each pass.
 */
package com.lb.ykzyonline.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var progress = 0f

    private val gradientColors = intArrayOf(
        0xFF7CD1FF.toInt(), 0xFFF8FDFF.toInt()
    )
    private val gradientPositions = floatArrayOf(
        0f, 1f
    )

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side (integer division), times 0.9, minus 12: a 400×300 view gives
        // 150*0.9-12 = 123.
        val radius = (width.coerceAtMost(height) / 2 * 0.9 - 12).toFloat() // 留点边距

        // 圆环区域
        rect.set(
            cx - radius,
            cy - radius,
            cx + radius,
            cy + radius
        )

        // 画笔设置
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 40f
        paint.strokeCap = Paint.Cap.ROUND

        val startAngle = 150f

        val sweepAngleTotal = 240f

        // 1. 背景轨道 - 半透明白色
        paint.color = 0x80FFFFFF.toInt()

        // 圆头端点（半个线宽）所占的角度
        val capAngle = 7200f / (radius * 2 * Math.PI)
        // capAngle is 20 px, half the 40 px stroke, expressed in degrees of arc; with r = 100 it
        // is about 11.5°, so the track starts near 138.5° and sweeps about 262.9°.
        val arcStart = (startAngle - capAngle).toFloat()
        val sweepsubAngle = sweepAngleTotal + 2 * capAngle
        canvas.drawArc(rect, arcStart, sweepsubAngle.toFloat(), false, paint)

        // 2. 进度条
        paint.color = 0xFF70CDFF.toInt()

        // The progress value is an unclamped percentage; 50 sweeps about 131.5° on that track.
        val sweepAngle10m = sweepsubAngle * (progress / 100f)

        canvas.drawArc(rect, arcStart, sweepAngle10m.toFloat(), false, paint)
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }
}
