/*
 * Holds the views of the global search layout and the translated texts shown in them, as the
 * abstract base that a layout-specific binding class fills in. The constructor stores each view
 * once and then points a second set of fields at the same objects, so code can use either name;
 * several second names land on one view. inflate and bind resolve the concrete class for
 * fragment_global_search through the default data binding component, and setTexts is left to that
 * class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for fragment_global_search: the views that SearchScreenBinding binds.
 */
public abstract class FragmentGlobalSearchBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout0;
    public final android.widget.TextView didYouMeanText;
    public final androidx.constraintlayout.widget.ConstraintLayout initSearchView;
    public final android.widget.ProgressBar loadProgressBar;
    public final android.widget.TextView otherwiseText;
    public final com.google.android.material.textfield.TextInputEditText searchInputPlaceholder;
    public final android.widget.RelativeLayout searchLayout;
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;
    public final com.google.android.material.chip.ChipGroup searchTypeChipsGroup;
    public final android.widget.HorizontalScrollView searchTypesBar;
    public final android.widget.TextView startSearchText;
    public final com.google.android.material.chip.ChipGroup suggestionsChipsGroup;
    public final android.widget.TextView suggestionsText;
    public final android.widget.TextView zeroMatchText;
    public final androidx.cardview.widget.CardView zeroResultsView;
    public final View suggestionsDivider;

    // The same views under the names the global search screen and its listeners use.
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    /**
     * emptyState and suggestionsContainer both refer to zeroResultsView, so showing or hiding
     * either one changes the same card.
     */
    public final androidx.cardview.widget.CardView emptyState;
    /**
     * chipGroup is searchTypeChipsGroup and suggestionsChips is suggestionsChipsGroup; the two
     * groups are different views.
     */
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final android.widget.HorizontalScrollView scrollView;
    public final androidx.cardview.widget.CardView suggestionsContainer;
    public final com.google.android.material.chip.ChipGroup suggestionsChips;
    /**
     * suggestionsTitle points at didYouMeanText, not at suggestionsText, so setting its text
     * changes the did-you-mean line.
     */
    public final android.widget.TextView suggestionsTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout resultsContainer;
    // The screen's title and the card behind it, which an expanded search hides and recolours; set by the layout's binding.
    public android.widget.TextView title;
    public androidx.cardview.widget.CardView card;
    // The screen's translated texts.
    public globalsearch.GlobalSearchTranslationsUiModel mTexts;

    public FragmentGlobalSearchBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout constraintLayout0, android.widget.TextView didYouMeanText, androidx.constraintlayout.widget.ConstraintLayout initSearchView, android.widget.ProgressBar loadProgressBar, android.widget.TextView otherwiseText, com.google.android.material.textfield.TextInputEditText searchInputPlaceholder, android.widget.RelativeLayout searchLayout, androidx.recyclerview.widget.RecyclerView searchRecyclerView, com.google.android.material.chip.ChipGroup searchTypeChipsGroup, android.widget.HorizontalScrollView searchTypesBar, android.widget.TextView startSearchText, com.google.android.material.chip.ChipGroup suggestionsChipsGroup, android.widget.TextView suggestionsText, android.widget.TextView zeroMatchText, androidx.cardview.widget.CardView zeroResultsView, View suggestionsDivider) {
        // Zero local field slots: this base class registers no observable fields for change
        // tracking.
        super(bindingComponent, root, 0);
        this.constraintLayout0 = constraintLayout0;
        this.didYouMeanText = didYouMeanText;
        this.initSearchView = initSearchView;
        this.loadProgressBar = loadProgressBar;
        this.otherwiseText = otherwiseText;
        this.searchInputPlaceholder = searchInputPlaceholder;
        this.searchLayout = searchLayout;
        this.searchRecyclerView = searchRecyclerView;
        this.searchTypeChipsGroup = searchTypeChipsGroup;
        this.searchTypesBar = searchTypesBar;
        this.startSearchText = startSearchText;
        this.suggestionsChipsGroup = suggestionsChipsGroup;
        this.suggestionsText = suggestionsText;
        this.zeroMatchText = zeroMatchText;
        this.zeroResultsView = zeroResultsView;
        this.suggestionsDivider = suggestionsDivider;
        // The second names are set after the first ones and share the same instances. For example,
        // content is the only second name of constraintLayout0, while zeroResultsView has three
        // names in all.
        this.content = constraintLayout0;
        this.emptyState = zeroResultsView;
        this.chipGroup = searchTypeChipsGroup;
        this.scrollView = searchTypesBar;
        this.suggestionsContainer = zeroResultsView;
        this.suggestionsChips = suggestionsChipsGroup;
        this.suggestionsTitle = didYouMeanText;
        this.recyclerView = searchRecyclerView;
        this.resultsContainer = searchLayout;
    }

    /**
     * Abstract, so each concrete binding decides how new texts reach the views.
     */
    public abstract void setTexts(globalsearch.GlobalSearchTranslationsUiModel texts);

    public globalsearch.GlobalSearchTranslationsUiModel getTexts() {
        return mTexts;
    }

    public static FragmentGlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates fragment_global_search and returns the binding the data binding
        // mapper creates for it, attaching it to parent only when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGlobalSearchBinding bind(View view) {
        // For a view already inflated from fragment_global_search. The cast assumes the mapper's
        // binding for that layout extends this class.
        return (FragmentGlobalSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_global_search);
    }
}
