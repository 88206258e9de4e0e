/*
 * Binds a media-album widget from MediaWidgetSettings. The album's title, location and description
 * go through setTextOrHide, and its media list is split by MIME type. Image entries flagged
 * preview are drawn as thumbnails in avatars; otherwise previewImages is shown. Both open an
 * ImageGalleryClickListener over all stored images. Non-image entries become Attachment objects in
 * a LinkPreviewAdapter on a non-scrolling list. The holder is its own TextCallback and forwards
 * clicked URLs to the DeepLinkRouter.
 */
package app.widget.holder

import androidx.core.view.isVisible
import app.attachment.AttachmentTypeResolver
import app.ui.binding.WidgetMediaItemBinding
import io.noties.markwon.Markwon
import markdown.MarkdownRenderer
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import imageloader.ImageLoader
import app.channel.contacts.TextCallback
import app.base.DeepLinkRouter
import app.base.Navigator
import androidx.recyclerview.widget.RecyclerView
import app.timeline.details.LinkPreviewAdapter
import app.sync2.TranslationsRepository
import app.attachments.setTextOrHide
import app.attachments.visibleIf
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult

class MediaViewHolder(
    binding: WidgetMediaItemBinding,
    markwon: MarkdownRenderer,
    private val urlNavigator: DeepLinkRouter,
    private val imageLoader: ImageLoader,
    private val linkMessageClickedHandler: TextCallback,
    private val spacingItemDecoration: RecyclerView.ItemDecoration,
    @JvmField val navigator: Navigator,
    private val translationsRepository: TranslationsRepository,
) : WidgetViewHolder<WidgetMediaItemBinding>(binding), TextCallback {

    override fun bind(widget: ArticleResult, position: Int) {
        val settings = widget.settings as WidgetSettings.MediaWidgetSettings
        binding.apply {
            val album = settings.album
            title.text = album.title
            location.text = album.location
            description.text = album.description

            title.setTextOrHide(album.title)
            location.setTextOrHide(album.location)
            locationIcon.setTextOrHide(album.location)
            description.setTextOrHide(album.description)

            recyclerView.apply {
                layoutManager = NonScrollingLinearLayoutManager(binding.root.context)
                // The decoration is taken off before it is added, so a recycled holder keeps one.
                removeItemDecoration(spacingItemDecoration)
                addItemDecoration(spacingItemDecoration)
                adapter = LinkPreviewAdapter(imageLoader, linkMessageClickedHandler)
            }

            val mediaList = settings.media

            val storedImages = mediaList
                .filter { it.contentType.startsWith("image/") }

            val filesAttachments = ArrayList<Attachment>()
            filesAttachments.addAll(
                mediaList
                    .filterNot { it.contentType.startsWith("image/") }
                    .map { it.toAttachment() }
            )

            val downloadableImages = mediaList
                .filter { it.contentType.startsWith("image/") && it.preview }
                .map { it.toAttachment() }

            if (downloadableImages.isNotEmpty()) {
                avatars.apply {
                    // Worked example: 5 stored images with 3 preview images gives startIndex 5 - 3
                    // = 2, and 4 stored with 2 preview gives 4 - 2 = 2. With more than two preview
                    // images, 3 is subtracted whatever their count.
                    val startIndex = if (downloadableImages.size > 2) {
                        storedImages.size - 3
                    } else {
                        storedImages.size - downloadableImages.size
                    }
                    bindImages(downloadableImages, imageLoader, startIndex)
                    isVisible = true
                    // Clicking the thumbnails opens the gallery with index argument 0; the
                    // previewImages click below passes 1.
                    setOnClickListener(ImageGalleryClickListener(this@MediaViewHolder, storedImages, 0))
                }
            } else {
                avatars.isVisible = false
            }

            // Files other than images are listed as attachment previews
            if (filesAttachments.isNotEmpty()) {
                recyclerView.isVisible = true
                // The cast holds because this same bind set the adapter to a LinkPreviewAdapter
                // above.
                val adapter = recyclerView.adapter as LinkPreviewAdapter
                adapter.items = filesAttachments
                adapter.notifyDataSetChanged()
            } else {
                recyclerView.isVisible = false
            }

            previewImages.visibleIf(storedImages.isNotEmpty() && downloadableImages.isEmpty())

            // The stored image count is passed as a string argument to the translated items title.
            viewModelData = translationsRepository.observeText(
                R.string.widget_media_view_items_title,
                storedImages.size.toString()
            )

            previewImages.setOnClickListener(ImageGalleryClickListener(this@MediaViewHolder, storedImages, 1))
        }
    }

    override fun accept(url: String) {
        urlNavigator.handleUrl(url)
    }

    companion object {
        /**
         * Maps a media file response to a local-library Attachment. The id fills three id slots,
         * the type is resolved from the file name, and the three Long fields are zero. The path is
         * built from senderId and id, so senderId 7 and id "a1" give /web/senders/7/documents/a1.
         */
        @JvmStatic
        fun WidgetMediaFileResponse.toAttachment() = Attachment(
            id,
            id,
            senderId,
            name,
            contentType,
            AttachmentTypeResolver.fromFileName(name),
            0L,
            0L,
            0L,
            "/web/senders/$senderId/documents/$id",
            null,
            id,
            AttachmentStorage.LOCAL_FILE_LIBRARY,
        )
    }
}
