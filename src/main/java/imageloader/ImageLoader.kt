/*
 * Builds and starts Glide requests for the app's images: contact avatars and covers, attachment
 * previews, GIFs and plain bitmaps. Server URLs pass through BaseUrlResolver, and most get an
 * imageSize query parameter from applyImageSizeParameter, which never overrides a non-blank size
 * the URL already carries. Avatar and cover strings that contain the app's package name are loaded
 * as local file paths instead. The avatar and cover methods also show or hide the initials or
 * fallback views to match the request they start. fetchBitmap and createShareIntent wait for
 * Glide's result rather than loading into a view, and createShareIntent does so on Dispatchers.IO.
 */
package imageloader


import android.content.Context
import android.content.Intent
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import app.attachments.AttachmentWithPreviewMessageView
import app.attachments.ViewUtils
import com.quaranix.messenger.android.io.persistence.data.Attachment
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quaranix.bito.engage.android.R

import androidx.emoji2.text.EmojiCompat

import app.chat.Contact

import java.io.File
import java.util.Locale

import kotlin.concurrent.thread

import app.core2.PreviewUrlBuilder
import app.core2.ColorParser
import app.core2.BaseUrlResolver
import app.core2.dpToPx

import timber.log.Timber

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Holds one RequestManager, exposed as a plain field for Java callers, and the formatters the
 * methods resolve URLs with.
 */
