/*
 * Abstract binding for a wiki article widget item: it holds the root constraint layout and four
 * material text views for the title, subtitle, time and date, plus a public LiveData slot. inflate
 * and bind resolve concrete bindings for that layout. One local field slot is declared to the base
 * class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WikiArticleItemBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView timeText;
    public final MaterialTextView dateText;

    /**
     * This field is neither final nor set by the constructor, so it stays null until a holder
     * assigns it; it is a raw LiveData, so reads need a cast.
     */
    public androidx.lifecycle.LiveData viewModel;

    public WikiArticleItemBinding(
            final Object localFieldCount,
            final View root,
            final MaterialTextView titleText,
            final ConstraintLayout rootLayout,
            final MaterialTextView subtitleText,
            final MaterialTextView timeText,
            final MaterialTextView dateText
    ) {
        super(localFieldCount, root, 1);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
    }

    @NonNull
    public static WikiArticleItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root0,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the library maps adapter_item_widget_wiki_article to a subclass of this
        // type.
        return (WikiArticleItemBinding) inflateInternal(
                inflater,
                R.layout.adapter_item_widget_wiki_article,
                root0,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static WikiArticleItemBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of that layout for the cast to hold.
        return (WikiArticleItemBinding) bind(null, view, R.layout.adapter_item_widget_wiki_article);
    }
}
