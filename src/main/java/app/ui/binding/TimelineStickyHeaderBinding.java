package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Sticky header binding with only a root layout and a text view.
 */
public abstract class TimelineStickyHeaderBinding extends i_2 {

    public final ConstraintLayout rootLayout;
    public final TextView headerText;

    public TimelineStickyHeaderBinding(
            final Object obj,
            final View view,
            final ConstraintLayout rootLayout,
            final TextView headerText
    ) {
        // No observed fields. obj is passed through to the superclass.
        super(0, view, obj);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @NonNull
    public static TimelineStickyHeaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineStickyHeaderBinding) P0(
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
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineStickyHeaderBinding) K0(
                R.layout.view_timeline_sticky_header,
                view,
                null
        );
    }

}
