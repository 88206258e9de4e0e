/*
 * Abstract data-binding class for the view_tag layout, holding its one text view; bind and inflate
 * reach the concrete instance through ViewDataBinding with that layout id.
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

public abstract class ViewTagBinding extends ViewDataBinding {

	public final TextView tagText;
	// The same text view under the name the community info screen's category chips read.
	public final TextView categoryName;

	public ViewTagBinding(Object obj, View view, TextView textView) {
		// No local observable fields are registered.
		super(obj, view, 0);
		this.tagText = textView;
		// Both fields refer to one TextView, so text or styling set through either of them shows
		// in the same view.
		this.categoryName = textView;
	}

	public static ViewTagBinding bind(View view) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (ViewTagBinding) ViewDataBinding.bind((Object) null, view, R.layout.view_tag);
	}

	public static ViewTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (ViewTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_tag, viewGroup, attachToParent, (Object) null);
	}
}
