/*
 * Abstract data-binding class for the home news fragment, exposing the news list, the
 * swipe-to-refresh wrapper, the root layout and the binding of an included empty-state layout.
 * Concrete instances come from bind or inflate, both of which pass the fragment_home_news layout
 * id to ViewDataBinding and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

public abstract class HomeNewsBinding extends ViewDataBinding {

	/**
	 * This is a nested binding rather than a view, so the empty state's own views are reached
	 * through it.
	 */
	public final TimelineEmptyStateBinding emptyState;
	public final RecyclerView newsList;
	public final ConstraintLayout rootLayout;
	public final SwipeRefreshLayout swipeRefresh;

	public HomeNewsBinding(Object obj, View view, TimelineEmptyStateBinding timelineEmptyStateBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
		// No local observable fields are registered for this layout.
		super(obj, view, 0);
		this.emptyState = timelineEmptyStateBinding;
		this.rootLayout = constraintLayout;
		this.newsList = recyclerView;
		this.swipeRefresh = swipeRefreshLayout;
	}

	public static HomeNewsBinding bind(View view) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (HomeNewsBinding) ViewDataBinding.bind((Object) null, view, R.layout.fragment_home_news);
	}

	public static HomeNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (HomeNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_news, viewGroup, attachToParent, (Object) null);
	}
}
