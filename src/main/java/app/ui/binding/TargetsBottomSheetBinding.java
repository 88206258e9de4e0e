/*
 * Abstract data-binding class for a targets bottom sheet item, exposing its icon and title text
 * plus the root view. bind and inflate obtain the concrete instance from ViewDataBinding using the
 * item_targets_bottom_sheet layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class TargetsBottomSheetBinding extends ViewDataBinding {
	// The root view under the name the holders read.
	public final android.view.View root;

	public final ImageView icon;
	public final TextView titleText;

	/**
	 * This constructor takes the root view first and the binding component last, unlike the other
	 * binding constructors; root holds the same view that is passed to super.
	 */
	public TargetsBottomSheetBinding(View view, ImageView imageView, TextView textView, Object obj) {
		super(obj, view, 0);
		this.root = view;
		this.icon = imageView;
		this.titleText = textView;
	}

	public static TargetsBottomSheetBinding bind(View view) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (TargetsBottomSheetBinding) ViewDataBinding.bind((Object) null, view, R.layout.item_targets_bottom_sheet);
	}

	public static TargetsBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (TargetsBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_targets_bottom_sheet, viewGroup, attachToParent, (Object) null);
	}
}
