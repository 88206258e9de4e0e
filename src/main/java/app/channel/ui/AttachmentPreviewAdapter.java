/*
 * RecyclerView adapter for pending attachments that picks one of two row kinds per item: a
 * plain-file row or an image-preview row. The choice depends on whether the capability store lists
 * any capabilities for the attachment's content type. Both holder kinds receive the same lifecycle
 * owner, dismiss listener and uploader. setAttachments diffs the old list against the new one and
 * dispatches the changes, and only then replaces the list that the adapter reads from.
 */
package app.channel.ui;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.Attachment2;
import app.sync.CapabilityStore;
import app.sync.UploadManager;
import app.ui.binding.FileUploadItemBinding;
import app.ui.binding.ImageUploadItemBinding;
import imageloader.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AttachmentPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the item count is 0 until setAttachments is called. setAttachments replaces
     * this list as a whole.
     */
    public List<Attachment2> attachments = CollectionsKt.emptyList();
    public final UploadDismissListener dismissFileUploadListener;
    public final UploadManager fileUploader;
    public final ImageLoader imageLoader;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Only getItemViewType reads this store.
     */
    public final CapabilityStore previewManager;

    public AttachmentPreviewAdapter(ImageLoader imageLoader, UploadDismissListener dismissFileUploadListener, CapabilityStore capabilityStore, UploadManager fileUploader, LifecycleOwner lifecycleOwner) {
        super();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(dismissFileUploadListener, "dismissFileUploadListener");
        Intrinsics.checkNotNullParameter(capabilityStore, "previewManager");
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.imageLoader = imageLoader;
        this.dismissFileUploadListener = dismissFileUploadListener;
        this.previewManager = capabilityStore;
        this.fileUploader = fileUploader;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final int getItemCount() {
        return this.attachments.size();
    }

    // 1 for a plain file item, 0 when the content type has preview capabilities
    @Override
    public final int getItemViewType(int position) {
        String contentType = this.attachments.get(position).contentType;
        CapabilityStore capabilityStore = this.previewManager;
        boolean hasPreview = false;
        // A null content type skips the lookup and counts as having no preview, which gives view
        // type 1.
        if (contentType != null) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            // The lookup uses the exact content type string as the key into what fetchCapabilities
            // returns. A missing entry counts as an empty list.
            List capabilities = (List) capabilityStore.fetchCapabilities().get(contentType);
            if (capabilities == null) {
                capabilities = CollectionsKt.emptyList();
            }
            if (!capabilities.isEmpty()) {
                hasPreview = true;
            }
        }
        // hasPreview ^ true is a negation. A content type with one listed capability gives
        // hasPreview true and type 0; a type with none gives 1.
        return hasPreview ^ true ? 1 : 0;
    }

    /**
     * Every holder made by onCreateViewHolder is an UploadViewHolder subclass, so the cast in bind
     * holds. The attachment is read at the same position that the view type was computed from.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ((UploadViewHolder) viewHolder).bind(this.attachments.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        recyclerView.getContext();
        // View type 1 comes from getItemViewType for plain files; every other value gets an image
        // preview holder.
        if (viewType == 1) {
            // The row is inflated against the parent but not attached (false), because
            // RecyclerView attaches rows itself.
            FileUploadItemBinding inflate = FileUploadItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026ntext), viewGroup, false)");
            return new FileUploadViewHolder(inflate, this.lifecycleOwner, this.dismissFileUploadListener, this.fileUploader);
        }
        ImageUploadItemBinding inflate2 = ImageUploadItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f\u2026ntext), viewGroup, false)");
        return new ImageUploadViewHolder(this.imageLoader, this.lifecycleOwner, inflate2, this.dismissFileUploadListener, this.fileUploader);
    }

    // Returns the index of the first newly added item, or -1 if the list did not grow
    public final int setAttachments(List<Attachment2> list) {
        int firstAddedIndex;
        Intrinsics.checkNotNullParameter(list, "attachments");
        // Example of growth: going from 3 items to 5 gives 3, the index of the first new item. An
        // equal or smaller size gives -1, even if the contents changed.
        if (list.size() > this.attachments.size()) {
            firstAddedIndex = this.attachments.size();
        } else {
            firstAddedIndex = -1;
        }
        // The diff compares this.attachments, which still holds the old list, with the new one, so
        // it must run before the field is reassigned below. AdapterListUpdateCallback turns the
        // result into insert, remove, move and change notifications on this adapter.
        DiffUtil.calculateDiff(new MessageDiffCallback(this.attachments, list)).dispatchUpdatesTo(new AdapterListUpdateCallback(this));
        // When items were appended after existing ones, the previous last row is rebound as well;
        // going from 3 to 5 items refreshes index 2. Growth from an empty list gives 0 and skips
        // this step.
        if (firstAddedIndex > 0) {
            notifyItemChanged(firstAddedIndex - 1);
        }
        this.attachments = list;
        return firstAddedIndex;
    }
}
