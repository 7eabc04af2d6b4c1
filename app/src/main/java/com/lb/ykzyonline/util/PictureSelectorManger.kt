package com.lb.ykzyonline.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/** PictureSelector gallery set up per media type. */
object PictureSelectorManger {
    private fun gallery(ctx: Context, type: Int): PictureSelectionModel =
        PictureSelector.create(ctx).openGallery(type).setImageEngine(GlideEngine)

    fun getPictureSelectionModel(ctx: Context): PictureSelectionModel = gallery(ctx, SelectMimeType.ofImage())

    fun getVideoSelectionModel(ctx: Context): PictureSelectionModel = gallery(ctx, SelectMimeType.ofVideo())

    fun getAudioSelectionModel(ctx: Context): PictureSelectionModel = gallery(ctx, SelectMimeType.ofAudio())

    /** One still image. */
    fun getPictureSelectAvatarModel(ctx: Context): PictureSelectionModel =
        gallery(ctx, SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE).isGif(false)
}

/** The picker's thumbnails and previews, drawn by Glide. */
private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }
    }

    override fun pauseRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).resumeRequests()
    }
}
