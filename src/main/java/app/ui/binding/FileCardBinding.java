/*
 * Holds the four views of a global search file result: title, type icon, modified date and sender
 * name. It exposes each view again under the name the search result holders use. The constructor
 * assigns the aliases from the primary fields, so each pair refers to one view object. inflate and
 * bind both resolve the concrete binding through the default binding component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_global_search_file: the views that FileCardBindingImpl binds.
 */
public abstract class FileCardBinding extends ViewDataBinding {
    public final android.widget.TextView fileTitle;
    public final androidx.appcompat.widget.AppCompatImageView fileTypeIcon;
    public final android.widget.TextView modifiedTextView;
    public final android.widget.TextView senderName;

    // The same views under the names the search result holders use.
    public final android.widget.TextView titleText;
    public final android.widget.TextView senderText;
    public final android.widget.TextView dateText;
    public final androidx.appcompat.widget.AppCompatImageView fileTypeImage;

    public FileCardBinding(Object bindingComponent, View root, android.widget.TextView fileTitle, androidx.appcompat.widget.AppCompatImageView fileTypeIcon, android.widget.TextView modifiedTextView, android.widget.TextView senderName) {
        // Zero observer slots: the result row's values are not tracked for changes by this
        // binding.
        super(bindingComponent, root, 0);
        this.fileTitle = fileTitle;
        this.fileTypeIcon = fileTypeIcon;
        this.modifiedTextView = modifiedTextView;
        this.senderName = senderName;
        // The aliases are copied after the primary fields are set. Reading this.fileTitle before
        // that assignment would copy null, so this order must stay.
        this.titleText = this.fileTitle;
        this.senderText = this.senderName;
        this.dateText = this.modifiedTextView;
        this.fileTypeImage = this.fileTypeIcon;
    }

    public static FileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_file, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated adapter_item_global_search_file and casts the result to this
     * base type.
     */
    public static FileCardBinding bind(View view) {
        return (FileCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_global_search_file);
    }
}
