package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for the language screen, holding only its list.
 */
public abstract class LanguageActivityBinding extends androidx.databinding.i_2 {

    public final RecyclerView languageList;

    public LanguageActivityBinding(Object obj, View view, RecyclerView recyclerView) {
        // Passes 0; there is no nested binding.
        super(0, view, obj);
        this.languageList = recyclerView;
    }

    public static LanguageActivityBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast requires a root inflated from activity_language.
        return (LanguageActivityBinding) androidx.databinding.i_2.K0(R.layout.activity_language, view, null);
    }

    public static LanguageActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (LanguageActivityBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.activity_language, parent, z, null);
    }
}
