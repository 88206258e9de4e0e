/*
 * Declares the abstract holder for a bottom sheet with three text options, bound to the app lock
 * options layout. It observes no data: the super call passes zero observed fields, and bind or
 * inflate return the mapper's concrete subclass for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class AppLockOptionsBottomSheetBinding extends ViewDataBinding {
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;

    /**
     * Views are assigned in argument order: the first text view becomes firstOption, the second
     * secondOption, the third thirdOption.
     */
    public AppLockOptionsBottomSheetBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.firstOption = textView;
        this.secondOption = textView2;
        this.thirdOption = textView3;
    }

    public static AppLockOptionsBottomSheetBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AppLockOptionsBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_app_lock_options);
    }

    public static AppLockOptionsBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With attachToParent true the sheet is added to viewGroup at once; with false viewGroup
        // only supplies layout parameters.
        return (AppLockOptionsBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_app_lock_options, viewGroup, attachToParent, null);
    }
}
