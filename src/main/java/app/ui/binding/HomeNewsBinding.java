package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for the home news fragment; the empty state is a nested binding held alongside the list,
 * root layout and refresh container.
 */
public abstract class HomeNewsBinding extends i_2 {

	public final TimelineEmptyStateBinding emptyState;
	public final RecyclerView newsList;
	public final ConstraintLayout rootLayout;
	public final SwipeRefreshLayout swipeRefresh;

	public HomeNewsBinding(Object obj, View view, TimelineEmptyStateBinding timelineEmptyStateBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
		// 0 observable fields, so no change listeners are registered.
		super(0, view, obj);
		this.emptyState = timelineEmptyStateBinding;
		this.rootLayout = constraintLayout;
		this.newsList = recyclerView;
		this.swipeRefresh = swipeRefreshLayout;
	}

	public static HomeNewsBinding bind(View view) {
		DataBinderMapperImpl mapper = c_2.a;
		// The mapper read above is not used; the cast fails if the view belongs to another layout.
		return (HomeNewsBinding) i_2.K0(R.layout.fragment_home_news, view, (Object) null);
	}

	public static HomeNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBinderMapperImpl mapper = c_2.a;
		return (HomeNewsBinding) i_2.P0(layoutInflater, R.layout.fragment_home_news, viewGroup, attachToParent, (Object) null);
	}
}
