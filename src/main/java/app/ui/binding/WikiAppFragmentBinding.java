/*
 * Holds the title, tag strip, list and pull-to-refresh views of the wiki app fragment and creates
 * that holder from an existing view or by inflating the fragment layout. The base class is given
 * two local field slots for observed data. The public viewModel field is declared but not assigned
 * here, so it stays null until code outside this class sets it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;

public abstract class WikiAppFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView wikiList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public WikiAppViewModel viewModel;

    public WikiAppFragmentBinding(Object _bindingComponent, View _root,
                                  androidx.constraintlayout.widget.ConstraintLayout container,
                                  com.google.android.flexbox.FlexboxLayout tagsLayout,
                                  com.google.android.material.textview.MaterialTextView titleText,
                                  androidx.recyclerview.widget.RecyclerView wikiList,
                                  androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        // Two observable local field slots are reserved in the base class for this layout.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.tagsLayout = tagsLayout;
        this.titleText = titleText;
        this.wikiList = wikiList;
        this.refreshLayout = refreshLayout;
    }

    // static bindings
    public static WikiAppFragmentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects view to be the root of fragment_wiki_app.
        return (WikiAppFragmentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_wiki_app);
    }

    @SuppressWarnings("deprecation")
    public static WikiAppFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_wiki_app, attaches it to root only when attachToParent is true, and
        // binds it.
        return (WikiAppFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wiki_app, root, attachToParent, null);
    }
}
