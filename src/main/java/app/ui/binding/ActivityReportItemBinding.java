/*
 * Gives typed access to the report layout's switch, text input, button and toolbar. A subclass
 * passes these views into the constructor. The two static factories either wrap a view that is
 * already inflated or inflate the layout anew. Both hand the work to ViewDataBinding with the
 * report layout's resource id and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityReportItemBinding extends ViewDataBinding {
    public final MaterialButton reportButton;
    // The send button under the name the report screen uses.
    public final MaterialButton reportConfirmButton;
    public final TextInputEditText reportInput;
    public final SwitchMaterial reportSwitch;
    public final Toolbar reportToolbar;

    public ActivityReportItemBinding(Object obj, View view, SwitchMaterial switchMaterial, TextInputEditText textInputEditText, MaterialButton materialButton, Toolbar toolbar) {
        // The 0 is the local field count, so ViewDataBinding reserves no observer slots and
        // nothing in this layout is watched for changes.
        super(obj, view, 0);
        this.reportSwitch = switchMaterial;
        this.reportInput = textInputEditText;
        this.reportButton = materialButton;
        // Both button fields refer to the one MaterialButton from the constructor, so a listener
        // set through either name acts on the same view.
        this.reportConfirmButton = this.reportButton;
        this.reportToolbar = toolbar;
    }

    public static ActivityReportItemBinding bind(View view) {
        // loads DataBindingUtil's mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated report layout, because the layout id chooses
        // which binding class is created.
        return (ActivityReportItemBinding) ViewDataBinding.bind(null, view, R.layout.activity_report_item);
    }

    public static ActivityReportItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z tells inflateInternal whether to attach the new view to viewGroup; viewGroup also
        // supplies the layout parameters when z is false.
        return (ActivityReportItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_report_item, viewGroup, z, null);
    }
}
