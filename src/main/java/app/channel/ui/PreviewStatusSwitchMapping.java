/*
 * Lookup table for switch statements over PreviewStatus. Each listed constant's ordinal maps to a
 * case number from 1 to 4, and any unlisted constant stays 0. Each store is guarded, so a constant
 * missing at run time is skipped instead of failing class initialisation.
 */
package app.channel.ui;

import com.quaranix.messenger.android.io.model.receive.PreviewStatus;

public abstract class PreviewStatusSwitchMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$PreviewStatus;

    static {
        int[] is = new int[PreviewStatus.values().length];
        try {
            is[PreviewStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PreviewStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PreviewStatus.CANNOT_PROCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PreviewStatus.PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$PreviewStatus = is;
    }
}
