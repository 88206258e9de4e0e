package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.attachments.ComponentLayoutBase
import imageloader.ImageLoader
import app.ui.binding.ImageGroupRowBinding

class RowImageGroupView(
    context: Context,
    attrs: AttributeSet?,
) : ComponentLayoutBase(context, attrs, 0, 0, 1) {

    @JvmField
    val binding = ImageGroupRowBinding.inflate(LayoutInflater.from(context), this, true)

    private val maxVisibleImages = 6

    /** The most avatars the row draws; the rest count only in the number beside them. */
    @JvmField
    val maxImages = maxVisibleImages

    lateinit var imageLoader: ImageLoader

}
