/*
 * Abstract data-binding base for the timeline create-item row: a card with an avatar include, a
 * count text and two image buttons. A generated subclass supplies the views through the
 * constructor and implements setTitlePlaceholder. inflate and bind resolve that subclass through
 * the data binding library for the adapter_item_timeline_create_item layout. The two buttons are
 * also exposed under picker names that point at the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;

import androidx.databinding.ViewDataBinding;

public abstract class TimelineCreateItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ViewAvatarBinding createItemInclude;
    public final TextView countText;
    public final ImageButton primaryButton;
    public final ImageButton secondaryButton;
    /**
     * getTitlePlaceholder returns this field. Nothing in this class assigns it, so it stays null
     * until set elsewhere.
     */
    public androidx.lifecycle.LiveData mLifecycleOwner;
    // The image and file picker buttons under the names the share row holder uses.
    public final ImageButton imagePickerButton;
    public final ImageButton filePickerButton;
    public TimelineCreateItemBinding(Object _bindingComponent, View _root,
        CardView cardView, ImageButton primaryButton, ImageButton secondaryButton,
        TextView countText, ViewAvatarBinding createItemInclude) {
        // The 2 tells ViewDataBinding how many observable local fields to track for this binding.
        super(_bindingComponent, _root, 2);
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.countText = countText;
        this.createItemInclude = createItemInclude;
        // These are aliases, not copies: imagePickerButton is primaryButton and filePickerButton
        // is secondaryButton, so a listener set through either name lands on the same view.
        this.imagePickerButton = this.primaryButton;
        this.filePickerButton = this.secondaryButton;
    }

    /** The placeholder text of the share row, shown in its text view. */
    public androidx.lifecycle.LiveData getTitlePlaceholder() {
        return mLifecycleOwner;
    }

    /**
     * The subclass implements this; nothing in this class stores the value it receives.
     */
    public abstract void setTitlePlaceholder(androidx.lifecycle.LiveData titlePlaceholder);

    public static TimelineCreateItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Reading the mapper loads DataBindingUtil before inflating.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The library creates whatever binding is mapped to this layout, and the cast fails if
        // that is not a subclass of this type.
        return (TimelineCreateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_create_item, parent, attachToParent, null);
    }

    public static TimelineCreateItemBinding bind(View view) {
        // Reading the mapper loads DataBindingUtil before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from this layout; the same cast rule applies.
        return (TimelineCreateItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_create_item);
    }
}
