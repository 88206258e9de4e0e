/*
 * Holds the comments screen's views: the disabled-commenting include, the comments list, an empty
 * layout, the input box, a frame layout and the social components bar. Besides the fields set from
 * constructor arguments, the constructor fills five alias fields that refer to the same objects
 * under other names. Code written against either set of names therefore works on one set of views.
 * bind and inflate go through the data binding library for fragment_comments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.messenger.android.views.SocialComponents2;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a view; the include's views are reached
   * through its own fields.
   */
  public final DisabledCommentingMessageBinding composerBinding;

  public final RecyclerView commentsList;

  public final LinearLayout emptyLayout;

  public final InputBox inputBox;

  public final FrameLayout progressLayout;

  public final SocialComponents2 socialComponents;
  // The social row under the name the wiki article observer uses.
  public final SocialComponents2 socialBar;

  // The same views under the names the comments screen's state function uses.
  public final RecyclerView commentList;
  public final LinearLayout commentsEmptyState;
  public final DisabledCommentingMessageBinding commentFrozenView;
  // The frame holding the scroll-to-bottom include, under the name the comments screen fades.
  public final FrameLayout scrollToBottomOverlay;

  public FragmentCommentsBinding(Object bindingComponent, View root,
      DisabledCommentingMessageBinding composerBinding, RecyclerView commentsList,
      LinearLayout emptyLayout, InputBox inputBox, FrameLayout progressLayout,
      SocialComponents2 socialComponents) {
    // Reserves one slot for an observed local field.
    super(bindingComponent, root, 1);
    this.composerBinding = composerBinding;
    this.commentsList = commentsList;
    this.emptyLayout = emptyLayout;
    this.inputBox = inputBox;
    this.progressLayout = progressLayout;
    this.socialComponents = socialComponents;
    // The aliases share the same objects, so changing visibility through commentList also changes
    // commentsList, because both are the same RecyclerView.
    this.socialBar = this.socialComponents;
    this.commentList = commentsList;
    this.commentsEmptyState = emptyLayout;
    this.commentFrozenView = composerBinding;
    // This is the same FrameLayout passed in as progressLayout, so hiding the overlay also hides
    // progressLayout.
    this.scrollToBottomOverlay = progressLayout;
  }

  public static FragmentCommentsBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentCommentsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_comments);
  }

  public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, null);
  }
}
