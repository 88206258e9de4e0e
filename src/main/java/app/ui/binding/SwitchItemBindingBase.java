/*
 * Keeps the three views of the about screen switch row as final fields, each also stored under a
 * second name. titleView, subtitleView and switchView are therefore the same objects as the text,
 * info text and switch fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for about_screen_item_view_switch: the views that AboutScreenSwitchItemBinding binds.
 */
public abstract class SwitchItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView aboutScreenSwitchItemInfoText;
    public final android.widget.TextView aboutScreenSwitchItemText;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchButton;
    // The same views under the names the About screen uses.
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchView;

    public SwitchItemBindingBase(Object bindingComponent, View root, android.widget.TextView aboutScreenSwitchItemInfoText, android.widget.TextView aboutScreenSwitchItemText, com.google.android.material.switchmaterial.SwitchMaterial switchButton) {
        // 0 observed local fields; nothing here is bound by expression.
        super(bindingComponent, root, 0);
        this.aboutScreenSwitchItemInfoText = aboutScreenSwitchItemInfoText;
        this.aboutScreenSwitchItemText = aboutScreenSwitchItemText;
        this.switchButton = switchButton;
        // The pairing is crossed relative to argument order: the title is the second TextView
        // argument and the subtitle the first.
        this.titleView = aboutScreenSwitchItemText;
        this.subtitleView = aboutScreenSwitchItemInfoText;
        this.switchView = switchButton;
    }
}
