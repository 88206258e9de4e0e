/*
 * Abstract data binding for the feedback card list item. Its static bind and inflate methods
 * resolve the concrete binding through ViewDataBinding using the card layout id. The constructor
 * records the image view and keeps the root view under a second field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class FeedbackCardItemBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View rootView;
    /**
     * Supplied by the concrete binding's constructor.
     */
    public final ImageView feedbackImage;

    public static FeedbackCardItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast is valid only for a view inflated from the feedback card layout.
        return (FeedbackCardItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_feedback_card);
    }

    public static FeedbackCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When z is true, the inflated card is added to root.
        return (FeedbackCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_feedback_card, root, z, null);
    }

    public FeedbackCardItemBinding(Object component, View view, ImageView feedbackImage) {
        // The 0 means this binding observes no local fields.
        super(component, view, 0);
        // It is the same view passed to super, so this field and getRoot() return one object.
        this.rootView = view;
        this.feedbackImage = feedbackImage;
    }
}
