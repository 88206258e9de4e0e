package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract data binding for activity_file_details with no observed fields.
 */
public abstract class FileDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout contentContainer;
    public final NestedScrollView scrollView;
    /**
     * Arguments follow the constructor order scrollView, contentContainer, appBar, not field
     * order.
     */
    public FileDetailsBinding(Object obj, View view, NestedScrollView nestedScrollView, FrameLayout frameLayout, AppBarLayout appBarLayout) {
        super(0, view, obj);
        this.scrollView = nestedScrollView;
        this.contentContainer = frameLayout;
        this.appBar = appBarLayout;
    }
    public static FileDetailsBinding bind(View view) {
        // Loads the mapper holder before resolving the layout.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // The view must be inflated from activity_file_details, or the cast fails.
        return (FileDetailsBinding)ViewDataBinding.K0(R.layout.activity_file_details, view, (Object)null);
    }
    public static FileDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (FileDetailsBinding)ViewDataBinding.P0(layoutInflater, R.layout.activity_file_details, viewGroup, z, (Object)null);
    }
}
