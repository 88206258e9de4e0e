/*
 * Handles the contact details screen's one-argument callbacks, with kind choosing the behaviour:
 * opening a link or dialing a number, laying out fields for view or edit mode, applying a new
 * contact to the field views, asking before discarding edits, and saving. The same kind also
 * steers openLink and applyEditMode, so a kind 2 instance lays out fields while a kind 4 instance
 * runs the discard check. In view mode, applyEditMode wires rows of types 6 and 8 to fresh
 * instances of this class with kinds 0 and 1. Saving reads the fragment's input views, sends name,
 * email and profile-field updates together through the view model's API, then chains the avatar
 * and cover steps.
 */
package app.contactdetails

import app.apps.ui.ActionClickListener
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.channel.ui.ClickHandler
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.send.UpdateUserRequest
import com.google.android.material.textfield.TextInputLayout
import app.chat.Contact
import contentapp.DialogDismissListener
import discard.ContactDiscardListener
import app.persistence.notifications.DispatchLambda
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import retrofit2.Response
import rxutils.addDisposable
import steps.FutureStep
import app.translation.ActionAdapter
import app.util.dpToPx
import app.attachments.ViewUtils
import app.share.ShareHandler
import io.reactivex.rxjava3.core.Single
import observers.LogoutSubscriber

/**
 * One callback type whose kind, fixed at construction, selects the behaviour of invoke, openLink
 * and applyEditMode alike, so the same number means different things in each method.
 */
