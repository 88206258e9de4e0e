package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Activity binding that holds only a container FrameLayout.
 */
public abstract class SearchActivityBinding extends i_2 {

    public final FrameLayout container;

    public SearchActivityBinding(
            final Object localFieldCount,
            final View root,
            final FrameLayout container
    ) {
        // No observed fields. The tag object is forwarded to the superclass.
        super(0, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static SearchActivityBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (SearchActivityBinding) P0(
                inflater,
                R.layout.activity_search,
                root, attachToRoot,
                null
        );
    }

    @NonNull
    public static SearchActivityBinding bind(
            @NonNull final View view
    ) {
        final DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (SearchActivityBinding) K0(
                R.layout.activity_search,
                view,
                null
        );
    }

}
