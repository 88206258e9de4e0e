/*
 * Connects the event detail layout to the fields of EventDetailsBinding. A static map gives each
 * of 18 view ids a slot from 1 to 18. mapBindings fills a 19-slot array in which slot 0 is the
 * root ConstraintLayout, and the private constructor passes chosen slots to the base constructor
 * after casting them. The layout has no variables or observed fields, so dirtyFlags only says
 * whether a rebind is due: invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class EventDetailBinding extends EventDetailsBinding {
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.pageCoordinatorLayout, 1);
    sparseIntArray.put(R.id.appBarLayout, 2);
    sparseIntArray.put(R.id.eventSubCollapsingToolbar, 3);
    sparseIntArray.put(R.id.eventSubCollapsingToolbarContent, 4);
    sparseIntArray.put(R.id.eventCoverImage, 5);
    sparseIntArray.put(R.id.eventCoverReplacement, 6);
    sparseIntArray.put(R.id.eventCoverGradientBackground, 7);
    sparseIntArray.put(R.id.dateView, 8);
    sparseIntArray.put(R.id.event_month, 9);
    sparseIntArray.put(R.id.event_day, 10);
    sparseIntArray.put(R.id.eventName, 11);
    sparseIntArray.put(R.id.toolbar, 12);
    sparseIntArray.put(R.id.event_fragment_container, 13);
    sparseIntArray.put(R.id.event_detail_tab_layout, 14);
    sparseIntArray.put(R.id.event_detail_view_pager, 15);
    sparseIntArray.put(R.id.eventErrorViewContainer, 16);
    sparseIntArray.put(R.id.goBackButton, 17);
    sparseIntArray.put(R.id.reply_button, 18);
  }

  public EventDetailBinding(View view) {
    // There are no included layouts, so null takes their place; 19 is the highest index in
    // viewIdMap plus one.
    this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdMap));
  }

  private EventDetailBinding(View view, Object[] bindings) {
    // The slot number in each cast must agree with viewIdMap. For example, bindings[14] is the
    // view with id event_detail_tab_layout and must be a TabLayout, or a ClassCastException is
    // thrown here.
    super(null, view, (AppBarLayout) bindings[2], (View) bindings[7], (AppCompatImageView) bindings[5], (View) bindings[6], (TextView) bindings[10], (ConstraintLayout) bindings[0], (TabLayout) bindings[14], (ViewPager2) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[9], (CollapsingToolbarLayout) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[17], (AppCompatButton) bindings[18], (Toolbar) bindings[12]);
    // Starts with every bit set; invalidateAll below replaces the value with 1.
    this.dirtyFlags = -1L;
    // type-checked although the base binding does not keep them
    CardView dateView = (CardView) bindings[8];
    LinearLayout fragmentContainer = (LinearLayout) bindings[13];
    TextView eventName = (TextView) bindings[11];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
    // contentLayout, set by the base constructor, has its binding tag cleared because mapping is
    // already done.
    this.contentLayout.setTag(null);
    // Lets ViewDataBinding find this binding from the root view later.
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    synchronized (this) {
      // No view is bound from an expression, so clearing the flag is all the work there is.
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // No field is observed, so a change never marks this binding dirty.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
