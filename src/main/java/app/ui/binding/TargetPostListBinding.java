/*
 * Abstract binding for the target post list bottom sheet. It holds the sheet's icon and post list
 * along with the root view. It reserves no observable slots, and inflate and bind return the
 * library's binding for that layout, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class TargetPostListBinding extends androidx.databinding.ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView postList;

    public TargetPostListBinding(Object _bindingComponent, View _root,
        AppCompatImageView icon, RecyclerView postList) {
        // Zero local field ids: nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        // Keeps the root under the name the holders read; it is the same object passed to the
        // superclass.
        this.root = _root;
        this.icon = icon;
        this.postList = postList;
    }

    @NonNull
    public static TargetPostListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated sheet is added to root; the binding is
        // returned in both cases.
        return (TargetPostListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_target_post_list, root, attachToRoot, null);
    }

    @NonNull
    public static TargetPostListBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TargetPostListBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.bottom_sheet_target_post_list);
    }
}
