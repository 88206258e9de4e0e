/*
 * Kotlin Function1 that takes a Result and redraws part of the file details screen; invoke casts
 * its argument to Result and hands it to applyState, returning Unit. In both modes, ValueSuccess
 * shows content, EmptyFailure shows a progress bar, and MessageFailure shows content plus a toast;
 * any other Result changes nothing. The details branch also sizes the comment area from the file's
 * permissions. It reads the activity's binding, fragment manager and imageLoader and changes
 * views, so it must run on the main thread after the activity has set these up.
 */
package app.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.apps.ui.ActionClickListener;
import app.attachments.ViewUtils;
import app.cache.key.ObjectKey;
import app.chat.Sender;
import app.chat.TimelineItem;
import app.core2.JsonMapParser;
import app.sync2.EmptyFailure;
import app.sync2.MessageFailure;
import app.sync2.Result;
import app.sync2.ValueSuccess;
import app.ui.binding.ActivityFileDetailsViewContentBinding;
import app.ui.binding.FragmentCommentsBinding;
import app.ui.binding.TimelineDetailAttachmentBinding;
import app.ui.binding.ViewTimelineSocialComponentsBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.views.SocialComponents2;
import com.quaranix.messenger.android.views.TimelineHeaderView;

import kotlin.Unit;

import toast.ToastHelper;

import kotlin.jvm.functions.Function1;

import imageloader.ImageLoader;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;


// Mode 0 renders the file details, any other mode renders the sender header.
public final class FileDetailsStateConsumer extends Lambda implements Function1 {
    public final int mode;
    public final ActivityFileDetailsViewContentBinding binding;
    public final FileDetailsActivity activity;

