/*
 * Declares the abstract holder for one comment row: author avatar and name, timestamp, edited
 * label, like, reply and reaction counts, action buttons, a nested comment list and a footer from
 * included layouts. A concrete subclass made by the data binding mapper for the comment row layout
 * supplies the views; bind attaches to an inflated row and inflate creates one. The only
 * observable input shown is a LiveData set through setRepliesCountLiveData, which registers it on
 * observed field 4 and marks every binding dirty so the subclass redraws from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class AdapterItemCommentBinding extends ViewDataBinding {
    public final TextView authorName;
    public final ViewAvatarBinding authorLayout;
    public final RecyclerView commentsList;
    public final TextView deleteButton;
    public final TextView editedLabel;
    public final TimelineReportedUnderReviewBinding footerLayout;
    public final TextView likesCount;
    /**
     * Holds the LiveData given to setRepliesCountLiveData; it stays null until that setter runs,
     * and the getter returns it as is.
     */
    public androidx.lifecycle.LiveData lifecycleOwner;
    public final ImageButton moreButton;
    public final TextView reactionLabel;
    public final CommentReactionBinding reactionLayout;
    public final TextView repliesCount;
    public final TextView replyButton;
    public final TextView timestamp;

    /**
     * Arguments come in a different order from the fields: the nested list first, then the avatar
     * binding, then the text views as author name, timestamp, edited label, likes, replies and
     * reaction label.
     */
    public AdapterItemCommentBinding(Object obj, View view, RecyclerView recyclerView, ViewAvatarBinding viewAvatarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageButton imageButton, TextView textView7, TextView textView8, CommentReactionBinding commentReactionBinding, TimelineReportedUnderReviewBinding timelineReportedUnderReviewBinding) {
        // The last argument is the count of observed fields, so ids 0 to 4 are valid for
        // updateLiveDataRegistration; the replies setter uses 4.
        super(obj, view, 5);
        this.commentsList = recyclerView;
        this.authorLayout = viewAvatarBinding;
        this.authorName = textView;
        this.timestamp = textView2;
        this.editedLabel = textView3;
        this.likesCount = textView4;
        this.repliesCount = textView5;
        this.reactionLabel = textView6;
        this.moreButton = imageButton;
        this.replyButton = textView7;
        this.deleteButton = textView8;
        this.reactionLayout = commentReactionBinding;
        this.footerLayout = timelineReportedUnderReviewBinding;
    }

    public static AdapterItemCommentBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast holds only when the view was inflated from the comment row layout, so the
        // mapper returns this type's subclass.
        return (AdapterItemCommentBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_comment);
    }

    public static AdapterItemCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_comment, viewGroup, attachToParent, null);
    }

    /**
     * The "show replies" label of deleteButton, kept in the lifecycleOwner field: observed as
     * local field 4 and shown on the next rebind.
     */
    public void setRepliesCountLiveData(androidx.lifecycle.LiveData liveData) {
        // Registers before storing so the listener on slot 4 moves to the new LiveData; passing
        // null removes the listener on that slot.
        updateLiveDataRegistration(4, liveData);
        this.lifecycleOwner = liveData;
        // Marks all bindings dirty and schedules a rebind, so the new value shows even if the
        // LiveData never emits.
        invalidateAll();
    }

    public androidx.lifecycle.LiveData getRepliesCountLiveData() {
        return lifecycleOwner;
    }
}
