package app.webview.chooser;


import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.base.Helpers;


import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import app.persistence.notifications.DispatchLambda;




import kotlin.jvm.internal.Intrinsics;




/**
 * Web chrome client that gates the file chooser behind storage or media and camera permissions,
 * held through a weak fragment reference.
 */
public final class FileChooserClient extends WebChromeClient {
    public ValueCallback<Uri[]> uploadCallback;
    public String cameraPhotoPath;
    public final WeakReference<Fragment> fragment;

    /** The request code of the storage and camera permissions asked for before the chooser. */
    public static final int PERMISSIONS_REQUEST = 2;

    public FileChooserClient(WeakReference<Fragment> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Creates an empty JPEG in the public Pictures directory, named from a timestamp such as
     * JPEG_20240101_120000_ plus a random suffix.
     */
    public static File createImageFile() throws IOException {
        File createTempFile = File.createTempFile(Helpers.concat3("JPEG_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\n      im…    /* directory */\n    )");
        return createTempFile;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String str;
        Intrinsics.checkNotNullParameter(webview, "webview");
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        DispatchLambda dispatchLambda = new DispatchLambda(this, 4, filePathCallback);
        // When the fragment has been collected, no permission flow starts and false is returned
        // so the WebView cancels the request.
        Fragment fragment = this.fragment.get();
        if (fragment != null) {
            // From API 33, image access uses READ_MEDIA_IMAGES instead of the older storage
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                str = "android.permission.READ_MEDIA_IMAGES";
            } else {
                str = "android.permission.READ_EXTERNAL_STORAGE";
            }
            String[] permissions = {str, "android.permission.CAMERA"};
            // The chooser opens only when every permission is granted; otherwise they are asked
            // for and the chooser answers "not granted", so the page can offer it again.
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!granted) {
                fragment.requestPermissions(permissions, PERMISSIONS_REQUEST);
            }
            new BooleanCallback(dispatchLambda).accept(granted);
            // Returning true tells the WebView this client takes charge of the chooser callback.
            return true;
        }
        return false;
    }
}