class ImageLoader (
    private val application: Context,
    @JvmField val glide: RequestManager,
    private val attachmentsImageUrlFormatter: PreviewUrlBuilder,
    private val contactUtils: ColorParser,
    private val imageUrlFormatter: BaseUrlResolver,
) {

    /**
     * Returns at once for a null or blank URI, makes sure the cache subdirectory exists, and
     * returns early when the file named by getCacheFile is already there.
     */
    fun cacheAvatarOrCover(imageUri: String?, contactId: String, cacheDir: String) {
        if (imageUri == null || imageUri.isBlank()) {
            return
        }
        val cachePath = ContextWrapper(application).getCacheDir()

        val file = File(cachePath, cacheDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        val avatarOrCoverFile = getCacheFile(imageUri, contactId, cacheDir)
        if (avatarOrCoverFile.exists()) {
            return // file already exists
        } else if (avatarOrCoverFile.getPath().contains(contactId) && avatarOrCoverFile.getPath()
                .contains(cacheDir)
        ) {
            avatarOrCoverFile.delete()
        }

        thread {
        }

    }

    /**
     * Builds the name cacheDir/contactId-modified.jpg under the app cache from the URI's modified
     * query parameter: "avatars", "42" and a URI ending in ?modified=170 give avatars/42-170.jpg.
     * Without that parameter, or with a null URI, the name contains the text null, as in
     * avatars/42-null.jpg.
     */
    fun getCacheFile(imageUri: String?, contactId: String, cacheDir: String): File {
        val cacheName = cacheDir + File.separator + contactId + "-" + Uri.parse(imageUri ?: "")
            .getQueryParameter("modified") + ".jpg"
        return File(ContextWrapper(application).cacheDir, cacheName)
    }

    /**
     * An empty imageSize leaves the resolved URL unsized. Otherwise a non-blank imageSize already
     * in the URL wins, so a URL ending in ?imageSize=S stays S when "XL" is asked for. The outer
     * "L" call adds nothing once a non-blank size is present.
     */
    fun formatImageUri(url: String, imageSize: String): Uri {
        return if (imageSize.isEmpty()) {
            Uri.parse(imageUrlFormatter.resolveUrl(url))
        } else {
            val uri = Uri.parse(imageUrlFormatter.resolveUrl(url))
            applyImageSizeParameter(applyImageSizeParameter(uri, imageSize), "L")
        }
    }

    fun loadFile(path: String): RequestBuilder<Drawable> {
        val uri = "file://" + path
        return glide.load(uri)
    }

    fun loadContact(contact: Contact, avatarView: ImageView?, initialsView: TextView?) {
        loadAvatar(
            contact.avatar,
            contact.color,
            contact.displayNameInitials,
            avatarView,
            initialsView
        )
    }
    /**
     * Shows either the uppercased initials over a circle in the contact's colour, or the avatar
     * circle-cropped with a fade-in. A null avatarView makes the call do nothing, and a null
     * initialsView is skipped.
     */
    fun loadAvatar(
        avatar: String?,
        avatarColor: String?,
        displayNameInitials: String,
        avatarView: ImageView?,
        initialsView: TextView?
    ) {
        if (avatarView == null) {
            return
        }
        // With PorterDuff DST the drawn image is kept as it is, so a tint set on the view does not
        // change it.
        avatarView.setImageTintMode(PorterDuff.Mode.DST)

        if (avatar == null || avatar.isBlank()) {
            initialsView?.text = displayNameInitials.uppercase(Locale.getDefault())
            initialsView?.visibility = View.VISIBLE
            glide.load(
                ColorDrawable(contactUtils.parseColor(avatarColor))
            )
                .apply(RequestOptions().centerCrop().circleCrop())
                .into(avatarView)
        } else {
            initialsView?.visibility = View.GONE
            avatarView.setImageBitmap(null)
            // An avatar string that contains the package name is treated as a local path, not a
            // server URL.
            val request = if (avatar.contains("com.quaranix.bito.engage.android")) {
                loadFile(avatar)
            } else {
                // Asks for size "M" unless the URL already has a non-blank imageSize.
                // loadPersonAvatar then resolves the URL against the base URL.
                var mediumImageUrl = Uri.parse(avatar)
                mediumImageUrl = applyImageSizeParameter(
                    applyImageSizeParameter(
                        mediumImageUrl,
                        "M"
                    ), "L"
                )
                loadPersonAvatar(mediumImageUrl.toString())
            }

            request.apply(RequestOptions().centerCrop().circleCrop())
                .transition(GenericTransitionOptions.with(FadeInAnimator()))
                .into(avatarView)
        }
    }

    /**
     * Blocks the calling thread until Glide delivers the bitmap. An empty url returns null without
     * starting a request, and any failure is logged and also returns null.
     */
    fun fetchBitmap(url: String): Bitmap? {
        if (url.isEmpty()) {
            return null
        }

        EmojiCompat.init(application)
        return try {
            glide
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }


    /**
     * Does nothing without an imageView. A blank cover hides the image and shows coverFallback.
     * Otherwise the cover is shown center-cropped with a fade-in, and a failed server load shows
     * the gradient background.
     */
    fun loadCover(contact: Contact, imageView: AppCompatImageView?, coverFallback: View?) {
        if (imageView != null) {
            val cover = contact.cover
            val request: RequestBuilder<Drawable>

            if (cover == null || cover.isBlank()) {
                imageView.visibility = View.INVISIBLE
                coverFallback?.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                coverFallback?.visibility = View.INVISIBLE

                loadBitmap(cover, "XL").into(
                    imageView
                )

                // Local covers are recognised by the package name in the path, the same way as in
                // loadAvatar.
                if (cover.contains("com.quaranix.bito.engage.android")) {
                    request = loadFile(cover)
                }else {
                    // Server covers ask for size "XL" unless the URL already names a non-blank
                    // size.
                    val coverUri = Uri.parse(cover)
                    val coverUrl = applyImageSizeParameter(
                        applyImageSizeParameter(
                            coverUri,
                            "XL"
                        ),
                        "L"
                    ).toString()
                    request = glide
                        .load(imageUrlFormatter.resolveUrl(coverUrl))
                        .transition(GenericTransitionOptions.with(FadeInAnimator()))
                        .dontAnimate()
                        .apply(
                            RequestOptions().error(R.drawable.page_cover_gradient_background)
                        )
                }

                // Clears the previous bitmap so the view does not keep showing it while the new
                // request loads.
                imageView.setImageBitmap(null)
                request
                    .apply(RequestOptions().centerCrop())
                    .transition(GenericTransitionOptions.with(FadeInAnimator()))
                    .into(imageView)
            }
        }
    }

    /**
     * Uses a request manager for the application context rather than the injected glide, so this
     * load is tied to the application's lifecycle and not to a screen's.
     */
    fun loadImage(url: String): RequestBuilder<Drawable> {
        return Glide.with(application).load(url)
            .transition(GenericTransitionOptions.with(FadeInAnimator()))
            .apply(RequestOptions().placeholder(R.drawable.ic_image_place_holder))
    }

    /**
     * Caches both the source and the decoded GIF on disk, with the URL sized through
     * formatImageUri.
     */
    fun loadGif(url: String, imageSize: String): RequestBuilder<GifDrawable> {
        return glide
            .asGif()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(formatImageUri(url, imageSize))
    }

    /**
     * The same placeholder covers both loading and failure, so a broken URL still leaves the image
     * slot filled.
     */
    fun loadPlaceholderImage(url: String): RequestBuilder<Drawable> {
        return glide.load(imageUrlFormatter.resolveUrl(url))
            .transition(GenericTransitionOptions.with(FadeInAnimator()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions().placeholder(R.drawable.ic_image_place_holder).error(R.drawable.ic_image_place_holder)
            )
    }

    /**
     * dontTransform keeps the decoded bitmap unscaled and uncropped. imageSize goes through
     * formatImageUri, so an empty size leaves the URL unsized.
     */
    fun loadBitmap(url: String?, imageSize: String): RequestBuilder<Bitmap> {
        // A null url reaches Glide as it is, which shows the request's fallback.
        return glide.asBitmap()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(
                url?.let { formatImageUri(it, imageSize) },
            )
    }



    /**
     * Like loadAvatar, but with 4 dp rounded corners instead of a circle. A null avatarImageView
     * makes the call do nothing. Only the empty-URL branch shows initialsView here; the URL branch
     * passes it and the initials to AvatarLoadListener.
     */
    fun loadAvatarWithFallback(
        avatarUrl: String?,
        avatarInitials: String?,
        avatarColor: String?,
        avatarImageView: ImageView?,
        initialsView: TextView?,
    ) {
        avatarImageView?.apply {
            setImageTintMode(PorterDuff.Mode.DST)
            // Only null or empty counts as missing here, so a blank URL such as " " still goes to
            // the load branch.
            if (avatarUrl.isNullOrEmpty()) {
                val colorDrawable = ColorDrawable(
                    contactUtils.parseColor(avatarColor)
                )
                glide
                    .load(colorDrawable)
                    .transform(CenterCrop(), RoundedCorners(dpToPx(context, 4)))
                    .into(this)
                initialsView?.apply {
                    visibility = View.VISIBLE
                    text = avatarInitials
                }
            } else {
                loadPersonAvatar(avatarUrl)
                    .transform(CenterCrop(), RoundedCorners(dpToPx(context, 4)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(AvatarLoadListener(this, initialsView, avatarInitials))
                    .into(this)
            }
        }
    }

    /**
     * Resolves url against the base URL and uses the person placeholder both while loading and on
     * error.
     */
    fun loadPersonAvatar(url: String): RequestBuilder<Drawable> {
        return glide
            .load(imageUrlFormatter.resolveUrl(url))
            .transition(GenericTransitionOptions.with(FadeInAnimator()))
            .dontAnimate()
            .apply(
                RequestOptions().placeholder(R.drawable.ic_person_placeholder).error(R.drawable.ic_person_placeholder)
            )
    }

    /**
     * Loads the preview of an attachment into its message bubble: the local copy of an image when
     * there is one, else the server's preview. Only GIFs show the play button, and GIFs and videos
     * hide the info row. The returned target lets the next bind clear the request.
     */
    fun loadPreview(
        attachment: Attachment,
        view: AttachmentWithPreviewMessageView,
        listener: RequestListener<Any?>? = null
    ): Target<Drawable> {
        val localUri = attachment.localUri
        // The local copy is used only when it is non-blank and ViewUtils reports an image type. A
        // video that has a local copy therefore still shows the server preview.
        val previewUrl = if (!localUri.isNullOrBlank() && ViewUtils.isImageType(attachment.originalMimeType)) {
            localUri
        } else {
            attachmentsImageUrlFormatter.buildUrl(attachment.downloadUrl, attachment.serverId)
        }
        // A null MIME type counts as not a video.
        val isVideo = attachment.originalMimeType?.startsWith("video/") == true
        val target = glide.load(previewUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(view.placeHolder)
            .listener(@Suppress("UNCHECKED_CAST") (listener as RequestListener<Drawable>?))
            .into(view.attachmentImage)
        view.gifPlayButton.visibility = if (attachment.isGif) View.VISIBLE else View.GONE
        view.attachmentInfo.visibility = if (attachment.isGif || isVideo) View.GONE else View.VISIBLE
        return target
    }

    /** Stops the request that loads into target and frees what it holds. */
    fun clear(target: Target<*>) {
        glide.clear(target)
    }

    /**
     * An ACTION_SEND intent for the image of attachment: the file (its local copy, else the
     * original from the server) is fetched into Glide's disk cache off the main thread and shared
     * through the app's file provider, which tells its image type from the file's header.
     */
    suspend fun createShareIntent(attachment: Attachment): Intent = withContext(Dispatchers.IO) {
        // A local URI, when present, is parsed and loaded. Otherwise the server URL is built with
        // no type.
        val source: Any = attachment.localUri?.let { Uri.parse(it) }
            ?: attachmentsImageUrlFormatter.buildUrl(attachment.downloadUrl, type = null)
        // Blocks this IO thread until the file is in Glide's disk cache. A failed download ends
        // the call with the exception thrown by get.
        val file = glide.asFile().load(source).submit().get()
        // The authority is the package name plus ".fileprovider", and a provider must be
        // registered under it for getUriForFile to succeed.
        val uri = FileProvider.getUriForFile(application, application.packageName + ".fileprovider", file)
        Intent(Intent.ACTION_SEND).apply {
            type = attachment.originalMimeType ?: "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app that receives the intent read the content URI without its own storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    companion object {

        fun applyImageSizeParameter(uri: Uri, imageSize: String): Uri {
            return if (uri.getQueryParameter("imageSize").isNullOrBlank()) {
                val uriBuilder = uri.buildUpon()
                uriBuilder.appendQueryParameter("imageSize", imageSize)
                uriBuilder.build()
            } else {
                uri
            }
        }
    }
}
