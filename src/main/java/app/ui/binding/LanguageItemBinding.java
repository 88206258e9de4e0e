/*
 * Declares the abstract holder for a language list row with a flag image and a language name,
 * observing no data. A concrete subclass fills both views through the constructor, and bind or
 * inflate get it from the mapper for the language row layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
    public final ImageView flagImage;
    public final TextView languageName;

    /**
     * The view comes first and the binding component last, so the image and text arguments map
     * straight onto flagImage and languageName.
     */
    public LanguageItemBinding(View view, ImageView imageView, TextView textView, Object obj) {
        super(obj, view, 0);
        this.flagImage = imageView;
        this.languageName = textView;
    }

    public static LanguageItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (LanguageItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_language);
    }

    public static LanguageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_language, viewGroup, attachToParent, null);
    }
}
