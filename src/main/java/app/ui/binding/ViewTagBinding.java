package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a single tag chip layout with one text view and no observed fields.
 */
public abstract class ViewTagBinding extends i_2 {

	public final TextView tagText;

	public ViewTagBinding(Object obj, View view, TextView textView) {
		super(0, view, obj);
		this.tagText = textView;
	}

	public static ViewTagBinding bind(View view) {
		DataBinderMapperImpl mapper = c_2.a;
		// The mapper read above is not used; the cast fails if the view belongs to another layout.
		return (ViewTagBinding) i_2.K0(R.layout.view_tag, view, (Object) null);
	}

	public static ViewTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBinderMapperImpl mapper = c_2.a;
		return (ViewTagBinding) i_2.P0(layoutInflater, R.layout.view_tag, viewGroup, attachToParent, (Object) null);
	}
}
