/*
 * Loads images into an ImageView through Glide, from a url or a resource id, plain,
 * circle-cropped, centre-cropped with rounded corners, or as a gif. Every method first asks
 * usable, so a null context or an Activity that is finishing or destroyed turns the call into a
 * no-op.
 */
package com.example.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Image loading through Glide; a null context or a finishing Activity loads nothing. */
object GlideUtil {
    /**
     * Only an Activity is checked for finishing or destroyed; any other non-null Context passes.
     */
    private fun usable(ctx: Context?): Boolean =
        ctx != null && !(ctx is Activity && (ctx.isFinishing || ctx.isDestroyed))

    /** An empty url leaves the view as it is. */
    @JvmStatic
    fun load(ctx: Context?, url: String?, view: ImageView) {
        // Unlike the corner overloads, an empty url stops here.
        if (!usable(ctx) || url.isNullOrEmpty()) return
        Glide.with(ctx!!).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
    }

    @JvmStatic
    fun load(ctx: Context?, resId: Int, view: ImageView) {
        if (usable(ctx)) Glide.with(ctx!!).load(resId).into(view)
    }

    /** Circle crop. */
    @JvmStatic
    fun loadCircular(ctx: Context?, url: String?, view: ImageView) {
        if (!usable(ctx) || url.isNullOrEmpty()) return
        Glide.with(ctx!!).load(url).circleCrop().dontAnimate().into(view)
    }

    /** Centre crop with corners of cornerDp. */
    @JvmStatic
    fun loadCircular(ctx: Context?, url: String?, view: ImageView, cornerDp: Int) {
        if (!usable(ctx)) return
        // The radius is cornerDp in pixels, at least 1 because Glide's RoundedCorners needs a
        // positive radius: 4 dp at density 2 gives (8 + 0.5).toInt() = 8 px, and 0 dp gives 1 px.
        Glide.with(ctx!!).load(url).transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(cornerDp).coerceAtLeast(1)))
            .into(view)
    }

    /** Animated gif with corners of cornerDp. */
    @JvmStatic
    fun loadGif(ctx: Context?, url: String?, view: ImageView, cornerDp: Int) {
        if (!usable(ctx)) return
        Glide.with(ctx!!).asGif().load(url).transform(RoundedCorners(DensityUtils.dp2px(cornerDp).coerceAtLeast(1))).into(view)
    }

    @JvmStatic
    fun loadGif(ctx: Context?, resId: Int, view: ImageView) {
        if (usable(ctx)) Glide.with(ctx!!).asGif().load(resId).into(view)
    }
}
