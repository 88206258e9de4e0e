/*
 * Abstract binding for the timeline sticky header layout: it keeps the root view, its constraint
 * layout, the header text, the close and action buttons and the unread indicator. inflate and bind
 * resolve concrete bindings for that layout. Several fields are aliases set from one constructor
 * argument, so they always point at the same object; no local fields are observed.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class TimelineStickyHeaderBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;

    public final ConstraintLayout rootLayout;
    // Under the names the saved bookmark holder reads.
    public final ConstraintLayout postHeaderLayout, questionListPageLayout;
    public final TextView headerText;
    // The button that marks the post as read and closes the header, the unread dot, and the
    // header's action button.
    public final android.widget.ImageButton closeButton;
    public final View unreadIndicator;
    public final android.widget.ImageButton actionButton;

    /**
     * closeButton and actionButton are both ImageButtons, so swapping them in a subclass call
     * still compiles and binds the wrong views.
     */
    public TimelineStickyHeaderBinding(
            final Object obj,
            final View view,
            final ConstraintLayout rootLayout,
            final TextView headerText,
            final android.widget.ImageButton closeButton,
            final View unreadIndicator,
            final android.widget.ImageButton actionButton
    ) {
        super(obj, view, 0);
        this.root = view;
        this.rootLayout = rootLayout;
        // All three layout fields point at the one rootLayout argument, so a change to its
        // visibility or padding made through any name shows through the others.
        this.postHeaderLayout = this.questionListPageLayout = rootLayout;
        this.headerText = headerText;
        this.closeButton = closeButton;
        this.unreadIndicator = unreadIndicator;
        this.actionButton = actionButton;
    }

    @NonNull
    public static TimelineStickyHeaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the library maps view_timeline_sticky_header to a subclass of this
        // type.
        return (TimelineStickyHeaderBinding) inflateInternal(
                inflater,
                R.layout.view_timeline_sticky_header,
                root,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static TimelineStickyHeaderBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineStickyHeaderBinding) bind(null, view, R.layout.view_timeline_sticky_header);
    }

}
