/*
 * Base binding type for the view_timeline_shared_wiki layout. It holds the header and content
 * sub-bindings, the header view, the wiki text view and the tags layout, all passed to its
 * constructor. The static bind and inflate delegate to ViewDataBinding with this layout id and
 * cast the result back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class TimelineSharedWikiViewBinding extends ViewDataBinding {

  @NonNull
  public final ArticleTimelineInfoBinding contentBinding;
  @NonNull
  public final TimelineStickyHeaderBinding headerBinding;
  @NonNull
  public final FlexboxLayout tagsLayout;
  @NonNull
  public final TimelineHeaderView timelineHeaderView;
  @NonNull
  public final TextView wikiTextView;

  public TimelineSharedWikiViewBinding(final Object bindingComponent, final View view, final TimelineStickyHeaderBinding headerBinding, final TimelineHeaderView timelineHeaderView, final ArticleTimelineInfoBinding contentBinding, final TextView wikiTextView, final FlexboxLayout tagsLayout) {
    // The base binding is told this layout has two observed local fields.
    super(bindingComponent, view, 2);
    this.headerBinding = headerBinding;
    this.timelineHeaderView = timelineHeaderView;
    this.contentBinding = contentBinding;
    this.wikiTextView = wikiTextView;
    this.tagsLayout = tagsLayout;
  }

  @NonNull
  public static TimelineSharedWikiViewBinding bind(@NonNull final View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must belong to view_timeline_shared_wiki for the cast to succeed.
    return (TimelineSharedWikiViewBinding)ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_wiki);
  }

  @NonNull
  public static TimelineSharedWikiViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout and attaches it when attachToParent is true; the cast
    // requires the mapper to return a subclass of this type.
    return (TimelineSharedWikiViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_timeline_shared_wiki, viewGroup, attachToParent, null);
  }
}
