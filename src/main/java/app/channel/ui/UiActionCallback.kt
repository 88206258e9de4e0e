/*
 * Bundles unrelated UI actions behind one Function1, chosen by the constructor's kind. invoke
 * casts target and the argument to what that branch needs, then returns Unit, a Boolean, a stream,
 * a view or null. The text-setting kinds all go through applyText. An unknown kind throws
 * IllegalArgumentException, and a target or argument of the wrong type fails with
 * ClassCastException.
 */
package app.channel.ui

import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.attachments.ViewUtils
import app.chat.Attachment2
import app.chat.Contact
import app.chat.SendChannelRead
import app.ui.binding.ChannelListBindingBase
import app.ui.binding.ContactDetailsActivityBinding
import app.json.ChannelMessageItem
import app.attachments.SpanBuilder
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity

/**
 * Several UI callbacks in one class; [kind] selects which one runs and [target] is the object it acts on.
 */
class UiActionCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 10 sets the communities screen's title, 12 the contact's follow button label and 22 the
     * channel list's welcome text; null text clears them.
     */
    fun applyText(text: String?) {
        when (kind) {
            10 -> (target as CommunitiesListActivity).toolbarBinding.toolbarTitle.text = text
            12 -> (target as ContactDetailsActivityBinding).contactDetailsActionFollow.text = text
            22 -> (target as ChannelListBindingBase).channelsFragmentWelcomeText.text = text
            else -> throw IllegalArgumentException("UiActionCallback kind $kind")
        }
    }

    /**
     * Each branch assumes target was supplied for that kind; nothing checks this before the casts.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Calls markChannelRead and maps its result back to the original call. Any error is
            // replaced by SendChannelRead.EMPTY, so the returned stream completes instead of
            // failing.
            val call = p1 as SendChannelRead
            (target as ChannelReadPipeline).coyoApi.markChannelRead(call.contactId, call.channelId)
                .map { call }
                .onErrorReturnItem(SendChannelRead.EMPTY)
        }
        1 -> {
            // The URL opens only when both the message text and the context are non-null; either
            // way the result is Unit.
            val context = p1 as android.content.Context?
            (target as ChannelMessageItem).message.message?.let { if (context != null) app.attachments.ViewUtils.openUrl(context, it) }
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val options = p1 as List<ItemOption>
            val adapter = target as com.quaranix.messenger.android.feature.channel.MessageContactAdapter
            val fm = adapter.fragmentManager
            // The adapter's delete handler must be a ChannelScreen so the sheet's listeners can
            // reach it.
            val screen = adapter.deleteMessageClickedHandler as ChannelScreen
            // With no options nothing is shown and null is returned; otherwise apply yields the
            // shown sheet as the result.
            if (options.isNotEmpty()) {
                OptionsBottomSheet().apply {
                    // toList gives the sheet its own copy, so later changes to the caller's list
                    // do not reach it.
                    this.options = options.toList()
                    // Closing the sheet reopens the list's long clicks, which the long press that opened it shut.
                    onCancelListener = ChannelCancelListener(screen)
                    onDismissListener = ChannelDismissListener(screen)
                    show(fm, OptionsBottomSheet::class.java.simpleName)
                }
            } else null
        }
        // Kinds 10, 12 and 22 differ only in which view applyText writes to.
        10, 12 -> {
            applyText(p1 as String?)
            Unit
        }
        20 -> {
            val attachment = p1 as Attachment2
            // Returns a Boolean that is true when both attachments share an id, so this kind works
            // as a match predicate.
            attachment.id == (target as Attachment2).id
        }
        22 -> {
            applyText(p1 as String?)
            Unit
        }
        25 -> {
            val span = p1 as SpanBuilder
            val context = (target as app.home.news.NewsViewHolder)
                .binding.root.context
            span.span = android.text.style.ForegroundColorSpan(ContextCompat.getColor(context, R.color.action_color))
            // Exclusive-exclusive flags keep text inserted at either edge of the span from taking
            // the colour.
            span.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            Unit
        }
        27 -> {
            val ctx = p1 as android.content.Context
            val playerView = com.google.android.exoplayer2.ui.PlayerView(ctx)
            playerView.player = target as com.google.android.exoplayer2.ExoPlayer
            playerView.resizeMode = 2
            playerView.useController = true
            playerView.controllerAutoShow = true
            // The controller appears on its own and hides after 2000 ms without interaction.
            playerView.controllerShowTimeoutMs = 2000
            playerView.layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER
            )
            // The view is returned without a parent; the caller must add it to one.
            playerView
        }
        else -> throw IllegalArgumentException("UiActionCallback kind $kind")
    }
}
