/*
 * Observer callback for SubCommentsFragment with two behaviors, chosen by which constructor built
 * it. The fragment-first constructor sets mode 1, and the binding-first one sets mode 0. Mode 0
 * receives a Boolean and shows or hides the comment input box; when the box is shown and a feature
 * check passes, it also attaches suggestions. Mode 1 receives the current upload list and feeds it
 * to the attachment preview adapter, then scrolls or refreshes that list and shows the upload row
 * only when the list is non-empty. Finally it tells the input box whether any upload is still in
 * progress.
 */
package comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ViewUtils;
import app.base.FeatureManager;
import app.cache.ContactSuggestPopup;
import app.channel.ui.AttachmentPreviewAdapter;
import app.chat.Attachment2;
import app.sync2.DispatcherProvider;
import app.tasks.PositionCallback;
import app.ui.binding.SubCommentsBinding;

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.messenger.android.views.InputBox;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubCommentsUpdater extends Lambda implements Function1 {

    /**
     * Fixed by the constructor: 1 for the fragment-first signature and 0 for the binding-first
     * one. The argument order alone decides which branch invoke runs.
     */
    public final int mode;
    public final SubCommentsFragment fragment;
    public final SubCommentsBinding binding;

    public SubCommentsUpdater(SubCommentsFragment subCommentsFragment, SubCommentsBinding subCommentsBinding) {
        super(1);
        this.mode = 1;
        this.fragment = subCommentsFragment;
        this.binding = subCommentsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean anyMatch;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SubCommentsFragment fragment = this.fragment;
        SubCommentsBinding binding = this.binding;
        switch (mode) {
            case 0:
                Boolean allow = (Boolean) obj;
                View view = binding.inputBox;
                // Throws if the emitted Boolean is null, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(allow, "allowWritingComments");
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden input box takes no layout
                // space.
                view.setVisibility(!allow.booleanValue() ? 8 : 0);
                if (allow.booleanValue()) {
                    FeatureManager featureManager = fragment.dialogHelper;
                    FeatureManager featureHelper = null;
                    // featureManager must be injected before writing is allowed; an unset field
                    // throws instead of leaving featureHelper null.
                    if (featureManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    } else {
                        featureHelper = featureManager;
                    }
                    if (featureHelper.isEnabled()) {
                        EditTextWithCommitContent messageInputView = fragment.getBinding4().inputBox.getBinding().messageInputView;
                        Intrinsics.checkNotNullExpressionValue(messageInputView, "binding.inputBox.binding.messageInputView");
                        ContactSuggestPopup commentsLoadingAdapter = (ContactSuggestPopup) fragment.commentsLoadingAdapter.getValue();
                        // Suggestions attach to the message field only when writing is allowed and
                        // the feature check passes.
                        ViewUtils.attachSuggestions(messageInputView, commentsLoadingAdapter, DispatcherProvider.atomicCounterFactory);
                    }
                }
                return unit;
            default:
                List list = (List) obj;
                AttachmentPreviewAdapter pagingAdapter = fragment.getPagingAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "uploads");
                // Any result other than -1 is handed, with the fragment, to a PositionCallback
                // posted on the uploads list. A result of -1 refreshes the adapter instead.
                int attachments = pagingAdapter.setAttachments(list);
                if (attachments != -1) {
                    RecyclerView listView = fragment.getBinding4().inputBox.getBinding().attachmentUploadsRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.inputBox.binding…chmentUploadsRecyclerView");
                    ViewUtils.post(listView, new PositionCallback(attachments, 2, fragment));
                } else {
                    fragment.getPagingAdapter().refresh();
                }
                // An empty list hides the uploads row with GONE, and any entry shows it.
                fragment.getBinding4().inputBox.getBinding().attachmentUploadsRecyclerView.setVisibility(list.isEmpty() ? 8 : 0);
                InputBox inputBox = binding.inputBox;
                // Still uploading while any attachment has not reached UPLOADED
                Iterator it = list.iterator();
                // anyMatch ends true only when every attachment is UPLOADED, and an empty list
                // also leaves it true. For example, a list whose second entry is not UPLOADED
                // stops the loop there and gives false.
                while (true) {
                    if (!it.hasNext()) {
                        anyMatch = true;
                        break;
                    }
                    if (((Attachment2) it.next()).uploadState != UploadState.UPLOADED) {
                        anyMatch = false;
                        break;
                    }
                }
                // The negation is passed, so an empty or fully uploaded list reports no upload in
                // progress.
                inputBox.setUploadingAttachments(!anyMatch);
                return unit;
        }
    }

    public SubCommentsUpdater(SubCommentsBinding subCommentsBinding, SubCommentsFragment subCommentsFragment) {
        super(1);
        this.mode = 0;
        this.binding = subCommentsBinding;
        this.fragment = subCommentsFragment;
    }
}
