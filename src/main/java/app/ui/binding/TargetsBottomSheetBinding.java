package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for one row of the targets bottom sheet; its constructor takes the tag object last,
 * unlike its sibling bindings.
 */
public abstract class TargetsBottomSheetBinding extends i_2 {

	public final ImageView icon;
	public final TextView titleText;

	public TargetsBottomSheetBinding(View view, ImageView imageView, TextView textView, Object obj) {
		super(0, view, obj);
		this.icon = imageView;
		this.titleText = textView;
	}

	public static TargetsBottomSheetBinding bind(View view) {
		DataBinderMapperImpl mapper = c_2.a;
		// The mapper read above is not used; the cast fails if the view belongs to another layout.
		return (TargetsBottomSheetBinding) i_2.K0(R.layout.item_targets_bottom_sheet, view, (Object) null);
	}

	public static TargetsBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBinderMapperImpl mapper = c_2.a;
		return (TargetsBottomSheetBinding) i_2.P0(layoutInflater, R.layout.item_targets_bottom_sheet, viewGroup, attachToParent, (Object) null);
	}
}
