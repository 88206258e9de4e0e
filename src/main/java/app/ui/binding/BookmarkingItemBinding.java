package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the bookmarking widget item layout; the two observable data fields are not set by
 * this constructor and start out null.
 */
public abstract class BookmarkingItemBinding extends i_2 {

	public o0_2 primaryData;
	public o0_2 secondaryData;
	public final TextView labelView;
	public final RecyclerViewSupportingEmptyState emptyStateList;
	public final MaterialTextView titleView;

	public BookmarkingItemBinding(Object obj, View view, TextView textView, RecyclerViewSupportingEmptyState recyclerViewSupportingEmptyState, MaterialTextView materialTextView) {
		// The 2 passed up matches the two observable fields, primaryData and secondaryData.
		super(2, view, obj);
		this.labelView = textView;
		this.emptyStateList = recyclerViewSupportingEmptyState;
		this.titleView = materialTextView;
	}

	public static BookmarkingItemBinding bind(View view) {
		DataBinderMapperImpl mapper = c_2.a;
		// The mapper read above is not used; the cast fails if the view was not inflated from this
		// layout.
		return (BookmarkingItemBinding) i_2.K0(R.layout.adapter_item_widget_bookmarking, view, (Object) null);
	}

	public static BookmarkingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBinderMapperImpl mapper = c_2.a;
		return (BookmarkingItemBinding) i_2.P0(layoutInflater, R.layout.adapter_item_widget_bookmarking, viewGroup, attachToParent, (Object) null);
	}
}
