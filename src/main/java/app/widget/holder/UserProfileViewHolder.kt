/*
 * Binds a user-profile widget. Profile content fills the contact card: the binding gets the view
 * model, and the contact-detail block follows the showInfo setting. Each optional field's label is
 * shown only when the value is not null or blank. Any other content shows translated not-found
 * text and hides the card.
 */
package app.widget.holder

import app.attachments.setClickListener
import app.attachments.setTextOrHide
import app.attachments.setVisible
import app.base.DeepLinkRouter
import app.base.Navigator
import app.channel.contacts.TextCallback
import app.sync2.TranslationsRepository
import app.ui.binding.ProfileBindingBase
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.widgets2.UserProfileUiModel
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import imageloader.ImageLoader
import app.share.ShareHandler

class UserProfileViewHolder(
    binding: ProfileBindingBase,
    private val urlNavigator: DeepLinkRouter,
    @JvmField val navigator: Navigator,
    @JvmField val intentHandler: ShareHandler,
    private val imageLoader: ImageLoader,
    private val translationsRepository: TranslationsRepository
) : WidgetViewHolder<ProfileBindingBase>(binding), TextCallback {

    /**
     * Receives link taps from text that uses this holder as its TextCallback and passes each URL
     * to the DeepLinkRouter.
     */
    override fun accept(url: String) {
        urlNavigator.handleUrl(url)
    }

    override fun bind(widget: ArticleResult, index: Int) {
        val settings = widget.settings as WidgetSettings.UserProfileWidgetSettings

        val data = widget.content
        if(data is UserProfileUiModel){
            binding.setUserVm(data)
            binding.noContactText.setVisible(false)
            binding.contactContainer.setVisible(true)
            binding.contactDetail.setVisible(settings.showInfo)
            binding.emailText.setTextOrHide(data.email)
            // The label's visibility uses a null-or-blank test, so an email of only spaces hides
            // the label.
            binding.emailLabel.setVisible(!data.email.isNullOrBlank())
            binding.phoneText.setTextOrHide(data.phone)
            binding.phoneLabel.setVisible(!data.phone.isNullOrBlank())
            binding.departmentText.setTextOrHide(data.department)
            binding.departmentLabel.setVisible(!data.department.isNullOrBlank())
            binding.externalWorkspaceMember.setVisible(data.isExternal)
            // Tapping the card opens the contact built from the profile's identity and avatar
            // fields.
            binding.root.setClickListener { navigator.openContacts(
                ContactInfo(
                    avatarSeed = data.avatarSeed,
                    name = data.name,
                    id = data.id,
                    avatarId = data.avatarId,
                    avatarURL = data.avatarUrl
                )
            )
            }
            // Tapping the email text opens a message for the profile's chat id, passing the email
            // view along.
            binding.emailText.setClickListener { navigator.openMessage(data.chatId, data.name, false, binding.emailText) }
            // With a null phone the tap does nothing.
            binding.phoneText.setClickListener { data.phone?.let { navigator.dialNumber(it) } }

            binding.avatarBinding.apply {
                imageLoader.loadAvatar(data.avatarId, data.avatarSeed, data.avatarUrl, avatarImage, avatarInitials)
            }
        }else{
            binding.setNotFoundText(translationsRepository.observeText(R.string.widget_user_profile_not_found))
            binding.noContactText.setVisible(true)
            binding.contactContainer.setVisible(false)
        }
    }

}
