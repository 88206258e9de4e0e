/*
 * Inflates the link preview layout into itself and exposes its binding; imageLoader is lateinit
 * and must be assigned before anything reads it.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.LinkPreviewBinding
import imageloader.ImageLoader
import app.attachments.ComponentLayoutBase

class LinkPreviewView(context: Context, attrs: AttributeSet?) : ComponentLayoutBase(context, attrs, 0, 0, 0) {

    val binding: LinkPreviewBinding = LinkPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var imageLoader: ImageLoader
}
