/*
 * Binds a survey list item built from three included layouts, kept as the options, question and
 * footer sections, and also holds the root view as root. bind and inflate get the concrete binding
 * for adapter_item_survey from the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class SurveyItemBinding extends androidx.databinding.ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;

    public final TimelineStickyHeaderBinding optionsSection;

    public final SurveyPostBinding questionSection;

    public final ViewTimelineSocialComponentsBinding footerSection;

    public SurveyItemBinding(Object obj, View view, TimelineStickyHeaderBinding timelineStickyHeaderBinding,
                                SurveyPostBinding surveyPostBinding, ViewTimelineSocialComponentsBinding viewTimelineSocialComponentsBinding) {
        // The 2 is the count of observed fields passed to the library.
        super(obj, view, 2);
        // This is the same object as the view passed to the superclass, not a copy.
        this.root = view;
        // Each section field holds the included binding as given, and the constructor does not
        // check any of them for null.
        this.optionsSection = timelineStickyHeaderBinding;
        this.questionSection = surveyPostBinding;
        this.footerSection = viewTimelineSocialComponentsBinding;
    }

    public static SurveyItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SurveyItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_survey);
    }

    public static SurveyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SurveyItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_survey, parent, z, null);
    }
}
