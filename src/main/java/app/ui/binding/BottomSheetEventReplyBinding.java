/*
 * Abstract data-binding type for the event reply bottom sheet, whose only bound view is a
 * ComposeView. bind and inflate both go through the data binding library with this layout's id and
 * cast the result, so the concrete binding the library returns must extend this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class BottomSheetEventReplyBinding extends androidx.databinding.ViewDataBinding {
    public final ComposeView composeView;

    public BottomSheetEventReplyBinding(Object obj, View view, ComposeView composeView2) {
        // Zero observed local fields: nothing in this layout is watched for changes by the base
        // class.
        super(obj, view, 0);
        this.composeView = composeView2;
    }

    public static BottomSheetEventReplyBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BottomSheetEventReplyBinding) androidx.databinding.ViewDataBinding.bind((Object) null, view, R.layout.bottom_sheet_event_reply);
    }

    public static BottomSheetEventReplyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z decides whether the inflated view is attached to viewGroup; the cast throws
        // ClassCastException if the binding returned is of another type.
        return (BottomSheetEventReplyBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_event_reply, viewGroup, z, (Object) null);
    }
}
