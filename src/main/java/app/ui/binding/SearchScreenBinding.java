/*
 * Binds a search screen layout to a translations model. setTexts stores the model and marks bit 1,
 * invalidateAll marks bit 2, and each requests a rebind. executeBindings does not test which bit
 * is set: every pass writes each non-null text of the current model into its view, the hint into
 * the search field and the rest as text. The model is not observed, so changes to its fields
 * appear only after setTexts or invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchScreenBinding extends FragmentGlobalSearchBinding {

  /**
   * Eighteen ids fill slots 1 to 18 of the 19-slot array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.searchLayout, 1);
    sViewsWithIds.put(R.id.searchInputPlaceholder, 2);
    sViewsWithIds.put(R.id.loadProgressBar, 3);
    sViewsWithIds.put(R.id.searchTypesBar, 4);
    sViewsWithIds.put(R.id.searchTypeChipsGroup, 5);
    sViewsWithIds.put(R.id.searchRecyclerView, 6);
    sViewsWithIds.put(R.id.initSearchView, 7);
    sViewsWithIds.put(R.id.initSearchIcon, 8);
    sViewsWithIds.put(R.id.startSearchText, 9);
    sViewsWithIds.put(R.id.zeroResultsView, 10);
    sViewsWithIds.put(R.id.zeroMatchText, 11);
    sViewsWithIds.put(R.id.didYouMeanText, 12);
    sViewsWithIds.put(R.id.suggestionsChipsGroup, 13);
    sViewsWithIds.put(R.id.otherwiseText, 14);
    sViewsWithIds.put(R.id.suggestionsText, 15);
    sViewsWithIds.put(R.id.suggestionsDivider, 16);
    sViewsWithIds.put(R.id.card, 17);
    sViewsWithIds.put(R.id.title, 18);
  }

  public long mDirtyFlags = -1L;

  public SearchScreenBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
  }

  private SearchScreenBinding(View view, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. card and title are
    // not part of it and are set just below.
    super(null, view, (ConstraintLayout)bindings[0], (TextView)bindings[12], (ConstraintLayout)bindings[7], (ProgressBar)bindings[3], (TextView)bindings[14], (TextInputEditText)bindings[2], (RelativeLayout)bindings[1], (RecyclerView)bindings[6], (ChipGroup)bindings[5], (HorizontalScrollView)bindings[4], (TextView)bindings[9], (ChipGroup)bindings[13], (TextView)bindings[15], (TextView)bindings[11], (CardView)bindings[10], (View)bindings[16]);
    this.card = (CardView)bindings[17];
    this.title = (TextView)bindings[18];
    // Clears the tag that marked the search layout for mapBindings.
    this.searchLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setTexts(globalsearch.GlobalSearchTranslationsUiModel texts) {
    this.mTexts = texts;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  /** Writes the translated texts into their views; a text not (yet) known leaves its view as it is. */
  @Override
  public final void executeBindings() {
    // The field is read once so every text in this pass comes from the same model.
    globalsearch.GlobalSearchTranslationsUiModel texts = mTexts;
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // With no model the flags are already cleared, so hasPendingBindings turns false and every
    // view keeps its current text.
    if (texts == null) {
      return;
    }
    if (texts.searchHint != null) {
      // The search text is set as the field's hint, not its content.
      this.searchInputPlaceholder.setHint(texts.searchHint);
    }
    if (texts.startSearch != null) {
      // Example: a model with only startSearch set changes startSearchText and leaves the other
      // five views untouched.
      this.startSearchText.setText(texts.startSearch);
    }
    if (texts.zeroMatchText != null) {
      this.zeroMatchText.setText(texts.zeroMatchText);
    }
    if (texts.didYouMeanText != null) {
      this.didYouMeanText.setText(texts.didYouMeanText);
    }
    if (texts.otherwiseText != null) {
      this.otherwiseText.setText(texts.otherwiseText);
    }
    if (texts.suggestionsText != null) {
      this.suggestionsText.setText(texts.suggestionsText);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
