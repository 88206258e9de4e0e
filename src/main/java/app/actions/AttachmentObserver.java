/*
 * Keeps the create-timeline-item activity in step with two observed values: a title string and the
 * list of uploads. For uploads it hands the list to the preview adapter, then either posts a
 * scroll action at the returned position or refreshes the whole adapter, hides the recycler view
 * when the list is empty, and recomputes whether the post menu item may be enabled. The two
 * constructors take the same arguments in opposite order, and that order alone fixes the kind:
 * activity first gives 1, binding first gives 0.
 */
package app.actions;

import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;
import com.quaranix.messenger.android.io.model.UploadState;

import app.attachments.ViewUtils;
import app.channel.ui.AttachmentPreviewAdapter;
import app.chat.Attachment2;
import app.ui.binding.AbstractCreateTimelineItemBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.RecyclerScrollAction;

public final class AttachmentObserver extends Lambda implements Function1 {
    public final int kind;
    public final CreateTimelineItemActivity activity;
    public final AbstractCreateTimelineItemBinding binding;

    public AttachmentObserver(CreateTimelineItemActivity activity, AbstractCreateTimelineItemBinding abstractCreateTimelineItemBinding) {
        super(1);
        this.kind = 1;
        this.activity = activity;
        this.binding = abstractCreateTimelineItemBinding;
    }

    public AttachmentObserver(AbstractCreateTimelineItemBinding abstractCreateTimelineItemBinding, CreateTimelineItemActivity createTimelineItemActivity) {
        super(1);
        this.kind = 0;
        this.binding = abstractCreateTimelineItemBinding;
        this.activity = createTimelineItemActivity;
    }

    // Kind 0 updates the title; other kinds react to a new list of uploads
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AbstractCreateTimelineItemBinding abstractCreateTimelineItemBinding = this.binding;
        CreateTimelineItemActivity createTimelineItemActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                abstractCreateTimelineItemBinding.toolbar.setTitle(str);
                // The action bar can be absent, so its title is set only when one exists; the
                // toolbar title is set either way.
                androidx.appcompat.app.ActionBar actionBar = createTimelineItemActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(str);
                }
                return unit;
            default:
                List list = (List) obj;
                AttachmentPreviewAdapter adapter = (AttachmentPreviewAdapter) createTimelineItemActivity.previewAdapter.getValue();
                // A null list throws here, before the adapter is touched.
                Intrinsics.checkNotNullExpressionValue(list, "uploads");
                // A result other than -1 goes to a task posted on the recycler view; -1 refreshes
                // the whole adapter instead.
                i = adapter.setAttachments(list);
                boolean z = true;
                if (i != -1) {
                    RecyclerView recyclerView = abstractCreateTimelineItemBinding.attachmentUploadsRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "attachmentUploadsRecyclerView");
                    ViewUtils.post(recyclerView, new RecyclerScrollAction(i, 5, createTimelineItemActivity));
                } else {
                    ((AttachmentPreviewAdapter) createTimelineItemActivity.previewAdapter.getValue()).notifyDataSetChanged();
                }
                View view = abstractCreateTimelineItemBinding.attachmentUploadsRecyclerView;
                boolean isEmpty = list.isEmpty();
                // 8 is View.GONE and 0 is View.VISIBLE, so an empty list takes the recycler view
                // out of the layout instead of leaving blank space.
                int i3 = isEmpty ? 8 : 0;
                view.setVisibility(i3);
                // True while any upload has not finished
                boolean hasPendingUpload = false;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((Attachment2) it.next()).uploadState != UploadState.UPLOADED) {
                        hasPendingUpload = true;
                        break;
                    }
                }
                // postEnabled holds the pending flag, not the menu state: true means at least one
                // upload is not yet UPLOADED.
                createTimelineItemActivity.postEnabled = hasPendingUpload;
                Editable text = abstractCreateTimelineItemBinding.contentInput.getText();
                // The menu item is enabled only when the input has non-blank text and no upload is
                // pending. For example, text with every upload UPLOADED enables it, while blank
                // text, or one upload still in progress, disables it; an empty list counts as
                // nothing pending.
                if (text == null || StringsKt.isBlank(text) || createTimelineItemActivity.postEnabled) {
                    z = false;
                }
                MenuItem menuItem = createTimelineItemActivity.postMenuItem;
                // When postMenuItem is null the menu state is not touched here; only postEnabled
                // changes.
                if (menuItem != null) {
                    menuItem.setEnabled(z);
                }
                return unit;
        }
    }
}
