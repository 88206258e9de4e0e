/*
 * Static helpers for building strings, driving a Compose Composer and mapping fragment view
 * states. The state numbers are shared: stateOf and stateFromVisibility produce 2 VISIBLE, 3 GONE
 * or 4 INVISIBLE, stateName names 1 through 4, and applyVisibilityChange acts on the same numbers,
 * where 1 removes the view from its parent. The Composer helpers open and close groups, so callers
 * must keep starts and ends balanced. Methods after the alias note only forward to helpers above
 * them.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import androidx.compose.ui.Alignment;

import app.feature.compose.ComposeUpdaters;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

public abstract class FragmentUtils {
    /**
     * Appends the four strings in order to the caller's builder; a null string is appended as the
     * text null.
     */
    public static void appendStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Null-checks receiver, using paramName in the failure message, then runs ComposeUpdaters.set
     * for the first triple and then the second, in that order.
     */
    public static void checkAndApplyBoth(Composer receiver, String paramName, Composer firstTarget, MeasurePolicy firstValue, Function2 firstExtra, Composer secondTarget, CompositionLocalMap secondValue, Function2 secondExtra) {
        Intrinsics.checkNotNullParameter(receiver, paramName);
        ComposeUpdaters.set(firstTarget, firstValue, firstExtra);
        ComposeUpdaters.set(secondTarget, secondValue, secondExtra);
    }

    /**
     * Calls content with the skippable updater built from updaterSource, the argument and flags,
     * and only afterwards opens a replaceable group keyed by key, which the caller must later end.
     */
    public static void invokeContent(Composer receiver, String paramName, Composer updaterSource, Function3 content, Composer argument, Integer flags, int key) {
        Intrinsics.checkNotNullParameter(receiver, paramName);
        content.invoke(ComposeUpdaters.skippableUpdater(updaterSource), argument, flags);
        receiver.startReplaceableGroup(key);
    }

    /**
     * Ends four groups in order, innermost first; each true flag ends a node and each false one a
     * replaceable group, so (true, false, false, false) calls endNode once and then
     * endReplaceableGroup three times.
     */
    public static void updateFlags(Composer receiver, boolean first, boolean second, boolean third, boolean fourth) {
        endGroup(receiver, first);
        endGroup(receiver, second);
        endGroup(receiver, third);
        endGroup(receiver, fourth);
    }

    // Compose's end(isNode): a node group ends with endNode, any other with endReplaceableGroup.
    private static void endGroup(Composer receiver, boolean isNode) {
        if (isNode) {
            receiver.endNode();
        } else {
            receiver.endReplaceableGroup();
        }
    }

    /**
     * Maps 1, 2 and 3 to NONE, ADDING and REMOVING; any other number, zero included, yields the
     * four-letter string null, not a null reference.
     */
    public static String impactName(int impact) {
        if (impact == 1) {
            return "NONE";
        }
        if (impact == 2) {
            return "ADDING";
        }
        if (impact == 3) {
            return "REMOVING";
        }
        return "null";
    }

    /**
     * Names the shared state numbers 1 to 4 as REMOVED, VISIBLE, GONE and INVISIBLE; other numbers
     * give the string null.
     */
    public static String stateName(int state) {
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        if (state == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    /**
     * Turns a name into a 1-based number: API gives 1 and WEB gives 2. Matching is exact and
     * case-sensitive, so api throws IllegalArgumentException, and null throws NullPointerException
     * before any comparison.
     */
    public static int apiContextOrdinal(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("API")) {
            return 1;
        }
        if (!name.equals("WEB")) {
            throw new IllegalArgumentException("No enum constant com.quaranix.messenger.android.io.network.ApiContext."
                    .concat(name));
        }
        return 2;
    }

    public static final void applyVisibilityChange(int state, View view) {
        // 0 means that no state was given.
        if (state == 0) {
            // throw null raises a NullPointerException, so state 0 never reaches the switch.
            throw null;
        }
        // Subtracting one turns states 1 to 4 into cases 0 to 3; a negative state or one above 4
        // falls to default and leaves the view untouched.
        switch (state - 1) {
            case 0:
                // getParent is cast to ViewGroup, so a parent of another type throws
                // ClassCastException; a view with no parent is left as is.
                ViewGroup container = (ViewGroup) view.getParent();
                if (container != null) {
                    // Level 2 is Log.VERBOSE; testing it first skips building the message when
                    // that logging is off.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                    }
                    container.removeView(view);
                    return;
                }
                return;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Maps View.VISIBLE (0) to 2, View.INVISIBLE (4) to 4 and View.GONE (8) to 3; any other value,
     * such as 5, throws with the message Unknown visibility 5.
     */
    public static int stateFromVisibility(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException(concatInt("Unknown visibility ", visibility));
                }
                return 3;
            }
            return 4;
        }
        return 2;
    }

    public static int stateOf(View view) {
        // A fully transparent visible view counts as invisible.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return 4;
        }
        // The transparency rule applies only to VISIBLE views, so a transparent GONE view still
        // yields 3.
        return stateFromVisibility(view.getVisibility());
    }

    /**
     * Shifts value by origin, scales it and adds offset: (10, 2, 0.5, 1) gives (10 - 2) * 0.5 + 1
     * = 5.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * One step of a multiply-accumulate hash, where int overflow wraps silently; with value 0.0f,
     * whose Float.hashCode is 0, hash 7 and multiplier 31 the result is 217.
     */
    public static int hashStep(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Builds a fresh string with the number in decimal, so ("id=", 42) gives id=42.
     */
    public static String concatInt(String prefix, int number) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concatIntString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concatIntStringInt(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatIntStringIntString(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * Appending an object uses its toString, and a null uri or fragment is written as null.
     */
    public static String concatUri(String prefix, Uri uri) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatValueString(String prefix, Fragment value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * These three append to the caller's builder, changing it, and return its whole text: a
     * builder holding w= with 1.5f and 'x' returns w=1.5x and keeps that text.
     */
    public static String appendFloatChar(StringBuilder builder, float number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongString(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The builder helpers return the StringBuilder itself, not a string, so the caller can keep
     * appending.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderIntString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder builderIntStringIntString(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Opens the group keyed by before, remembers a Box measure policy for the alignment and flag
     * with 0 as the last argument, then opens the group keyed by after; both stay open for the
     * caller to end.
     */
    public static MeasurePolicy createBetween(Composer receiver, int before, Alignment spec, boolean flag, Composer argument, int after) {
        receiver.startReplaceableGroup(before);
        MeasurePolicy result = BoxKt.rememberBoxMeasurePolicy(spec, flag, argument, 0);
        receiver.startReplaceableGroup(after);
        return result;
    }

    // No instance is expected here; any value fails the cast.
    public static void requireNoValue(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    // No instance is expected here; any value fails the cast.
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Logs at debug level under tag the message followed by the number, so ("count=", 3, "T") logs
     * count=3.
     */
    public static void logWithNumber(String message, int number, String tag) {
        Log.d(tag, new StringBuilder(message).append(number).toString());
    }

    /**
     * Checks the three values in order; the first null one throws with its own name, so later
     * values are not checked.
     */
    public static void checkAllNotNull(String first, String firstName, String second, String secondName, String third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    // The names the callers use.

    public static void assertNullObject(Object value) {
        requireNull(value);
    }

    public static void checkReference(Object value) {
        requireNull(value);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        appendStrings(builder, first, second, third, fourth);
    }

    public static String concat(String first, String second) {
        return concatTwo(first, second);
    }

    public static String concatStrings(String first, String second) {
        return concatTwo(first, second);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return concatThree(first, second, third);
    }

    public static StringBuilder newBuilderStrings(String first, String second, String third) {
        return builderThree(first, second, third);
    }

    /** The value between start and target at the given fraction. */
    public static float lerpValue(float target, float start, float fraction, float offset) {
        // Computes (target - start) * fraction + offset, which lands between start and target when
        // offset equals start, as (10, 2, 0.25, 2) gives 4.
        return scaleOffset(target, start, fraction, offset);
    }

    /**
     * Same ordered null checks as checkAllNotNull, but for values of any type.
     */
    public static void checkNotNullPairs(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}
