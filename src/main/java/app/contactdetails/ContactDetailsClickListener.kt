/*
 * Handles every clickable element on the contact details screen with one listener class whose
 * integer type, fixed at construction, selects the action in onClick. Types 3 and 4 open an image
 * edit sheet that is handed two new listeners of this same class: 9 and 10 for the square image,
 * 11 and 12 for the wide one. Picking an image and clearing it therefore also pass through this
 * dispatch. The other types load images, open the call sheet, refresh, report, share or sync the
 * contact, and any unmatched type goes back.
 */
package app.contactdetails

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.click.ImageEditBottomSheet
import app.core2.JsonMapParser
import image.picker.ImagePickerBuilder
import media.picker.ImageSource
import app.share.ShareHandler
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import kotlinx.coroutines.launch

/**
 * Holds the activity for all its state; the type must be one of the handled values, or the click
 * falls through to back navigation.
 */
class ContactDetailsClickListener(
    private val activity: ContactDetailsActivity,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            1 -> activity.contact.run {
                // Runs only for an editable contact with a non-empty avatar URL; a null or empty
                // URL makes the click do nothing.
                if (avatarUrl != null && avatarUrl!!.isNotEmpty() && isEditable) {
                    activity.launch { app.contactdetails.LoadAvatarCoroutine(activity, null).invokeSuspend(Unit) }
                }
            }
            2 -> activity.contact.run {
                if (coverUrl != null && coverUrl!!.isNotEmpty() && isEditable) {
                    activity.launch { app.contactdetails.LoadCoverCoroutine(activity, null).invokeSuspend(Unit) }
                }
            }
            3 -> {
                // Both sheets open only when the view model allows managing this contact;
                // otherwise the click is ignored.
                if (activity.viewModel.canManageContact()) {
                    // sheet actions: pick a new square image (9) or clear the current one (10)
                    ImageEditBottomSheet(
                        ContactDetailsClickListener(activity, 9),
                        ContactDetailsClickListener(activity, 10),
                        activity.viewModel.profileImageUri.value?.let { !it.isBlank() } == true,
                        true
                    )
                        .show(
                            activity.supportFragmentManager,
                            "EditAvatarOrCoverBottomSheetFragment"
                        )
                }
            }
            4 -> {
                if (activity.viewModel.canManageContact()) {
                    // sheet actions: pick a new wide image (11) or clear the current one (12)
                    ImageEditBottomSheet(
                        ContactDetailsClickListener(activity, 11),
                        ContactDetailsClickListener(activity, 12),
                        activity.viewModel.coverImageUri.value?.let { !it.isBlank() } == true,
                        false
                    )
                        .show(
                            activity.supportFragmentManager,
                            "EditAvatarOrCoverBottomSheetFragment"
                        )
                }
            }
            5 -> {
                // The phone list is set on the sheet before it is shown, so the sheet has its
                // numbers when it opens.
                CallContactBottomSheet()
                    .apply { phones = this@ContactDetailsClickListener.activity.viewModel.phoneNumbers }
                    .show(
                        activity.supportFragmentManager,
                        "CallContactBottomSheet"
                    )
            }
            6 -> activity.launch { app.contactdetails.RefreshContactCoroutine(activity, null).invokeSuspend(Unit) }
            7 -> {
                val intent = Intent(activity, ReportUserActivity::class.java)
                intent.putExtra("blockUserOrPost", true)
                intent.putExtra("userId", activity.contact.id)
                activity.startActivity(intent)
            }
            8 -> {
                val url = activity.contact.profileUrl
                // A null or empty profile URL skips sharing; the cast requires shareHandler.value
                // to hold a ShareHandler, or it throws ClassCastException.
                if (url != null && !TextUtils.isEmpty(url)) {
                    (activity.shareHandler.value as ShareHandler).share(
                        url,
                        activity.resources.getString(R.string.shared_choose_app)
                    )
                }
            }
            9 -> {
                // Crops 1:1 and uses request code 101, which keeps square results apart from the
                // wide picks that use 102.
                ImagePickerBuilder(activity).apply {
                    cropX = 1f
                    cropY = 1f
                    crop = true
                    imageProvider = ImageSource.GALLERY
                    compressToOneMegabyte()
                    saveDirectory = JsonMapParser.Companion.imagePath(activity)
                }.pickImage(101)
            }
            // Setting null clears the image, so the next edit sheet is opened with its flag false.
            10 -> activity.viewModel.profileImageUri.value = null
            11 -> {
                ImagePickerBuilder(activity).apply {
                    // A 6:1 crop, so a 1200 px wide pick ends up 200 px tall.
                    cropX = 6f
                    cropY = 1f
                    crop = true
                    imageProvider = ImageSource.GALLERY
                    compressToOneMegabyte()
                    saveDirectory = JsonMapParser.Companion.imagePath(activity)
                }.pickImage(102)
            }
            12 -> activity.viewModel.coverImageUri.value = null
            // Runs in the view model's scope, not the activity's, and syncs by the current
            // contact's id.
            0 -> activity.viewModel.launch { activity.viewModel.syncContactCoroutine(activity.contact.id) }
            else -> activity.onBackPressed()
        }
    }

}
