/*
 * Shows an attachment's preview image inside a vertical layout, inflating its binding as the only
 * child when constructed. A caller passes a URL and an ImageLoader to loadImagePreview, which
 * loads the bitmap with rounded corners into the binding's image view.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ViewAttachmentPreviewImageBinding
import app.core2.JsonMapParser
import imageloader.ImageLoader
import app.home.news.OpenImageHandler
import app.glide.options.LockedRequestOptions
import app.channel.contacts.AttachmentManager
import app.sync.AttachmentUploadRepository
import app.sync.CapabilityStore

/**
 * Vertical layout that shows the preview image of an attachment.
 */
internal class AttachmentWithPreview : LinearLayout {

    val binding: ViewAttachmentPreviewImageBinding

    /**
     * The only constructor takes attributes and passes zero for the default style attribute and
     * resource.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        orientation = VERTICAL
        // Attaching to this view makes the inflated layout its child, so binding.imageView is on
        // screen.
        binding = ViewAttachmentPreviewImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var lifecycleOwnerAttachment: LifecycleOwner
    lateinit var mOpenImageHandler: OpenImageHandler
    lateinit var previewManagerAttachment: CapabilityStore
    var fileSharingManagerAttachment: AttachmentManager? = null
    var fileTransferManagerAttachment: AttachmentUploadRepository? = null

    /**
     * The url is handed to the loader as given, even when null.
     */
    fun loadImagePreview(url: String?, imageLoader: ImageLoader) {
        val requestBuilder = imageLoader.loadBitmap(url, "L")
        // RoundedCorners takes its radius in pixels, so the value 14 goes through
        // JsonMapParser.toPixels first.
        val transformation = RoundedCorners(JsonMapParser.toPixels(14))

        // dontAnimate drops Glide's default appearance animation, so the image shows at once.
        requestBuilder.apply(LockedRequestOptions().transform(transformation, true))
            .dontAnimate()
            .into(binding.imageView)
    }
}
