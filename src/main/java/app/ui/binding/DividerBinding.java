package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Data binding for the divider layout, with no observable fields.
 */
public abstract class DividerBinding extends i_2 {
    public final View divider;

    public DividerBinding(View view, View view2, Object obj) {
        super(0, view, obj);
        this.divider = view2;
    }

    /**
     * Binds an existing view that must have been inflated from view_divider.
     */
    public static DividerBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (DividerBinding) i_2.K0(R.layout.view_divider, view, null);
    }

    public static DividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (DividerBinding) i_2.P0(layoutInflater, R.layout.view_divider, viewGroup, z, null);
    }
}
