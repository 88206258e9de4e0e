package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the latest wiki articles list item; the layout holds no observed variables, so the
 * base class is given zero local fields.
 */
public abstract class AdapterItemLatestWikiArticlesBinding extends i_2 {
  public final MaterialTextView authorView;

  public final MaterialTextView dateView;

  public final MaterialTextView titleView;

  public final ConstraintLayout rootLayout;

  public AdapterItemLatestWikiArticlesBinding(Object bindingComponent, View root,
      MaterialTextView authorView, MaterialTextView dateView, MaterialTextView titleView,
      ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.authorView = authorView;
    this.dateView = dateView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public static AdapterItemLatestWikiArticlesBinding bind(View view) {
    // The mapper is read and not used; the cast below assumes the view was inflated from this
    // layout.
    DataBinderMapperImpl mapper = c_2.a;
    return (AdapterItemLatestWikiArticlesBinding)i_2.K0(R.layout.adapter_item_latest_wiki_articles, view, null);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the inflated view is not
   * added to it.
   */
  public static AdapterItemLatestWikiArticlesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = c_2.a;
    return (AdapterItemLatestWikiArticlesBinding)i_2.P0(inflater, R.layout.adapter_item_latest_wiki_articles, root, attachToRoot, null);
  }
}
