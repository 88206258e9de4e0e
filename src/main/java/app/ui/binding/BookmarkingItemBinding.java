/*
 * Abstract data-binding class for the bookmarking widget item layout, exposing a label, a list
 * that supports an empty state, and a title text view. Subclasses supply the two LiveData setters,
 * and primaryData and secondaryData are available to hold LiveData values. bind and inflate get
 * the concrete instance through ViewDataBinding with the adapter_item_widget_bookmarking layout
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookmarkingItemBinding extends ViewDataBinding {

	/**
	 * These fields are not final, so each starts null and can be replaced after construction.
	 */
	public LiveData primaryData;
	public LiveData secondaryData;
	public final TextView labelView;
	public final RecyclerViewSupportingEmptyState emptyStateList;
	public final MaterialTextView titleView;

	public BookmarkingItemBinding(Object obj, View view, TextView textView, RecyclerViewSupportingEmptyState recyclerViewSupportingEmptyState, MaterialTextView materialTextView) {
		// The 2 is the number of local observable fields, enough for two LiveData sources such as
		// the title and empty-state text.
		super(obj, view, 2);
		this.labelView = textView;
		this.emptyStateList = recyclerViewSupportingEmptyState;
		this.titleView = materialTextView;
	}

	/** The widget's title, shown in labelView. */
	public abstract void setTitleText(LiveData titleText);

	/** The text shown in titleView, the list's empty view, while there are no bookmarks. */
	public abstract void setEmptyStateText(LiveData emptyStateText);

	public static BookmarkingItemBinding bind(View view) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (BookmarkingItemBinding) ViewDataBinding.bind((Object) null, view, R.layout.adapter_item_widget_bookmarking);
	}

	/**
	 * With attachToParent true, the inflated view is added to viewGroup.
	 */
	public static BookmarkingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (BookmarkingItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_widget_bookmarking, viewGroup, attachToParent, (Object) null);
	}
}
