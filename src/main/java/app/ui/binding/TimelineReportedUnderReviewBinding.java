/*
 * Abstract data-binding type for the reported-under-review notice, holding its ConstraintLayout,
 * its title text view and a LiveData field that the concrete binding sets through
 * setStatusLiveData. bind and inflate resolve that concrete binding through the data binding
 * library by this layout's id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class TimelineReportedUnderReviewBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;
    public androidx.lifecycle.LiveData statusLiveData;
    public final MaterialTextView titleView;

    public TimelineReportedUnderReviewBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        // One observed local field is declared to the base class.
        super(obj, view, 1);
        this.root = constraintLayout;
        this.titleView = materialTextView;
    }

    public static TimelineReportedUnderReviewBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineReportedUnderReviewBinding) androidx.databinding.ViewDataBinding.bind((Object) null, view, R.layout.view_timeline_reported_under_review);
    }

    public static TimelineReportedUnderReviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineReportedUnderReviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_timeline_reported_under_review, viewGroup, z, (Object) null);
    }

    /**
     * Implemented by the concrete binding; this class only declares the field.
     */
    public abstract void setStatusLiveData(androidx.lifecycle.LiveData liveData);

    /** The notice's layout, shown or hidden as a whole. */
    public ConstraintLayout getStatusContainer() {
        // Returns the ConstraintLayout handed to the constructor.
        return root;
    }
}
