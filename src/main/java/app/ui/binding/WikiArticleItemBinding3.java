package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding for wiki_article_item_view with one observable slot.
 */
public abstract class WikiArticleItemBinding3 extends ViewDataBinding {
    public androidx.lifecycle.o0_2 lifecycleOwner;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public WikiArticleItemBinding3(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // The 1 reserves a single observed-field slot, which the subclass must handle in U0.
        super(1, view, obj);
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
    public static WikiArticleItemBinding3 bind(View view) {
        // Reading c_2.a makes sure the mapper is loaded before the lookup.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // The cast fails unless the view came from wiki_article_item_view.
        return (WikiArticleItemBinding3)ViewDataBinding.K0(R.layout.wiki_article_item_view, view, (Object)null);
    }
    public static WikiArticleItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (WikiArticleItemBinding3)ViewDataBinding.P0(layoutInflater, R.layout.wiki_article_item_view, viewGroup, z, (Object)null);
    }
}
