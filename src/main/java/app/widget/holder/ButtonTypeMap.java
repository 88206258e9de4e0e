/*
 * Builds a table, once when the class loads, from each ButtonType ordinal to a fixed case number:
 * 1 for BTN_DEFAULT through 6 for BTN_WARNING. Code that switches on a ButtonType can then branch
 * on these stable numbers.
 */
package app.widget.holder;

import com.quaranix.messenger.android.io.persistence.data.ButtonType;

public abstract class ButtonTypeMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$ButtonType;

    static {
        int[] is = new int[ButtonType.values().length];
        // A constant missing from the ButtonType present at run time throws NoSuchFieldError; it
        // is caught, so that entry stays 0 and the remaining entries are still set.
        try {
            is[ButtonType.BTN_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonType.BTN_DANGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonType.BTN_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonType.BTN_PRIMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonType.BTN_SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonType.BTN_WARNING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$ButtonType = is;
    }
}
