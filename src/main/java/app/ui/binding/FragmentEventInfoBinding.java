package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding whose only view is a ComposeView, which hosts the event info content.
 */
public abstract class FragmentEventInfoBinding extends i_2 {
    public final ComposeView eventInfoCompose;

    public FragmentEventInfoBinding(Object obj, View view, ComposeView composeView) {
        super(0, view, obj);
        this.eventInfoCompose = composeView;
    }

    /**
     * Binds an existing view inflated from fragment_event_info.
     */
    public static FragmentEventInfoBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (FragmentEventInfoBinding) i_2.K0(R.layout.fragment_event_info, view, null);
    }

    /**
     * Inflates fragment_event_info, optionally attaching it to viewGroup.
     */
    public static FragmentEventInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (FragmentEventInfoBinding) i_2.P0(layoutInflater, R.layout.fragment_event_info, viewGroup, attachToParent, null);
    }
}
