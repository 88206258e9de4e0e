/*
 * Coroutine body that builds ShareData for one attachment and passes it, or null, to the view
 * model's imageCache through i. invoke makes a fresh instance through create and runs
 * invokeSuspend on it. The body has no suspension point, so it runs start to finish in one call
 * and blocks while a remote image downloads.
 */
package app.photo;

import androidx.lifecycle.t0_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestFutureTarget;
import com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import imageloader.ImageLoader;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Attachment attachment;
    public final PhotoDetailsViewModel viewModel;


    public PhotoDownloadCoroutine(Attachment attachment, PhotoDetailsViewModel photoDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.attachment = attachment;
        this.viewModel = photoDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not kept; only the continuation reaches the new instance.
        return ((PhotoDownloadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoDownloadCoroutine(attachment, viewModel, continuation);
    }

    // Uses the local file if present, otherwise downloads the image synchronously, then publishes the share data.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ShareData share;
        // The returned marker is discarded because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        String localUri = attachment.getLocalUri();
        String mimeType = attachment.getOriginalMimeType();
        PhotoDetailsViewModel model = viewModel;
        if (localUri != null) {
            t0_2 shareResult = model.imageCache;
            // A null MIME type becomes an empty string for local files, while downloaded files
            // fall back to application/octet-stream.
            if (mimeType == null) {
                mimeType = "";
            }
            shareResult.i(new ShareData(new File(attachment.getLocalUri()), mimeType));
        } else {
            t0_2 shareResult2 = model.imageCache;
            String imageUrl = attachment.getDownloadUrl();
            if (imageUrl == null) {
                imageUrl = "";
            }
            ImageLoader imageLoader = model.imageLoader;
            Intrinsics.checkNotNullParameter(imageUrl, "url");
            // The request loads the URL produced by imageLoader's imageUrlFormatter from the
            // download URL, which is empty if the attachment has none.
            RequestBuilder request = imageLoader.glide.q().load(imageLoader.imageUrlFormatter.formatUrl(imageUrl));
            Intrinsics.checkNotNullExpressionValue(request, "glide.downloadOnly().loa\u2026Formatter.formatUrl(url))");
            RequestFutureTarget submit = new RequestFutureTarget();
            request.N(submit, submit, request, x.e_2.l);
            // get blocks the running thread until Glide finishes. A failed load throws from get
            // and out of invokeSuspend, so i is not called.
            File file2 = (File) submit.get();
            if (file2 != null) {
                String str = mimeType;
                if (mimeType == null) {
                    str = "application/octet-stream";
                }
                share = new ShareData(file2, str);
            } else {
                // A null file publishes null rather than skipping the update.
                share = null;
            }
            shareResult2.i(share);
        }
        return Unit.INSTANCE;
    }
}
