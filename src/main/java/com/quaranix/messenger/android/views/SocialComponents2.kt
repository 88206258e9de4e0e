/*
 * Draws a timeline item's social row: a like count with a thumbs-up icon on timeView, a comment
 * count on nameView, a subscription bell on iconView and a bookmark tap target on avatarView. The
 * last like and comment counts are stored, so changing likesAllowed or commentsAllowed redraws the
 * matching count and sets its visibility from the flag. The bell is visible only while comments
 * are allowed and subscribing is not suppressed. setLikeState tints the like text and icon, and
 * setLikes sets the count and the tint together.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.ViewTimelineSocialComponentsBinding
import androidx.core.content.ContextCompat
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class SocialComponents2(context: Context, attrs: AttributeSet?, ) : LinearLayout(context, attrs, 0, 0) {

    val binding = ViewTimelineSocialComponentsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The bell starts hidden and is shown only through the commentsAllowed setter.
        binding.secondaryIconView.visibility = View.GONE
        binding.iconView.visibility = View.GONE
        // The like and comment counts show their icons at every count, zero too (setLikeState colours the like's).
        binding.timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_thumbs_up, 0, 0, 0)
        binding.timeView.contentDescription = context.getString(R.string.shared_like)
        binding.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment_placeholder, 0, 0, 0)
        binding.nameView.contentDescription = context.getString(R.string.shared_comments)
    }

    /**
     * Kept so the allowed-flag setters can redraw with the last counts; a count set while hidden
     * is still stored.
     */
    private var likeCount: Int = 0
    private var commentCount: Int = 0

    var likesAllowed = false
        set(value) {
            field = value
            // Redraws with the stored count so that the view's visibility follows the new flag.
            setLikeCount(likeCount)
        }

    var commentsAllowed = false
        set(value) {
            field = value
            setCommentCount(commentCount)
            // For example, commentsAllowed true with subscribingSuppressed false shows the bell;
            // any other pair hides it.
            binding.iconView.visibility = if (value && !subscribingSuppressed) View.VISIBLE else View.GONE
        }

    var subscribingSuppressed = false
        set(value) {
            field = value
            // Setting true hides the bell at once; setting false does not show it again, which
            // happens only when commentsAllowed is next assigned.
            if (value) binding.iconView.visibility = View.GONE
        }

    fun setCommentCount(commentCount: Int) {
        this.commentCount = commentCount
        binding.nameView.apply {
            // A zero count leaves the text empty so only the icon shows; 3 shows "3".
            text = if (commentCount == 0) "" else commentCount.toString()
            visibility = if (commentsAllowed) View.VISIBLE else View.GONE
        }
    }

    fun setLikeCount(likeCount: Int) {
        this.likeCount = likeCount
        binding.timeView.apply {
            text = if (likeCount == 0) "" else likeCount.toString()
            visibility = if (likesAllowed) View.VISIBLE else View.GONE
        }
    }

    /** Shows a stored like count and whether the user liked the item; none shows zero, not liked. */
    fun setLikes(likes: LikeCountResponse?) {
        val response = likes ?: LikeCountResponse.EMPTY
        setLikeCount(response.count)
        setLikeState(response.likedBySender)
    }

    /** The like state last shown through [setLikeState]. */
    var isLiked = false
        private set

    fun setLikeState(isLiked: Boolean, ) {
        this.isLiked = isLiked
        // The colour applies to both the count text and every relative compound drawable, which
        // here is the thumbs-up set in init; SRC_IN keeps each icon's shape and replaces its
        // colour.
        val color = ContextCompat.getColor(context, if (isLiked) R.color.action_color else R.color.n200)
        binding.timeView.apply {
            setTextColor(color)
            compoundDrawablesRelative.forEach {
                it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    fun setOnLikeClickListener(onClickListener: OnClickListener) {
        binding.timeView.setOnClickListener(onClickListener)
    }

    fun setOnLikeCountListener(onLongClickListener: OnLongClickListener) {
        binding.timeView.setOnLongClickListener(onLongClickListener)
    }

    fun setOnToggleBookmarkClickListener(onClickListener: OnClickListener) {
        binding.avatarView.setOnClickListener(onClickListener)
    }

    fun setOnToggleSubscriptionClickListener(onClickListener: OnClickListener) {
        binding.iconView.setOnClickListener(onClickListener)
    }

    fun setSubscribedState(isSubscribed: Boolean) {
        // Only swaps the bell image; visibility stays with commentsAllowed and
        // subscribingSuppressed.
        binding.iconView.setImageResource(if (isSubscribed) R.drawable.ic_bell_filled_action_colour else R.drawable.ic_bell_outlined)
    }
}
