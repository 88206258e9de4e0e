/*
 * Binds a single-file widget. When the content is a SingleFileWidgetUiModel, the file card is
 * shown with a title, a type icon, a details line and an optional sender link. Any other content,
 * including null, hides the card and shows translated not-found text. Tapping the card goes to the
 * navigator's file selection, and tapping the sender opens that contact.
 */
package app.widget.holder

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import app.attachment.AttachmentTypeResolver
import app.attachments.setTextOrHide
import app.attachments.setVisible
import app.base.DeepLinkRouter
import app.base.Navigator
import app.core2.formatAsDate
import app.sync2.TranslationsRepository
import app.ui.binding.FileItemBindingBase
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.widgets2.SingleFileWidgetUiModel
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import icons.iconResource
import imageloader.ImageLoader
import app.share.ShareHandler

class SingleFileViewHolder(
    binding: FileItemBindingBase,
    urlNavigator: DeepLinkRouter,
    private val navigator: Navigator,
    intentHandler: ShareHandler,
    imageLoader: ImageLoader,
    private val translationsRepository: TranslationsRepository
) : WidgetViewHolder<FileItemBindingBase>(binding) {
    override fun bind(widget: ArticleResult, index: Int) {
        when(val file = widget.content){
            is SingleFileWidgetUiModel->{
                // This cast throws ClassCastException if single-file content arrives with settings
                // of another widget type.
                val settings = widget.settings as WidgetSettings.SingleFileWidgetSettings
                binding.root.setOnClickListener { navigator.onSelected(file) }
                binding.noContactText.setVisible(false)
                binding.contactContainer.setVisible(true)
                // A title set in the settings overrides the display name even when it is empty,
                // since only null falls back.
                binding.fileItemTitle.text =  settings.title ?: file.displayName
                // The type comes from the display name's extension, not from the shown title, and
                // it drives both the icon and the type label below.
                val type = AttachmentTypeResolver.fromFileExtension(file.displayName)
                binding.fileTypeIcon.setImageResource(type.iconResource(false))
                // Details always start with the type label, and the date follows unless it is
                // hidden. Building this list also sets up the sender view as a side effect.
                val details = mutableListOf<String>().apply {
                    add(binding.root.resources.getString(when(type) {
                        AttachmentType.PDF -> R.string.file_type_name_pdf
                        AttachmentType.EXCEL -> R.string.file_type_name_excel
                        AttachmentType.WORD -> R.string.file_type_name_word
                        AttachmentType.POWERPOINT -> R.string.file_type_name_powerpoint
                        AttachmentType.TEXT -> R.string.file_type_name_text
                        AttachmentType.VIDEO -> R.string.file_type_name_video
                        AttachmentType.IMAGE -> R.string.file_type_name_image
                        else -> R.string.file_type_name_unknown
                    }))
                    if(!settings.hideDate) {
                        add(file.fileDate.formatAsDate())
                    }
                    if(!settings.hideSender) {
                        binding.fileOrigin.text = file.authorName
                        binding.fileOrigin.setTextOrHide(file.authorName)

                        binding.fileOrigin.setOnClickListener {
                            navigator.openContacts(
                                ContactInfo(
                                    avatarSeed = file.avatarSeed,
                                    avatarId = file.avatarId,
                                    avatarURL = file.avatarUrl,
                                    name = file.authorName,
                                    id = file.authorId
                                )
                            )
                        }
                    }else{
                        // The sender view is hidden explicitly so a recycled view that showed a
                        // sender does not keep it.
                        binding.fileOrigin.visibility = View.GONE
                    }
                }
                val separator = binding.root.resources.getString(R.string.dot)
                // For example, a PDF with the date shown gives the type label, then the separator
                // string padded with spaces, then the formatted date. With hideDate set, only the
                // type label remains and no separator appears.
                val detailsText = SpannableString(details.joinToString(" $separator ") { it })
                binding.fileDetails.text = detailsText
                binding.fileDetails.movementMethod = LinkMovementMethod.getInstance()
            }
            else ->{
                // In the not-found state the card is hidden and the translated message is shown
                // instead.
                binding.setNotFoundText(translationsRepository.observeText(R.string.widget_single_file_not_found))
                binding.noContactText.setVisible(true)
                binding.contactContainer.setVisible(false)
            }
        }
    }

}
