package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

/**
 * Binding for the custom input box: attachment list, expandable button row, text field and a
 * button.
 */
public abstract class CustomInputBoxBinding extends androidx.databinding.i_2 {

    public final RecyclerView recyclerView;

    public final ExpandableImageButtonLayout2 expandableLayout;

    public final EditTextWithCommitContent editText;

    public final ImageButton imageButton;

    public CustomInputBoxBinding(Object obj, View view, RecyclerView recyclerView, ExpandableImageButtonLayout2 expandableImageButtonLayout, EditTextWithCommitContent editTextWithCommitContent, ImageButton imageButton) {
        // No observable local fields.
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.expandableLayout = expandableImageButtonLayout;
        this.editText = editTextWithCommitContent;
        this.imageButton = imageButton;
    }

    public static CustomInputBoxBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast fails unless the view came from view_custom_input_box.
        return (CustomInputBoxBinding) androidx.databinding.i_2.K0(R.layout.view_custom_input_box, view, (Object) null);
    }

    public static CustomInputBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // z controls attachment to viewGroup.
        return (CustomInputBoxBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.view_custom_input_box, viewGroup, z, (Object) null);
    }
}