    public FileDetailsStateConsumer(ActivityFileDetailsViewContentBinding binding, FileDetailsActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Dispatches on mode first, then on the Result subtype.
     */
    public final void applyState(Result result) {
        int mode = this.mode;
        ActivityFileDetailsViewContentBinding binding = this.binding;
        FileDetailsActivity activity = this.activity;
        switch (mode) {
            case 0:
                // A null value inside the success skips every view update but still hides the
                // progress bar and shows the content container below.
                if (result instanceof ValueSuccess) {
                    FileDetails details = (FileDetails) result.getOrNull();
                    if (details != null) {
                        String description = details.getDescription();
                        binding.fileDescription.setText(description);
                        // Blank counts as missing: a description of only spaces hides both
                        // fileDescriptionText and fileDescription, though the text was already
                        // set.
                        boolean hideDescription = description == null || kotlin.text.StringsKt.isBlank(description);
                        View fileDescription = binding.fileDescription;
                        View fileDescriptionText = binding.fileDescriptionText;
                        if (hideDescription) {
                            fileDescriptionText.setVisibility(View.GONE);
                            fileDescription.setVisibility(View.GONE);
                        } else {
                            fileDescriptionText.setVisibility(View.VISIBLE);
                            fileDescription.setVisibility(View.VISIBLE);
                        }
                        KProperty[] bindingDelegates = FileDetailsActivity.bindingDelegates;
                        PermissionsResponse permissions = details.getPermissions();
                        boolean commentEnabled;
                        // A permission counts only when it is exactly Boolean.TRUE; a null
                        // permissions object, or a null or false flag, disables it.
                        if (permissions != null) {
                            commentEnabled = Intrinsics.areEqual(permissions.getComment(), Boolean.TRUE);
                        } else {
                            commentEnabled = false;
                        }
                        PermissionsResponse likePermissions = details.getPermissions();
                        boolean likeEnabled = likePermissions != null ? Intrinsics.areEqual(likePermissions.getLike(), Boolean.TRUE) : false;
                        // hide is true only when neither commenting nor liking is allowed.
                        boolean hide = !commentEnabled && !likeEnabled;
                        ViewGroup.LayoutParams params = activity.getBinding().contentContainer.getLayoutParams();
                        int containerHeight;
                        // If comments are allowed, the container fills its parent (-1 is
                        // MATCH_PARENT). If nothing is allowed, it collapses to 0; with only likes
                        // it is 58 dp, converted to pixels by JsonMapParser.dpToPx.
                        if (commentEnabled) {
                            containerHeight = -1;
                        } else if (hide) {
                            containerHeight = 0;
                        } else {
                            SimpleDateFormat dateFormat = JsonMapParser.dateFormat;
                            Intrinsics.checkNotNullParameter(activity, "<this>");
                            containerHeight = JsonMapParser.dpToPx(58);
                        }
                        params.height = containerHeight;
                        View scrollView = activity.getBinding().scrollView;
                        int paddingBottom;
                        // Bottom padding is 58 dp whenever likes or comments are allowed, matching
                        // the like-only container height, and 0 otherwise.
                        if (hide) {
                            paddingBottom = 0;
                        } else {
                            Intrinsics.checkNotNullExpressionValue(scrollView, "setSocialComponentVisibility$lambda$16");
                            SimpleDateFormat dateFormat = JsonMapParser.dateFormat;
                            Intrinsics.checkNotNullParameter(scrollView, "<this>");
                            paddingBottom = JsonMapParser.dpToPx(58);
                        }
                        scrollView.setPadding(0, 0, 0, paddingBottom);
                        // The fragment is looked up by id in the activity's support fragment
                        // manager and may be null.
                        CommentsFragment commentsFragment = (CommentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fileDetailsCommentsFragment);
                        ImageLoader imageLoader = null;
                        FragmentCommentsBinding commentsBinding;
                        SocialComponents2 socialComponents;
                        ViewTimelineSocialComponentsBinding socialBinding;
                        View root;
                        ViewGroup.LayoutParams lp;
                        // The chain stops at the first missing link (fragment, its binding,
                        // socialComponents, their binding or rootLayout), leaving lp null so the
                        // height change is skipped.
                        if (commentsFragment != null && (commentsBinding = commentsFragment.getBinding()) != null
                                && (socialComponents = commentsBinding.socialComponents) != null
                                && (socialBinding = socialComponents.getBinding()) != null && (root = socialBinding.rootLayout) != null) {
                            lp = root.getLayoutParams();
                        } else {
                            lp = null;
                        }
                        if (lp != null) {
                            SimpleDateFormat dateFormat = JsonMapParser.dateFormat;
                            Intrinsics.checkNotNullParameter(activity, "<this>");
                            // The social components root layout is set to the same 58 dp as the
                            // like-only container.
                            lp.height = JsonMapParser.dpToPx(58);
                        }
                        long fileModified = details.getModified();
                        SimpleDateFormat dateFormat = JsonMapParser.dateFormat;
                        // Time style 3 is DateFormat.SHORT and date style 2 is MEDIUM, both in the
                        // default locale. fileModified is read as epoch milliseconds, and a change
                        // made today shows the time only, while any other shows the date only.
                        Format shortFormat = DateFormat.getTimeInstance(3, Locale.getDefault());
                        DateFormat longFormat = DateFormat.getDateInstance(2, Locale.getDefault());
                        String formattedDate;
                        if (JsonMapParser.isToday(fileModified)) {
                            formattedDate = shortFormat.format(Long.valueOf(fileModified));
                            Intrinsics.checkNotNullExpressionValue(formattedDate, "shortFormat.format(dateToConvert)");
                        } else {
                            formattedDate = longFormat.format(new Date(fileModified));
                            Intrinsics.checkNotNullExpressionValue(formattedDate, "longFormat.format(Date(dateToConvert))");
                        }
                        binding.fileLastModified.setText(formattedDate);
                        String contentType = details.getContentType();
                        // A null content type counts as not an image.
                        boolean isImage = contentType != null && ViewUtils.isImage(contentType);
                        TimelineDetailAttachmentBinding fileAttachmentPreview = binding.fileAttachmentPreview;
                        ImageView fileImagePreview = binding.fileImagePreview;
                        // Images show both the preview image and the attachment row; other files
                        // hide the image and show only the attachment row.
                        if (isImage) {
                            fileImagePreview.setVisibility(View.VISIBLE);
                            // The file's row (its name and size) shows above the image's preview.
                            fileAttachmentPreview.container.setVisibility(View.VISIBLE);
                            fileAttachmentPreview.attachmentView.bindAttachment(details.toAttachment());
                            // An unset imageLoader throws UninitializedPropertyAccessException, so
                            // no preview is requested. The Glide request is keyed by download path
                            // plus the modified time as signature, so a changed file at the same
                            // path reloads instead of reusing the cache.
                            ImageLoader activityImageLoader = activity.imageLoader;
                            if (activityImageLoader != null) {
                                imageLoader = activityImageLoader;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                            }
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) imageLoader.loadPlaceholderImage(details.getDownloadPath())
                                    .signature(new ObjectKey(details.getModified()))).centerCrop()).into(fileImagePreview);
                            fileImagePreview.setOnClickListener(new ActionClickListener(activity, 20, details));
                        } else {
                            fileImagePreview.setVisibility(View.GONE);
                            fileAttachmentPreview.container.setVisibility(View.VISIBLE);
                            fileAttachmentPreview.attachmentView.bindAttachment(details.toAttachment());
                        }
                        // If the comments fragment is absent, setCommentable is skipped.
                        CommentsFragment fragment = (CommentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fileDetailsCommentsFragment);
                        if (fragment != null) {
                            fragment.setCommentable(details);
                        }
                    }
                    // Runs for every ValueSuccess, even one with a null value, so the progress bar
                    // is always hidden after a success.
                    binding.fileDetailsProgressBar.setVisibility(View.GONE);
                    binding.fileDetailsContentContainer.setVisibility(View.VISIBLE);
                } else if (result instanceof EmptyFailure) {
                    // EmptyFailure is treated as loading: the progress bar is shown and the
                    // content is hidden.
                    binding.fileDetailsProgressBar.setVisibility(View.VISIBLE);
                    binding.fileDetailsContentContainer.setVisibility(View.GONE);
                } else if (result instanceof MessageFailure) {
                    binding.fileDetailsProgressBar.setVisibility(View.GONE);
                    binding.fileDetailsContentContainer.setVisibility(View.VISIBLE);
                    String message = ((MessageFailure) result).getMessage();
                    // A failure without a message falls back to the shared unknown-error string,
                    // and the content stays visible.
                    if (message == null) {
                        message = activity.getString(R.string.shared_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.shared_unknown_error)");
                    }
                    ToastHelper.showToast(activity, message);
                }
                return;
            default:
                if (result instanceof ValueSuccess) {
                    TimelineHeaderView senderDetails = binding.senderDetails;
                    senderDetails.getBinding().getRoot().setVisibility(View.VISIBLE);
                    senderDetails.getBinding().progressBar.setVisibility(View.GONE);
                    TimelineItem senderTimelineItem = new TimelineItem();
                    // The value must be a Sender; it is cast twice, so a ValueSuccess holding
                    // anything else throws ClassCastException.
                    ValueSuccess success = (ValueSuccess) result;
                    // Only the sender (as the item's author) and its created time are set.
                    senderTimelineItem.author = ((Sender) success.getValue()).toSenderItemResponse();
                    senderTimelineItem.created = ((Sender) success.getValue()).created;
                    TimelineItem timelineItem = senderTimelineItem;
                    binding.senderDetails.bind(timelineItem, activity, activity);
                } else if (result instanceof EmptyFailure) {
                    TimelineHeaderView senderDetails = binding.senderDetails;
                    // While the sender is loading, the header is hidden and only its progress bar
                    // is shown.
                    senderDetails.getBinding().getRoot().setVisibility(View.GONE);
                    senderDetails.getBinding().progressBar.setVisibility(View.VISIBLE);
                } else if (result instanceof MessageFailure) {
                    TimelineHeaderView senderDetails = binding.senderDetails;
                    // On failure the header is shown with its progress bar hidden, and the error
                    // is toasted, falling back to the unknown-error string.
                    senderDetails.getBinding().getRoot().setVisibility(View.VISIBLE);
                    senderDetails.getBinding().progressBar.setVisibility(View.GONE);
                    String message = ((MessageFailure) result).getMessage();
                    if (message == null) {
                        message = activity.getString(R.string.shared_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.shared_unknown_error)");
                    }
                    ToastHelper.showToast(activity, message);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Both modes take the same path here, since the mode matters only inside applyState; a
        // non-Result argument throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                applyState((Result) value);
                return unit;
            default:
                applyState((Result) value);
                return unit;
        }
    }
}
