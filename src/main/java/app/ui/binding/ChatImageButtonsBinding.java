/*
 * Holds the four image buttons of the expandable chat image buttons layout, with no data variables
 * or observed fields. inflate and bind get the concrete binding for that layout from the data
 * binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ChatImageButtonsBinding extends ViewDataBinding {

    public final ImageButton firstButton;

    public final ImageButton secondButton;

    public final ImageButton thirdButton;

    public final ImageButton fourthButton;

    public ChatImageButtonsBinding(Object _bindingComponent, View _root, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton) {
        // Zero observed fields, so this binding never rebinds on data changes.
        super(_bindingComponent, _root, 0);
        // All four buttons share one type, so the constructor relies purely on argument order, and
        // a reordered call would silently swap which button each field names.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public static ChatImageButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ChatImageButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expandable_chat_image_buttons_layout, root, attachToRoot, null);
    }

    public static ChatImageButtonsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ChatImageButtonsBinding) ViewDataBinding.bind(null, view, R.layout.expandable_chat_image_buttons_layout);
    }

}
