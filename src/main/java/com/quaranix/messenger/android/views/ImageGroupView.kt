/*
 * Shows one to three attachment images as a preview group with an optional "+N" badge on the last
 * visible slot. bindImages picks a layout by attachment count. A single image is scaled to the
 * screen width minus padding using its stored dimensions, and falls back to the reset layout when
 * it can't be. Two or more images use the fixed-height layout from resetLayout, which must run
 * before any slot-specific setting because it overwrites the first slot's scale type and size.
 * Each slot gets its bitmap through loadImage and its badge through showMoreCount.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import app.ui.binding.ViewImageGroupBinding
import imageloader.ImageLoader
import timber.log.Timber
import app.attachments.ViewUtils
import app.util.dpToPx

class ImageGroupView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0, 0) {

    /**
     * Inflated attached to this view, so the group layout becomes its child and every slot binding
     * below comes from it.
     */
    val binding: ViewImageGroupBinding = ViewImageGroupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The slot is made visible even when downloadUrl is null, and then nothing is loaded into it.
     * Otherwise the "XXL" size is requested, a spinning drawable in the action color shows while
     * it loads, and the placeholder image shows on failure.
     */
    fun loadImage(imageView: ImageView, imageLoader: ImageLoader, attachment: Attachment) {
        imageView.visibility = View.VISIBLE

        attachment.downloadUrl?.let {
            imageLoader.loadBitmap(it, imageSize = "XXL")
                    .placeholder(CircularProgressDrawable(context).apply {
                        strokeWidth = 5F
                        centerRadius = 40F
                        setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
                        start()
                    })
                    .error(R.drawable.ic_image_place_holder)
                    .into(imageView)
        }
    }

    companion object {

        /** Binds imagesAttachments into imageGroup, as its own bindImages does. */
        fun bindImages(imageGroup: ImageGroupView, imagesAttachments: List<Attachment>, imageLoader: ImageLoader) {
            imageGroup.bindImages(imagesAttachments, imageLoader)
        }

        /**
         * A positive moreImageCount wins; otherwise the count is size minus 2, so 5 attachments
         * give "+3" and 1 or 2 give no badge. It only ever shows the badge, and hiding it is left
         * to resetLayout.
         */
        fun showMoreCount(tv: TextView, moreImageCount: Int?, size: Int) {
            val count = if (moreImageCount != null && moreImageCount > 0) moreImageCount else size - 2

            if (count > 0) {
                tv.text = "+%s".format(count)
                tv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty list changes nothing, not even visibility. paddingInDp is taken off the screen
     * width to get the widest a single image may be.
     */
    fun bindImages(
        imageUrls: List<Attachment>,
        imageLoader: ImageLoader,
        moreImageCount: Int? = null,
        paddingInDp: Int = 32
    ) {
        if (imageUrls.isNotEmpty()) {
            visibility = View.VISIBLE
            Timber.d("COUNT ${imageUrls.size} ${imageUrls.first().id}")
            when (imageUrls.size) {
                1 -> {
                    val firstImageBinding = binding.firstImage
                    firstImageBinding.imageView.adjustViewBounds = true

                    // Missing dimensions become 0, which skips the scaling and ends in the reset
                    // layout.
                    var containerWidth = imageUrls[0].width ?: 0
                    var containerHeight = imageUrls[0].height ?: 0
                    val displaymetrics = context.resources.displayMetrics
                    val maxWidth = displaymetrics.widthPixels - dpToPx(paddingInDp)
                    var hasError = false
                    // With a maxWidth of 1000 px, a 400x300 image becomes 1000x750. A 1200x300
                    // image is not narrower than maxWidth, so it gets the reset layout. A 300x600
                    // image becomes 1000x2000, and an 800x600 image with orientation 8 uses the
                    // swapped ratio and becomes 1000x1333, truncated by integer division.
                    if (containerHeight > 0 && containerWidth > 0) {
                        // orientation 8 marks an image whose stored width and height are swapped
                        val isRotated = imageUrls[0].orientation == 8 && containerWidth > containerHeight
                        hasError = if (containerHeight <= containerWidth && !isRotated) {
                            if (maxWidth > containerWidth) {
                                containerHeight = maxWidth * containerHeight / containerWidth
                                containerWidth = maxWidth
                                false
                            } else {
                                resetLayout()
                                true
                            }
                        } else {
                            containerHeight = if (isRotated) maxWidth * containerWidth / containerHeight else maxWidth * containerHeight / containerWidth
                            containerWidth = maxWidth
                            false
                        }
                    }

                    // The root, the slot and its image view all get the same pixel size, so the
                    // group wraps the scaled image exactly.
                    if (hasError || containerWidth <= 0 || containerHeight <= 0) {
                        resetLayout()
                    } else {
                        ViewUtils.setSize(binding.root, containerWidth, containerHeight)
                        ViewUtils.setSize(firstImageBinding.root, containerWidth, containerHeight)
                        ViewUtils.setSize(firstImageBinding.imageView, containerWidth, containerHeight)
                    }

                    loadImage(firstImageBinding.imageView, imageLoader, imageUrls[0])

                    firstImageBinding.root.visibility = View.VISIBLE
                    binding.secondImage.root.visibility = View.GONE
                    binding.thirdImage.root.visibility = View.GONE
                    // A slot's container is visible only when its attachment is a GIF, in every
                    // branch.
                    firstImageBinding.container.visibility = if (imageUrls.first().isGif) View.VISIBLE else View.GONE
                    showMoreCount(firstImageBinding.moreImageCountTextView, moreImageCount, imageUrls.size)

                }
                2 -> {
                    // Clears any size a previous single-image bind gave the first slot;
                    // CENTER_CROP is set after it because resetLayout puts back FIT_CENTER.
                    resetLayout()

                    val firstImageBinding = binding.firstImage
                    firstImageBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                    val secondImageBinding = binding.secondImage
                    loadImage(firstImageBinding.imageView, imageLoader, imageUrls[0])
                    loadImage(secondImageBinding.imageView, imageLoader, imageUrls[1])
                    firstImageBinding.container.visibility = if (imageUrls[0].isGif) View.VISIBLE else View.GONE
                    secondImageBinding.container.visibility = if (imageUrls[1].isGif) View.VISIBLE else View.GONE

                    firstImageBinding.root.visibility = View.VISIBLE
                    secondImageBinding.root.visibility = View.VISIBLE
                    binding.thirdImage.root.visibility = View.GONE

                    showMoreCount(secondImageBinding.moreImageCountTextView, moreImageCount, imageUrls.size)
                }
                else -> {
                    resetLayout()

                    val firstImageBinding = binding.firstImage
                    firstImageBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val secondImageBinding = binding.secondImage
                    val thirdImageBinding = binding.thirdImage

                    firstImageBinding.root.visibility = View.VISIBLE
                    secondImageBinding.root.visibility = View.VISIBLE
                    thirdImageBinding.root.visibility = View.VISIBLE

                    // Only the first three attachments are loaded; the others count toward the
                    // badge on the third slot.
                    loadImage(firstImageBinding.imageView, imageLoader, imageUrls.first())
                    loadImage(secondImageBinding.imageView, imageLoader, imageUrls[1])
                    loadImage(thirdImageBinding.imageView, imageLoader, imageUrls[2])
                    firstImageBinding.container.visibility = if (imageUrls[0].isGif) View.VISIBLE else View.GONE
                    secondImageBinding.container.visibility = if (imageUrls[1].isGif) View.VISIBLE else View.GONE
                    thirdImageBinding.container.visibility = if (imageUrls[2].isGif) View.VISIBLE else View.GONE

                    showMoreCount(thirdImageBinding.moreImageCountTextView, moreImageCount, imageUrls.size)
                }
            }
        }
    }

    /**
     * The root spans the parent's width at 176 dp high, the first slot's own width and height are
     * zeroed, and all three badges are hidden so showMoreCount can reveal just one.
     */
    fun resetLayout() {
        binding.run {
            firstImage.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            firstImage.root.layoutParams.width = 0
            firstImage.imageView.layoutParams.width = 0

            root.layoutParams.height = ViewUtils.dpToPx(176)
            firstImage.root.layoutParams.height = 0
            firstImage.imageView.layoutParams.height = 0
            firstImage.moreImageCountTextView.visibility = View.GONE
            secondImage.moreImageCountTextView.visibility = View.GONE
            thirdImage.moreImageCountTextView.visibility = View.GONE
        }
    }
}
