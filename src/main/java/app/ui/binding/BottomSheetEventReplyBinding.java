package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for the event reply bottom sheet, whose content is a single ComposeView.
 */
public abstract class BottomSheetEventReplyBinding extends androidx.databinding.i_2 {
    public final ComposeView composeView;

    public BottomSheetEventReplyBinding(Object obj, View view, ComposeView composeView2) {
        // 0 observable local fields.
        super(0, view, obj);
        this.composeView = composeView2;
    }

    public static BottomSheetEventReplyBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Resolves the binding already attached to an inflated bottom_sheet_event_reply view.
        return (BottomSheetEventReplyBinding) androidx.databinding.i_2.K0(R.layout.bottom_sheet_event_reply, view, (Object) null);
    }

    public static BottomSheetEventReplyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (BottomSheetEventReplyBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.bottom_sheet_event_reply, viewGroup, z, (Object) null);
    }
}
