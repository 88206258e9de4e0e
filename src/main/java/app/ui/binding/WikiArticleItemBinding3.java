/*
 * Abstract data-binding holder for a wiki article list item with title and subtitle text views.
 * bind and inflate resolve the concrete class by the wiki_article_item_view layout id and cast it
 * to this type. One observed-field slot is reserved in the base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WikiArticleItemBinding3 extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    /**
     * A LiveData field for the concrete binding to read; it is not set here and starts as null.
     */
    public androidx.lifecycle.LiveData lifecycleOwner;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public WikiArticleItemBinding3(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 1);
        // root holds the same View that is passed to the superclass as the binding's root.
        this.root = view;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
    public static WikiArticleItemBinding3 bind(View view) {
        // Reading DataBindingUtil.a makes sure the mapper is loaded before the lookup.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (WikiArticleItemBinding3)ViewDataBinding.bind((Object)null, view, R.layout.wiki_article_item_view);
    }
    public static WikiArticleItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (WikiArticleItemBinding3)ViewDataBinding.inflateInternal(layoutInflater, R.layout.wiki_article_item_view, viewGroup, z, (Object)null);
    }
}
