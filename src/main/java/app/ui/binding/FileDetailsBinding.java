/*
 * Abstract data-binding holder for the file details screen, made up of an app bar, a content
 * container and a scroll view. Its static bind and inflate methods resolve the concrete binding
 * through ViewDataBinding using the activity_file_details layout id. No observed fields are
 * declared.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FileDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout contentContainer;
    public final NestedScrollView scrollView;
    /** The scroll view again: the bottom sheet that holds the comments, as the click handlers name it. */
    public final NestedScrollView commentsSheet;
    /**
     * The same NestedScrollView is stored in both scrollView and commentsSheet, so the two fields
     * always refer to one view.
     */
    public FileDetailsBinding(Object obj, View view, NestedScrollView nestedScrollView, FrameLayout frameLayout, AppBarLayout appBarLayout) {
        super(obj, view, 0);
        this.scrollView = nestedScrollView;
        this.commentsSheet = nestedScrollView;
        this.contentContainer = frameLayout;
        this.appBar = appBarLayout;
    }
    public static FileDetailsBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FileDetailsBinding)ViewDataBinding.bind((Object)null, view, R.layout.activity_file_details);
    }
    public static FileDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // When z is true the inflated view is attached to viewGroup. The cast needs the concrete
        // class to extend this one.
        return (FileDetailsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_file_details, viewGroup, z, (Object)null);
    }
}
