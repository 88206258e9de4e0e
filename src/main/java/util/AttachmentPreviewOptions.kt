package util

import app.core2.JsonMapParser
import app.glide.options.LockedRequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quaranix.messenger.android.views.AttachmentWithPreview

/**
 * The request options of an attachment preview's image: corners rounded by 14 dp, as
 * [AttachmentWithPreview.loadImagePreview] applies them.
 */
internal val AttachmentWithPreview.lockedRequestOptions: LockedRequestOptions
    get() = LockedRequestOptions().transform(RoundedCorners(JsonMapParser.toPixels(14)), true)
