/*
 * Data binding access to the group name screen: the name input, the confirm button, the app bar,
 * the coordinator and the members list. The static factories bind an existing view or inflate
 * activity_group_name and cast the base result to this type. The type is abstract, so a subclass
 * supplies the binding behaviour.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GroupNameActivityBinding extends ViewDataBinding {
    public final TextInputEditText nameInput;
    public final FloatingActionButton confirmButton;
    public final AppBarLayout appBar;
    public final RecyclerView membersList;
    public final CoordinatorLayout coordinator;

    /**
     * Views arrive as name input, confirm button, app bar, coordinator, then members list. Callers
     * must keep that order, because the last two parameters are in the reverse of the field
     * declaration order.
     */
    public GroupNameActivityBinding(Object obj, View view, TextInputEditText nameInput, FloatingActionButton confirmButton, AppBarLayout appBar, CoordinatorLayout coordinator, RecyclerView membersList) {
        super(obj, view, 0);
        this.nameInput = nameInput;
        this.confirmButton = confirmButton;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.membersList = membersList;
    }

    public static GroupNameActivityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (GroupNameActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_group_name);
    }

    public static GroupNameActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (GroupNameActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_group_name, viewGroup, z, null);
    }
}
