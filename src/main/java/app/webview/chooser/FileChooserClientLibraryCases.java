/*
 * Handles a web page's file-chooser request by first asking the user for image-reading and camera
 * permissions, then handing the permission result to a callback built around the page's file-path
 * callback. The fragment is held weakly. While it is alive, a trigger value flows through a merged
 * stream, is turned into permission requests, is buffered in pairs and is checked for grants
 * before a BooleanCallback receives the outcome. Both paths return true, so the WebView expects
 * the file-path callback to be answered later.
 */
package app.webview.chooser;

import aj.RxFunctions;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.camera.extensions.internal.sessionprocessor.Preconditions;
import androidx.fragment.app.Fragment;

import app.base.Helpers;

import hm.Source;
import hm.Stream;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kk.PermissionChecker;
import kk.PermissionState;

import app.persistence.notifications.DispatchLambda;

import nm.CallbackObserver;

import om.BufferStream;
import om.EmptyStream;
import om.FromArray;

import app.di2.ThrowableConsumer;

import kotlin.jvm.internal.Intrinsics;

import tt.GrantedCheck;

import vj.MapFunction;

import w6.PermissionRequestFunction;

/**
 * The original body of FileChooserClient.onShowFileChooser: a permissions library's request stream
 * (RxPermissions' fragment, buffer and flat-map operators) inlined under machine names. Left out of
 * the build; FileChooserClient asks for the permissions through the platform instead.
 */
public final class FileChooserClientLibraryCases extends WebChromeClient {
    /**
     * Held weakly so that this client does not keep the fragment alive after its screen is gone.
     */
    public final WeakReference<Fragment> fragment;

    public FileChooserClientLibraryCases(WeakReference<Fragment> fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String str;
        Intrinsics.checkNotNullParameter(webview, "webview");
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        DispatchLambda dispatchLambda = new DispatchLambda(this, 4, filePathCallback);
        // When the fragment has been collected, no permission flow starts; the callback receives
        // null before true is returned.
        Fragment fragment = this.fragment.get();
        if (fragment != null) {
            // From API 33 the platform grants image access through READ_MEDIA_IMAGES, so the older
            // storage permission is requested only below that level.
            if (Build.VERSION.SDK_INT >= 33) {
                str = "android.permission.READ_MEDIA_IMAGES";
            } else {
                str = "android.permission.READ_EXTERNAL_STORAGE";
            }
            PermissionChecker permissionChecker = new PermissionChecker(fragment);
            String[] permissions = {str, "android.permission.CAMERA"};
            Object trigger = PermissionChecker.TRIGGER;
            Stream c = Stream.just(trigger);
            GrantedCheck grantedCheck = new GrantedCheck(permissionChecker, permissions);
            int i = 0;
            Stream pending;
            // Only re-emit the trigger when every permission already has a pending request
            while (true) {
                // Example: if CAMERA has no entry in requestsByPermission, the loop stops at i = 1
                // with an empty stream, so only the trigger from c reaches the requests below.
                if (i >= permissions.length) {
                    pending = Stream.just(trigger);
                    break;
                }
                String str2 = permissions[i];
                if (!((PermissionState) permissionChecker.permissionsFragment.get()).requestsByPermission.containsKey(str2)) {
                    pending = EmptyStream.INSTANCE;
                    break;
                }
                i++;
            }
            Source[] sourceArr = {c, pending};
            // Merges the trigger stream and the pending stream with at most two inner
            // subscriptions, then maps each trigger to a permission request with no concurrency
            // limit.
            Stream b2 = new FromArray(sourceArr, 0).flatMap(RxFunctions.IDENTITY, 2).flatMap(new PermissionRequestFunction(permissionChecker, 20, permissions), Integer.MAX_VALUE);
            // Count and skip must both be positive; with both at 2 the buffer groups emissions
            // into non-overlapping pairs, and each emission lands in exactly one pair.
            Preconditions.checkPositive(2, "count");
            Preconditions.checkPositive(2, "skip");
            Stream b3 = new BufferStream(b2, 2, 2).flatMap(new MapFunction(grantedCheck, 3), Integer.MAX_VALUE);
            BooleanCallback booleanCallback = new BooleanCallback(dispatchLambda);
            ThrowableConsumer errorConsumer = RxFunctions.ERROR_CONSUMER;
            Objects.requireNonNull(errorConsumer, "onError is null");
            // Errors go to the shared error consumer and completion to an empty action, so only
            // the boolean result reaches the dispatch lambda and, through it, the file-path
            // callback.
            b3.subscribe(new CallbackObserver(booleanCallback, errorConsumer, RxFunctions.EMPTY_ACTION));
            return true;
        }
        filePathCallback.onReceiveValue(null);
        return true;
    }
}
