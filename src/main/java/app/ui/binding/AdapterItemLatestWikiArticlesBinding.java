/*
 * Binds one row of the latest wiki articles list: the author, date and title text views plus the
 * row's ConstraintLayout, all fixed at construction. The static bind and inflate methods create
 * the binding from adapter_item_latest_wiki_articles through the data binding library. An adapter
 * can therefore either inflate a new row or wrap a row view it already has.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterItemLatestWikiArticlesBinding extends ViewDataBinding {
  public final MaterialTextView authorView;

  public final MaterialTextView dateView;

  public final MaterialTextView titleView;

  public final ConstraintLayout rootLayout;

  /**
   * authorView, dateView and titleView are all MaterialTextView, so only the argument order keeps
   * each text in its intended field.
   */
  public AdapterItemLatestWikiArticlesBinding(Object bindingComponent, View root,
      MaterialTextView authorView, MaterialTextView dateView, MaterialTextView titleView,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.authorView = authorView;
    this.dateView = dateView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public static AdapterItemLatestWikiArticlesBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemLatestWikiArticlesBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_latest_wiki_articles);
  }

  /**
   * For a RecyclerView row, pass attachToRoot false, because RecyclerView attaches item views
   * itself.
   */
  public static AdapterItemLatestWikiArticlesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemLatestWikiArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_latest_wiki_articles, root, attachToRoot, null);
  }
}
