package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reported/under-review timeline notice.
 */
public abstract class TimelineReportedUnderReviewBinding extends androidx.databinding.i_2 {
    public final ConstraintLayout root;
    public androidx.lifecycle.o0_2 statusLiveData;
    public final MaterialTextView titleView;

    public TimelineReportedUnderReviewBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        // One observable local field, the status live data.
        super(1, view, obj);
        this.root = constraintLayout;
        this.titleView = materialTextView;
    }

    public static TimelineReportedUnderReviewBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineReportedUnderReviewBinding) androidx.databinding.i_2.K0(R.layout.view_timeline_reported_under_review, view, (Object) null);
    }

    public static TimelineReportedUnderReviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (TimelineReportedUnderReviewBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.view_timeline_reported_under_review, viewGroup, z, (Object) null);
    }

    /**
     * The implementation registers the live data as field 0 so status changes rebind the title.
     */
    public abstract void setStatusLiveData(androidx.lifecycle.o0_2 liveData);
}
