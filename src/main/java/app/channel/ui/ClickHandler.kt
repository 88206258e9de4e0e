/*
 * Dispatches a click on kind and casts target, option and owner to the types that branch expects,
 * so every instance must be built with arguments matching its kind. Kind 0 runs a bottom-sheet
 * option and closes the sheet, 1 and 2 act on a contact-details entry, 5 takes a paged adapter's
 * click lock, 6 loads an animated preview, and any other kind sends the chat box text.
 */
package app.channel.ui

import android.view.View
import android.view.ViewGroup
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.util.BasePagedListAdapter
import com.quaranix.messenger.android.util.ClickLockReleaser
import com.quaranix.messenger.android.views.AttachmentWithPreview
import com.quaranix.messenger.android.views.ChatBoxView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import app.views.TextMessage
import app.contactdetails.ContactDetailsFragment
import app.contactdetails.DetailsInfo
import contact.OptionSelectListener
import app.ui.binding.MessageInputBindingBase as ChatBoxBinding
import imageloader.ImageLoader
import java.util.Locale
import app.chat.Contact
import util.lockedRequestOptions

/**
 * Click listener shared by several screens; [kind] selects the action and
 * [target], [option] and [owner] carry the objects that action works on.
 */
public class ClickHandler(
        val kind: Int,
        val target: Any,
        val option: Any,
        val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as ViewGroup
                option as ItemOption
                owner as OptionsBottomSheet
                // The option's callback runs before owner.dismiss(), so it sees the sheet's context
                // while the sheet still exists.
                option.clickCallback(target.context)
                owner.dismiss()
            }
            // Nothing is invoked when the contact, or its value for the entry key, is null.
            1 -> {
                target as ContactDetailsFragment
                option as DetailsInfo
                owner as (String) -> Unit
                (target.viewModel.contact.value as Contact?)?.valueFor(option.key)?.let { owner.invoke(it) }
            }
            2 -> {
                target as DetailsInfo
                option as ContactDetailsFragment
                owner as TextInputLayout
                val options = target.options?.values?.toList()
                val userInfo = target.key
                // Each value becomes an uppercased key. For example, key phone and value home give
                // USER.VALUES.PHONE.HOME, and Locale.US keeps the result independent of the device
                // locale. With no options the list is empty.
                val values = options?.map { option.configProvider.translate("USER.VALUES.${userInfo}.$it".uppercase(Locale.US)) }?.toTypedArray() ?: arrayOf()
                // A fragment without a context shows no dialog.
                option.context?.let {
                    MaterialAlertDialogBuilder(it, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert).run {
                        setTitle(option.resources.getString(R.string.contact_choose_option, option.configProvider.translate("USER.${userInfo}".uppercase(Locale.US))))
                        // Labels and options share index order because values is mapped from
                        // options.
                        setItems(values, OptionSelectListener(owner, values, options))
                        show()
                    }
                }
            }
            5 -> {
                target as BasePagedListAdapter<*, *>
                option as () -> androidx.lifecycle.LifecycleOwner?
                owner as List<androidx.lifecycle.Lifecycle.Event>
                // getAndSet(false) closes the lock and reports whether it was open, so only a
                // click that finds it open goes on.
                if (target.clickLock.open.getAndSet(false)) {
                    option.invoke()?.let { ClickLockReleaser(target.clickLock, it, owner) }
                            ?: target.lockClick()
                }
            }
            6 -> {
                target as AttachmentWithPreview
                option as String
                owner as ImageLoader
                // The text view is hidden at once, not when the image finishes loading.
                owner.loadGif(option, "L").centerCrop()
                        .apply(target.lockedRequestOptions)
                        .listener((GlideImageRequestListener(target, 1) as com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>))
                        .into(target.binding.imageView)
                target.binding.textView.visibility = View.GONE
            }
            else -> {
                target as ChatBoxBinding
                option as (TextMessage, Boolean) -> Unit
                owner as ChatBoxView
                // The text is read before the field is cleared, so the callback gets what was
                // typed.
                val text = target.messageInput.text.toString()
                target.messageInput.setText("")
                option.invoke(TextMessage(text), owner.attachmentsAvailable)
            }
        }
    }
}
