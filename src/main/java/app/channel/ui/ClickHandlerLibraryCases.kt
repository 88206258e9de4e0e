/*
 * Dispatches a view click by kind, casting target, option and owner to the types that kind
 * expects; kinds 3 and 4 act, and any other kind does nothing.
 */
package app.channel.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.util.BasePagedListAdapter
import com.quaranix.messenger.android.util.ClickLockReleaser
import com.quaranix.messenger.android.views.AttachmentWithPreview
import com.quaranix.messenger.android.views.ChatBoxView
import com.quaranix.messenger.android.views.SocialComponents2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import app.views.TextMessage
import app.contactdetails.ContactDetailsFragment
import app.contactdetails.DetailsInfo
import contact.OptionSelectListener
import app.ui.binding.MessageInputBindingBase as ChatBoxBinding
import app.ui.binding.SettingsBinding
import imageloader.ImageLoader
import java.util.Locale
import app.chat.Contact
import util.lockedRequestOptions

/**
 * The kinds of [ClickHandler] that no project file constructs (the timeline details' like button
 * and the settings' language list), written against members those screens no longer have; moved
 * here verbatim and left out of the build (see README).
 */
public class ClickHandlerLibraryCases(
        val kind: Int,
        val target: Any,
        val option: Any,
        val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each cast throws ClassCastException if the constructor got arguments of other types, so
        // the four arguments must match the kind.
        when (kind) {
            3 -> {
                // In kind 3, target is the social bar, option is the details screen, and owner is
                // the comments fragment, whose stored user id is sent as the liker.
                target as SocialComponents2
                option as TimelineDetailsActivity
                owner as CommentsFragment
                val likeView: TextView = target.binding.likeButton
                // Nothing is toggled until the timeline details are loaded.
                option.timelineDetails?.item?.let {
                    // The last flag is true when no like count has loaded yet or the sender has
                    // not liked: a null response gives true, likedBySender false gives true, and
                    // likedBySender true gives false.
                    option.getViewModel().toggleLike(
                            it.targetType,
                            it.realTargetId,
                            owner.sharedPrefsStorage.getUserId(),
                            (option.getViewModel().likeCount.value as LikeCountResponse?).let { response -> response == null || !response.likedBySender },
                            it.timelineItemId)
                }
            }
            // In kind 4, target is the settings activity, option is the array of item labels, and
            // owner is the settings binding.
            4 -> {
                target as SettingsActivity
                option as Array<String>
                owner as SettingsBinding
                MaterialAlertDialogBuilder(target, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert).run {
                    g()
                    // The labels become the dialog's items, and a tap on one goes to
                    // TranslateClickCallback with kind 1, which receives the activity and the
                    // binding.
                    setItems(option, TranslateClickCallback(target, owner, 1))
                    show()
                }
            }
        }
    }
}