class ContactDetailsCallbacks(
    val fragment: ContactDetailsFragment,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 treats the argument as a web address and opens it in a viewer; every other kind
     * strips it down to a phone number and hands it to the share handler's dialer chooser.
     */
    fun openLink(link: String) {
        when (kind) {
            0 -> {
                val navigator = fragment.navigator()
                val uri = if (!link.startsWith("https://") && !link.startsWith("http://")) {
                    Uri.parse("https://$link")
                } else {
                    Uri.parse(link)
                }
                // Started for a result with request code 500 on the navigator's activity, not on
                // the fragment.
                navigator.activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 500)
            }

            else -> {
                val navigator = fragment.navigator()
                // Keeps only digits and plus signs, so +49 (30) 12-34 becomes +49301234.
                val phoneNumber = link.replace("[^0-9+]".toRegex(), "")
                ShareHandler(navigator.activity).callPhoneNumber(phoneNumber, fragment.resources.getString(R.string.shared_choose_app))
            }
        }
    }

    /**
     * Dispatches on kind and casts the argument to what that kind expects: String for 0 and 1, a
     * nullable Contact for 3, and Boolean for every other kind; a different type throws
     * ClassCastException. Always returns Unit.
     */
    override fun invoke(update: Any?): Any? {
        when (kind) {
            0 -> {
                val link = update as String
                openLink(link)
            }

            // Routes through openLink with this instance's kind 1, which takes the phone branch.
            1 -> {
                val phoneNumber = update as String
                openLink(phoneNumber)
            }

            2 -> {
                val isInEditMode = update as Boolean
                // applyEditMode also switches on kind, so from here it lays out every field for
                // the given mode.
                applyEditMode(isInEditMode)
            }

            3 -> {
                // A null contact is replaced by Contact.EMPTY, so later fieldValue lookups never
                // see a null filter.
                val activeContactFilter: Contact = (update as Contact?) ?: Contact.EMPTY
                fragment.contactFilter = activeContactFilter
                // Rebuilds the layout from the view model's sections; a null section list leaves
                // every view as it was, and sections or fields without a registered view are
                // skipped.
                fragment.viewModel.buildSections()?.forEach { section ->
                    val sectionKey = section.key
                    val fields = section.fields
                    // Section titles come from translation keys built from the section key, so a
                    // key of work reads MODULE.PROFILE.GROUP.WORK.
                    fragment.sectionViews[sectionKey]?.let { sectionView ->
                        sectionView.findViewById<TextView>(R.id.contactDetailsSectionTitle)
                            ?.let { it.text =
                                fragment.configProvider.translate(
                                    "MODULE.PROFILE.GROUP.${sectionKey.uppercase(Locale.US)}"
                                )
                            }
                        // Outside edit mode a section shows only when at least one of its fields
                        // has a non-blank value for the current contact; while editing it always
                        // shows so empty fields can be filled.
                        sectionView.visibility = if (fragment.viewModel.isEditing.value != true) {
                            if (fields.map { fragment.contactFilter.fieldValue(it.key) }.any { !it.isNullOrBlank() }) View.VISIBLE else View.GONE
                        } else View.VISIBLE
                    }
                    fields.forEach { field ->
                        fragment.inputViews[field.key]?.let { view ->
                            view.container.visibility = if (field.visible) View.VISIBLE else View.GONE
                            // field types are matched by their position in DetailsFieldType
                            when (field.type.ordinal) {
                                // This type also gets a click overlay that passes the field to an
                                // ActionClickListener with action 13, on top of the multi-line
                                // text setup.
                                1 -> {
                                    fragment.setupField(field, view, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                                    view.clickOverlay.setOnClickListener(ActionClickListener(field, 13, fragment))
                                }

                                2 ->
                                    fragment.setupField(field, view, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)

                                // Option fields show a translated label instead of the raw value:
                                // key size with value large looks up USER.VALUES.SIZE.LARGE, and a
                                // missing translation leaves the text empty.
                                5 -> {
                                    val layout = view.inputLayout
                                    layout.visibility = View.VISIBLE
                                    val optionValue = field.value
                                    val fieldKey = field.key
                                    layout.editText?.let { editText ->
                                        val translationKey = "USER.VALUES.$fieldKey.$optionValue".uppercase(Locale.US)
                                        val translations = fragment.configProvider.translations.value
                                        editText.setText(translations?.get(translationKey))
                                    }
                                    // The untranslated option value is kept in the edit text's
                                    // tag, since the visible text is only its label.
                                    layout.editText?.tag = optionValue
                                    layout.hint = fragment.configProvider.translate("USER.$fieldKey".uppercase(Locale.US))
                                }

                                6 ->
                                    fragment.setupField(field, view, InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)

                                7 ->
                                    fragment.setupField(field, view, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

                                8 ->
                                    fragment.setupField(field, view, InputType.TYPE_CLASS_PHONE)

                                else ->
                                    fragment.setupField(field, view, InputType.TYPE_CLASS_TEXT)
                            }
                        }
                    }
                }
            }

            // With this instance's kind 4, applyEditMode runs its discard check rather than the
            // layout pass.
            4 -> {
                val cancel = update as Boolean
                applyEditMode(cancel)
            }

            else -> {
                update as Boolean
                // Any field still showing an error stops the save: the first such layout, in the
                // map's key order, takes focus and nothing is sent.
                val inputViews = fragment.inputViews
                for (key in inputViews.keys) {
                    val view = inputViews[key] ?: continue
                    val layout = view.inputLayout
                    if (layout != null && layout.isErrorEnabled) {
                        layout.requestFocus()
                        return Unit
                    }
                }

                val viewModel = fragment.viewModel
                val fieldValues = fragment.collectInputValues()
                val isSaving = viewModel.isSaving
                // Set before any request is built; it is cleared right away only in the no-change
                // branch below.
                isSaving.value = true
                val contact = viewModel.contact
                // situationFactorEnabled and flowPolicyEnabled are true when the picked profile or
                // cover image differs from the contact's stored avatarUrl or coverUrl; when no
                // contact is loaded, any non-null picked image counts as a change.
                val situationFactorEnabled = contact.value?.avatarUrl != viewModel.profileImageUri.value
                val flowPolicyEnabled = contact.value?.coverUrl != viewModel.coverImageUri.value
                val contactProfileId = viewModel.profileImageUri.value
                val contactFilterForField = viewModel.coverImageUri.value
                // Both maps come from the view model working on the collected input values;
                // nameMap supplies firstName, lastName and email below, valueMap the profile
                // fields.
                val valueMap = viewModel.buildFieldValues(fieldValues)
                val nameMap = viewModel.fillMissingNames(fieldValues)
                // Nothing changed, so edit mode ends without any request.
                if (valueMap.isEmpty() && nameMap.isEmpty() && !situationFactorEnabled && !flowPolicyEnabled) {
                    viewModel.isEditing.value = false
                    isSaving.value = false
                } else {
                    // Profile-field values are turned into strings, with null values kept as null.
                    val request = UpdateUserRequest(
                        nameMap["firstName"] as String?,
                        nameMap["lastName"] as String?,
                        nameMap["email"] as String?,
                        valueMap.mapValues { it.value?.toString() },
                    )
                    // If only images changed, the field save is a ready Unit so the image steps
                    // still run.
                    val saveCall = if (nameMap.isEmpty() && valueMap.isEmpty()) {
                        Single.just(Unit)
                    } else {
                        val userId = viewModel.sharedPrefsStorage.getUserId()
                        val api = viewModel.updateUserInteractor.coyoApi
                        // The name is sent with a PUT only when firstName is non-blank, with
                        // lastName going along; a blank firstName skips the call, and any lastName
                        // change with it.
                        val nameCall = if (request.firstName.isNullOrBlank()) {
                            Single.just(Response.success(ContactResponse()))
                        } else {
                            api.updateUserByPut(
                                userId,
                                "name",
                                mapOf("firstName" to request.firstName, "lastName" to request.lastName),
                            )
                        }
                        val emailCall = if (request.email.isNullOrBlank()) {
                            Single.just(Response.success<Void>(null))
                        } else {
                            // Email and profile fields are sent with POST; each empty part is
                            // replaced by an immediate success so the zip below still emits.
                            api.updateUserByPost(userId, "email", mapOf("email" to request.email)).timestamp(TimeUnit.SECONDS)
                        }
                        val propertiesCall = if (request.properties.isEmpty()) {
                            Single.just(Response.success<Void>(null))
                        } else {
                            api.updateUserByPost(userId, "profile/fields", request.properties).timestamp(TimeUnit.SECONDS)
                        }
                        // Zip subscribes to all three calls, fails if any of them fails, and emits
                        // only the name response once all three finish.
                        Single.zip(propertiesCall, emailCall, nameCall, { _, _, c -> c })
                    }
                    // The avatar step runs after the field save and the cover step after it, each
                    // getting its change flag and the picked image URI.
                    val avatarStep = saveCall.flatMap(ProfileImageMapper(viewModel, situationFactorEnabled, contactProfileId, 0))
                    val coverStep = avatarStep.flatMap(ProfileImageMapper(viewModel, flowPolicyEnabled, contactFilterForField, 1))
                    // The cleanup runs once the chain ends, whether by success, error or disposal.
                    val saveChain = coverStep.doFinally(CleanupRunnable(viewModel, 0))
                    val observer = LogoutSubscriber(
                        FutureStep(viewModel, 0),
                        2,
                        ActionAdapter(3, viewModel.ContactDetailsCallback(4)),
                    )
                    saveChain.subscribe(observer)
                    // Registering the observer with the view model's disposables lets the request
                    // be disposed together with them.
                    addDisposable(viewModel.disposables, observer)
                }
            }
        }
        return Unit
    }

    fun applyEditMode(value: Boolean) {
        when (kind) {
            2 -> {
                // Lays out each field for edit mode when value is true and for read-only mode when
                // false.
                fragment.viewModel.buildSections()?.forEach { section ->
                    val fields = section.fields
                    fragment.sectionViews[section.key]?.let { sectionView ->
                        sectionView.visibility = if (value || fields.map { fragment.contactFilter.fieldValue(it.key) }.any { !it.isNullOrBlank() }) View.VISIBLE else View.GONE
                    }
                    fields.forEach { field ->
                        fragment.inputViews[field.key]?.let { view ->
                            view.container.visibility = if (!value || field.immutable) {
                                if (fragment.contactFilter.fieldValue(field.key).isNullOrBlank()) View.GONE else View.VISIBLE
                            } else View.VISIBLE
                            // Option fields keep the edit text disabled in both modes; while
                            // editing, taps go to the overlay, which gets a ClickHandler for the
                            // field.
                            if (field.type == DetailsFieldType.OPTIONS) {
                                fragment.context?.let { context ->
                                    view.inputLayout.setBoxBackgroundColor(
                                        ContextCompat.getColor(context, if (value && !field.immutable) R.color.n25 else R.color.background_white)
                                    )
                                }
                                (view.inputLayout.layoutParams as LinearLayout.LayoutParams).also { params ->
                                    if (value && !field.immutable) params.setMargins(params.leftMargin, 0, params.rightMargin, 0)
                                    else params.setMargins(params.leftMargin, 1.dpToPx(), params.rightMargin, (-1).dpToPx())
                                    // Reassigning the layout params makes the view apply the
                                    // changed margins.
                                    view.inputLayout.layoutParams = params
                                }
                                view.inputLayout.editText?.isEnabled = false
                                if (value) {
                                    view.clickOverlay.setOnClickListener(ClickHandler(2, field, fragment, view.inputLayout))
                                }
                            } else {
                                view.inputLayout.apply {
                                    setBoxBackgroundColor(ContextCompat.getColor(context, if (value && !field.immutable) R.color.n25 else R.color.background_white))
                                    (layoutParams as LinearLayout.LayoutParams).also { params ->
                                        if (value && !field.immutable) params.setMargins(params.leftMargin, 0, params.rightMargin, 0)
                                        else params.setMargins(params.leftMargin, 1.dpToPx(), params.rightMargin, (-1).dpToPx())
                                        layoutParams = params
                                    }
                                    // Checkbox fields never become text-editable; their checkbox
                                    // is shown instead while editing.
                                    val editable = value && !field.immutable && field.type != DetailsFieldType.CHECKBOX
                                    editText?.apply {
                                        isEnabled = editable
                                        // two field types keep their own focus handling
                                        if (field.type.ordinal != 3 && field.type.ordinal != 4) {
                                            isFocusable = editable
                                            isFocusableInTouchMode = editable
                                        }
                                    }
                                    // The clear-text end icon appears only on editable fields and
                                    // is removed from all others.
                                    endIconMode = if (value && editable) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
                                    endIconDrawable = if (value && editable) {
                                        ContextCompat.getDrawable(context, R.drawable.ic_close)
                                    } else null
                                }
                                view.checkbox.visibility = if (value && !field.immutable && field.type == DetailsFieldType.CHECKBOX) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                            // Read-only rows of types 6, 7 and 8 become tappable action rows: 6
                            // opens a web link through kind 0, 8 dials through kind 1, and 7 uses
                            // a DispatchLambda.
                            if (!value) {
                                when (field.type.ordinal) {
                                    6 -> ContactDetailsFragment.setupActionRow(fragment, view, field, ContactDetailsCallbacks(fragment, 0))
                                    7 -> ContactDetailsFragment.setupActionRow(fragment, view, field, DispatchLambda(fragment, 18, field))
                                    8 -> ContactDetailsFragment.setupActionRow(fragment, view, field, ContactDetailsCallbacks(fragment, 1))
                                    else -> view.clickOverlay.visibility = if (value) View.GONE else View.VISIBLE
                                }
                            } else {
                                // While editing, option fields keep the overlay visible to catch
                                // taps; every other field hides it so the input can be used.
                                view.clickOverlay.visibility = if (field.type == DetailsFieldType.OPTIONS) View.VISIBLE else if (value) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
            }

            else -> if (fragment.viewModel.isEditing.value == true && value) {
                // This branch acts only when the screen is editing and value is true; otherwise
                // nothing happens.
                val viewModel = fragment.viewModel
                val fieldValues = fragment.collectInputValues()
                // Without field or name changes, only an avatar or cover difference counts as
                // unsaved.
                val hasChanges = if (viewModel.fillMissingNames(fieldValues).isEmpty() && viewModel.buildFieldValues(fieldValues).isEmpty()) {
                    viewModel.contact.value?.avatarUrl != viewModel.profileImageUri.value ||
                        viewModel.contact.value?.coverUrl != viewModel.coverImageUri.value
                } else {
                    true
                }
                // Unsaved changes ask for confirmation; the positive button hands off to
                // ContactDiscardListener and the negative one to DialogDismissListener.
                if (hasChanges) {
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.contact_discard_changes_confirmation_title)
                        .setMessage(R.string.contact_discard_changes_confirmation_subtitle)
                        .setPositiveButton(R.string.shared_yes, ContactDiscardListener(fragment, 1))
                        .setNegativeButton(android.R.string.cancel, DialogDismissListener(4))
                        .show()
                } else {
                    // With nothing to lose, the keyboard is hidden and edit mode ends directly,
                    // also clearing isLoading.
                    fragment.view?.let { ViewUtils.hideKeyboard(it) }
                    fragment.viewModel.isEditing.value = false
                    fragment.viewModel.isLoading.value = false
                }
            }
        }
    }
}
