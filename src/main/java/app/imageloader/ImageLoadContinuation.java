/*
 * Keeps the state of a suspended ImageRequestScope.execute call across a suspension: the fields
 * hold its intermediate values, and label records where to resume.
 */
package app.imageloader;

import android.graphics.Bitmap;

import app.viewtarget.TargetRequest;

import coil.request.RequestDelegate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {

    public ImageRequestScope imageLoader;
    public ImageLoaderModule defaults;
    public TargetRequest request;
    public RequestDelegate requestDelegate;
    public Bitmap bitmap;
    public Object result;
    public int label;

    public ImageLoadContinuation(ImageRequestScope loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    public final ImageRequestScope loader;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this object as a resumption when execute is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return ImageRequestScope.execute(loader, null, 0, this);
    }
}
