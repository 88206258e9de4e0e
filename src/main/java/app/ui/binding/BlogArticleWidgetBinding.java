/*
 * Holds the views of a blog article list widget: image, title, subtitle, author, date, excerpt,
 * tag and count texts, a container and a footer, plus a raw LiveData view model field. The
 * constructor only stores the references it is given. inflate and bind get the concrete binding
 * for adapter_item_widget_blog_article from the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BlogArticleWidgetBinding extends ViewDataBinding {

    public final AppCompatImageView blogImage;

    public final ConstraintLayout blogContainer;

    public final MaterialTextView blogTitle;

    public final MaterialTextView blogSubtitle;

    public final MaterialTextView blogAuthor;

    public final MaterialTextView blogDate;

    public final MaterialTextView blogExcerpt;

    public final MaterialTextView blogTag;

    public final ConstraintLayout blogFooter;

    public final MaterialTextView blogCount;

    /**
     * Raw-typed, and nothing in this class reads or writes it, so any element type is up to
     * whoever assigns it.
     */
    public LiveData mViewModel;

    public BlogArticleWidgetBinding(Object _bindingComponent, View _root, AppCompatImageView blogImage, ConstraintLayout blogContainer, MaterialTextView blogTitle, MaterialTextView blogSubtitle, MaterialTextView blogAuthor, MaterialTextView blogDate, MaterialTextView blogExcerpt, MaterialTextView blogTag, ConstraintLayout blogFooter, MaterialTextView blogCount) {
        // One observed local field slot is reserved, unlike the zero passed by the bindings here
        // that watch no data.
        super(_bindingComponent, _root, 1);
        // Parameters are positional and seven of them are MaterialTextView, so swapping two still
        // compiles but attaches the wrong view to a name.
        this.blogImage = blogImage;
        this.blogContainer = blogContainer;
        this.blogTitle = blogTitle;
        this.blogSubtitle = blogSubtitle;
        this.blogAuthor = blogAuthor;
        this.blogDate = blogDate;
        this.blogExcerpt = blogExcerpt;
        this.blogTag = blogTag;
        this.blogFooter = blogFooter;
        this.blogCount = blogCount;
    }    
    public static BlogArticleWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BlogArticleWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_blog_article, root, attachToRoot, null);
    }
    public static BlogArticleWidgetBinding bind(View v) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BlogArticleWidgetBinding)ViewDataBinding.bind(null, v, R.layout.adapter_item_widget_blog_article);
    }
}
