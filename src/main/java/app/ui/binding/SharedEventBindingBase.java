/*
 * Holds two nested bindings of the shared event timeline item, both supplied by the concrete
 * binding, plus a socialBinding field that callers set.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_timeline_shared_event: the views that TimelineSharedEventBinding binds, and the values it observes.
 */
public abstract class SharedEventBindingBase extends ViewDataBinding {
    public final app.ui.binding.TimelineSharedEventBinding2 timelineSharedEventBinding22;
    public final app.ui.binding.ViewTimelineSocialComponentsBinding eventBinding;
    public ViewDataBinding socialBinding;

    public SharedEventBindingBase(Object bindingComponent, View root, app.ui.binding.TimelineSharedEventBinding2 timelineSharedEventBinding22, app.ui.binding.ViewTimelineSocialComponentsBinding eventBinding) {
        // 2 is the count of local fields a concrete binding may observe; this class registers none
        // itself.
        super(bindingComponent, root, 2);
        this.timelineSharedEventBinding22 = timelineSharedEventBinding22;
        this.eventBinding = eventBinding;
    }
}
