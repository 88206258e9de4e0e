/*
 * Exposes the four action rows of the timeline item bottom sheet as LinearLayout fields, each set
 * once in the constructor. A binding is made either by bind on an inflated root or by inflate from
 * a LayoutInflater; each passes this layout id to ViewDataBinding and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class BottomSheetTimelineItemBinding extends ViewDataBinding {
    public final LinearLayout sheetActionsFirst;
    public final LinearLayout sheetActionsFourth;
    public final LinearLayout sheetActionsSecond;
    public final LinearLayout sheetActionsThird;

    /**
     * Arguments are taken first, second, third, fourth, not in the alphabetical order of the
     * fields. All four share one type, so a caller that swaps them still compiles.
     */
    public BottomSheetTimelineItemBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        // No local fields are observed.
        super(obj, view, 0);
        this.sheetActionsFirst = linearLayout;
        this.sheetActionsSecond = linearLayout2;
        this.sheetActionsThird = linearLayout3;
        this.sheetActionsFourth = linearLayout4;
    }

    public static BottomSheetTimelineItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (BottomSheetTimelineItemBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_timeline_item);
    }

    public static BottomSheetTimelineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (BottomSheetTimelineItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_timeline_item, viewGroup, attachToParent, null);
    }
}
