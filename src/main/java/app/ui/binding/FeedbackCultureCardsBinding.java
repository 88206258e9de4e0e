/*
 * Holds the title text and card list of the feedback culture cards layout. inflate and bind get
 * the concrete binding for activity_feedback_culture_cards from the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class FeedbackCultureCardsBinding extends ViewDataBinding {

    public final TextView cardsTitle;
    public final RecyclerView cardsRecyclerView;

    /**
     * Takes the root first and the binding component last. That is the reverse of the superclass
     * order and of the other bindings here, so callers must follow this signature exactly.
     */
    public FeedbackCultureCardsBinding(View _root, TextView cardsTitle, RecyclerView cardsRecyclerView, Object _bindingComponent) {
        // No observed fields are registered.
        super(_bindingComponent, _root, 0);
        this.cardsRecyclerView = cardsRecyclerView;
        this.cardsTitle = cardsTitle;
    }

    public static FeedbackCultureCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FeedbackCultureCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_culture_cards, root, attachToRoot, null);
    }

    public static FeedbackCultureCardsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FeedbackCultureCardsBinding) ViewDataBinding.bind(null, view, R.layout.activity_feedback_culture_cards);
    }

}
