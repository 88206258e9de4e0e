/*
 * Abstract binding for the recommended blog article widget item. It holds the title, list and
 * footer views, plus two LiveData variables. The getters only return the fields, and subclasses
 * implement the setters that fill them. inflate and bind obtain the binding the library maps to
 * the widget layout, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecommendedBlogArticleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * Null until it is assigned; getTitleData returns it as it is.
     */
    public androidx.lifecycle.LiveData mTitleData;

    public androidx.lifecycle.LiveData mItemsData;

    public RecommendedBlogArticleBinding(Object _bindingComponent, View _root,
        MaterialTextView title, RecyclerView recyclerView,
        MaterialTextView footerText) {
        // Reserves two local field ids for observables; this class has two LiveData variables.
        super(_bindingComponent, _root, 2);
        this.title = title;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @NonNull
    public static RecommendedBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates adapter_item_widget_recommended_blog_article with no binding component and
        // casts the result to this type.
        return (RecommendedBlogArticleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_widget_recommended_blog_article, root, attachToRoot, null);
    }

    @NonNull
    public static RecommendedBlogArticleBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (RecommendedBlogArticleBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_recommended_blog_article);
    }

    /** The widget title. */
    public androidx.lifecycle.LiveData getTitleData() {
        return mTitleData;
    }

    /**
     * The subclass decides how the value is stored and whether it is observed.
     */
    public abstract void setTitleData(androidx.lifecycle.LiveData titleData);

    /** The text shown while there are no recommended articles. */
    public androidx.lifecycle.LiveData getItemsData() {
        return mItemsData;
    }

    public abstract void setItemsData(androidx.lifecycle.LiveData itemsData);
}
