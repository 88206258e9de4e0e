package app.repository;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes for the Compose content written in Java: a whole number of sp as the packed TextUnit
 * value that text styles take. sp and toSp are the two names the callers use for the same unit.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }
}
