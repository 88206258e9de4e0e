/*
 * Lookup table for switch statements over UploadState. Each listed constant's ordinal maps to a
 * case number from 1 to 6, for example UPLOADED to 4 and UPLOADING to 6, and any unlisted constant
 * stays 0. Each store is guarded, so a constant missing at run time is skipped instead of failing
 * class initialisation.
 */
package app.channel.ui;

import com.quaranix.messenger.android.io.model.UploadState;

public abstract class UploadStateSwitchMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$UploadState;

    static {
        int[] is = new int[UploadState.values().length];
        try {
            is[UploadState.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.COPIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.UPLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.UPLOADING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$UploadState = is;
    }
}
