/*
 * Binds the language screen layout, which exposes one RecyclerView, languageList. bind and inflate
 * get the concrete binding from the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class LanguageActivityBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView languageList;

    public LanguageActivityBinding(Object obj, View view, RecyclerView recyclerView) {
        // obj is the binding component, and 0 is the count of observed fields.
        super(obj, view, 0);
        this.languageList = recyclerView;
    }

    public static LanguageActivityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from activity_language, and the cast expects that layout's
        // binding.
        return (LanguageActivityBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_language);
    }

    public static LanguageActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z is attachToRoot, and when true the inflated layout is added to parent.
        return (LanguageActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_language, parent, z, null);
    }
}
