/*
 * Declares the binding for a global search section header. It holds a title text view and two
 * public LiveData fields, one for the header text and one for the count. Subclasses must implement
 * the abstract setters for the section title and the result count. The static factories reach the
 * concrete class through ViewDataBinding for the header layout.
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

public abstract class GlobalSearchHeaderBinding extends ViewDataBinding {
    /**
     * Not final, unlike the view fields, so these can be replaced after construction.
     */
    public LiveData headerCountLiveData;
    public LiveData headerTextLiveData;
    public final TextView headerTitle;

    public GlobalSearchHeaderBinding(Object obj, View view, TextView textView) {
        // The 2 reserves two observer slots in ViewDataBinding for this layout.
        super(obj, view, 2);
        this.headerTitle = textView;
    }

    /** The section's translated title. */
    public abstract void setSectionTitle(LiveData sectionTitle);

    /** The number of results in the section. */
    public abstract void setCount(LiveData count);

    public static GlobalSearchHeaderBinding bind(View view) {
        // loads DataBindingUtil's mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated search header layout.
        return (GlobalSearchHeaderBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_header);
    }

    public static GlobalSearchHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z tells inflateInternal whether to attach the new header to viewGroup.
        return (GlobalSearchHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_global_search_header, viewGroup, z, null);
    }
}
