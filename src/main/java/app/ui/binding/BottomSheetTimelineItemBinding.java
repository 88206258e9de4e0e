package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a bottom sheet with four action rows.
 */
public abstract class BottomSheetTimelineItemBinding extends i_2 {
    public final LinearLayout sheetActionsFirst;
    public final LinearLayout sheetActionsFourth;
    public final LinearLayout sheetActionsSecond;
    public final LinearLayout sheetActionsThird;

    /**
     * The rows arrive in order first, second, third, fourth. Fields are declared in a different
     * order, so go by these assignments.
     */
    public BottomSheetTimelineItemBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        super(0, view, obj);
        this.sheetActionsFirst = linearLayout;
        this.sheetActionsSecond = linearLayout2;
        this.sheetActionsThird = linearLayout3;
        this.sheetActionsFourth = linearLayout4;
    }

    /**
     * Binds an existing view inflated from bottom_sheet_timeline_item.
     */
    public static BottomSheetTimelineItemBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (BottomSheetTimelineItemBinding) i_2.K0(R.layout.bottom_sheet_timeline_item, view, null);
    }

    /**
     * Inflates bottom_sheet_timeline_item, optionally attaching it to viewGroup.
     */
    public static BottomSheetTimelineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (BottomSheetTimelineItemBinding) i_2.P0(layoutInflater, R.layout.bottom_sheet_timeline_item, viewGroup, attachToParent, null);
    }
}
