/*
 * RecyclerView adapter that shows FileDetails rows. onCreateViewHolder inflates one row binding
 * per holder and passes along the shared navigator. onBindViewHolder fills the icon, name,
 * optional author and formatted modified time from the item at the given position. Items sit in
 * the files list, which starts empty and is only read here. Stable ids come from the hash of each
 * file id, which lets RecyclerView keep rows matched when the list changes.
 */
package files.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.Navigator;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.timeline.details.ClickHandler;

import app.attachment.AttachmentTypeResolver;

import app.ui.binding.ViewLatestFileBindingBase;

import app.core2.JsonMapParser;

import icons.AttachmentIcons;

public final class LatestFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList files;

    public LatestFilesAdapter(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.files = new ArrayList();
        // Stable ids must be enabled before any observer is registered; this makes RecyclerView
        // use getItemId.
        setHasStableIds(true);
    }

    public final int getItemCount() {
        return this.files.size();
    }

    public final long getItemId(int position) {
        // The int hash code of the id is widened to long, so ids stay within the int range.
        return (long) ((FileDetails) this.files.get(position)).getId().hashCode();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(fileViewHolder, "holder");
        FileDetails fileDetails = (FileDetails) this.files.get(position);
        Intrinsics.checkNotNullParameter(fileDetails, "item");
        ViewLatestFileBindingBase viewLatestFileBindingBase = fileViewHolder.binding;
        // A new click handler is set on every bind, so a recycled holder's click refers to the
        // item bound now, not an earlier one.
        viewLatestFileBindingBase.itemLayout.setOnClickListener(new ClickHandler(fileViewHolder, 17, fileDetails));
        List excelMimeTypes2 = AttachmentTypeResolver.excelMimeTypes;
        // The icon is chosen from the attachment type inferred from the display name's extension.
        viewLatestFileBindingBase.fileIcon.setImageResource(AttachmentIcons.iconResource(AttachmentTypeResolver.fromFileExtension(fileDetails.getDisplayName()), false));
        viewLatestFileBindingBase.fileName.setText(fileDetails.getDisplayName());
        MaterialTextView materialTextView = viewLatestFileBindingBase.fileAuthor;
        // 8 is View.GONE and 0 is View.VISIBLE, so a null author hides the field and it takes no
        // space.
        materialTextView.setVisibility(fileDetails.getAuthorName() == null ? 8 : 0);
        materialTextView.setText(fileDetails.getAuthorName());
        long modified = fileDetails.getModified();
        Resources resources = viewLatestFileBindingBase.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "binding.root.resources");
        // The modified timestamp is formatted with the row's own resources.
        viewLatestFileBindingBase.fileModified.setText(JsonMapParser.formatF(modified, resources));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ViewLatestFileBindingBase viewLatestFileBinding = ViewLatestFileBindingBase.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(viewLatestFileBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FileViewHolder(viewLatestFileBinding, this.navigator);
    }

    public final Navigator navigator;
}
