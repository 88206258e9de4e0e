/*
 * Static helpers that keep no state. They cover hash-combining steps, fixed tables between small
 * integers and constant names, string and StringBuilder assembly, and throwing null checks. They
 * also cover Moshi, rx-preferences and ViewModelStore lookups that fail on a null result, Hilt
 * injection and inflater wrapping for fragments, and a view intent for a URL.
 */
package app.base;

import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SlotWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty1;

public abstract class Helpers {
    /**
     * One hash step: add the value's hash, then multiply by the prime. Boolean.hashCode gives 1231
     * for true, so result 0, prime 31 and true yield 38161; int overflow wraps.
     */
    public static int hashBoolean(boolean value, int result, int prime) {
        return (result + Boolean.hashCode(value)) * prime;
    }

    /**
     * A long's hash folds its high 32 bits into the low ones, so value 5, result 1 and prime 31
     * give (1 + 5) * 31 = 186.
     */
    public static int hashLong(long value, int result, int prime) {
        return (result + Long.hashCode(value)) * prime;
    }

    public static void doNothing() {
    }

    // Any non-null value fails the cast.
    public static void checkNullMeasurement(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    // Any non-null value fails the cast.
    public static void checkNullParcelable(Parcelable value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void doNothingElse() {
    }

    /**
     * ComponentActivity calls the listener once a context is available, and calls it at once if
     * one already is.
     */
    public static <A extends androidx.activity.ComponentActivity & MembersInjectable> void postWithIndex(A activity, int index) {
        activity.addOnContextAvailableListener(new ContextAvailableListener(activity, index));
    }

    public static void logWithIndex(String message, int index, String tag) {
        com.google.android.exoplayer2.util.Log.d(tag, new StringBuilder(message).append(index).toString());
    }

    /**
     * Exact, case-sensitive inverse of toPasswordStateName: "UNLOCK" gives 3 and 3 gives "UNLOCK".
     * A null name throws NullPointerException and any other unknown name throws
     * IllegalArgumentException.
     */
    public static int passwordStateFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("SET_PASSWORD")) {
            return 1;
        } else if (name.equals("CONFIRM_PASSWORD")) {
            return 2;
        } else if (name.equals("UNLOCK")) {
            return 3;
        } else if (name.equals("DISABLE_PASSWORD")) {
            return 4;
        } else if (name.equals("AUTH_BIOMETRIC")) {
            return 5;
        } else {
            throw new IllegalArgumentException("No enum constant com.quaranix.messenger.android.feature.settings.password.PasswordFragment.PasswordState." + name);
        }
    }

    /**
     * Values outside 1 to 5 reach throw null, which raises NullPointerException.
     */
    public static String toPasswordStateName(int value) {
        switch (value) {
            case 1: return "SET_PASSWORD";
            case 2: return "CONFIRM_PASSWORD";
            case 3: return "UNLOCK";
            case 4: return "DISABLE_PASSWORD";
            case 5: return "AUTH_BIOMETRIC";
            default: throw null;
        }
    }

    /**
     * Unknown values return the text "null", not a null reference, so a null check on the result
     * misses them.
     */
    public static String toDiffOpName(int value) {
        switch (value) {
            case 1: return "DELETE";
            case 2: return "INSERT";
            case 3: return "EQUAL";
            default: return "null";
        }
    }

    /**
     * Values outside 1 to 15 throw NullPointerException. toCornerNameOrNull holds the same table
     * but returns the text "null" instead, so a new corner must go in both.
     */
    public static String toCornerName(int corner) {
        switch (corner) {
            case 1: return "ALL";
            case 2: return "TOP_LEFT";
            case 3: return "TOP_RIGHT";
            case 4: return "BOTTOM_LEFT";
            case 5: return "BOTTOM_RIGHT";
            case 6: return "TOP";
            case 7: return "BOTTOM";
            case 8: return "LEFT";
            case 9: return "RIGHT";
            case 10: return "OTHER_TOP_LEFT";
            case 11: return "OTHER_TOP_RIGHT";
            case 12: return "OTHER_BOTTOM_LEFT";
            case 13: return "OTHER_BOTTOM_RIGHT";
            case 14: return "DIAGONAL_FROM_TOP_LEFT";
            case 15: return "DIAGONAL_FROM_TOP_RIGHT";
            default: throw null;
        }
    }

    public static String toCornerNameOrNull(int value) {
        switch (value) {
            case 1: return "ALL";
            case 2: return "TOP_LEFT";
            case 3: return "TOP_RIGHT";
            case 4: return "BOTTOM_LEFT";
            case 5: return "BOTTOM_RIGHT";
            case 6: return "TOP";
            case 7: return "BOTTOM";
            case 8: return "LEFT";
            case 9: return "RIGHT";
            case 10: return "OTHER_TOP_LEFT";
            case 11: return "OTHER_TOP_RIGHT";
            case 12: return "OTHER_BOTTOM_LEFT";
            case 13: return "OTHER_BOTTOM_RIGHT";
            case 14: return "DIAGONAL_FROM_TOP_LEFT";
            case 15: return "DIAGONAL_FROM_TOP_RIGHT";
            default: return "null";
        }
    }

    /**
     * The composable runs first, with the index boxed as an Integer, and only then is a
     * replaceable group keyed by startRestartGroup opened, so its output lands outside that group.
     * The caller must end the group.
     */
    public static void invokeAndSetIndex(int index, kotlin.jvm.functions.Function3 composable, SkippableUpdater updater, Object scope, androidx.compose.runtime.Composer composer, int startRestartGroup) {
        composable.invoke(updater, scope, Integer.valueOf(index));
        composer.startReplaceableGroup(startRestartGroup);
    }

    /**
     * Reading the Lazy creates its value on first use. A value that is not a ViewModelStoreOwner
     * throws ClassCastException, and a null store throws with message.
     */
    public static ViewModelStore requireLifecycle(kotlin.Lazy lifecycle, String message) {
        ViewModelStore result = ((ViewModelStoreOwner) lifecycle.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /**
     * Requests the adapter with an empty qualifier set, passing annotation as Moshi's third
     * argument; a null adapter throws with message. adapterForKType does the same for any
     * reflective Type.
     */
    public static <T> JsonAdapter<T> adapterForClass(Moshi moshi, Class<T> type, String annotation, String message) {
        JsonAdapter<T> adapter = moshi.adapter(type, SetsKt.emptySet(), annotation);
        Intrinsics.checkNotNullExpressionValue(adapter, message);
        return adapter;
    }

    public static JsonAdapter adapterForKType(Moshi moshi, java.lang.reflect.Type type, String annotation, String message) {
        JsonAdapter adapter = moshi.adapter(type, SetsKt.emptySet(), annotation);
        Intrinsics.checkNotNullExpressionValue(adapter, message);
        return adapter;
    }

    /**
     * Under rx-preferences' getString(key, default), annotation is the preference key and key is
     * the default. The result is therefore the stored string or, when unset, key itself; a null
     * result throws with message.
     */
    public static Object resolveValue(com.f2prateek.rx.preferences2.RxSharedPreferences values, String annotation, String key, String message) {
        Object value = values.getString(annotation, key).get();
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    public static String buildString(int capacity, String value, String message) {
        String result = new StringBuilder(capacity).append(value).toString();
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /**
     * "abcdef" with endTrim 2 and start 1 gives "bcd". A negative argument, or a start past length
     * minus endTrim, throws StringIndexOutOfBoundsException.
     */
    public static String trimEnd(String value, int endTrim, int start) {
        return value.substring(start, value.length() - endTrim);
    }

    /**
     * A null prefix makes the StringBuilder constructor throw NullPointerException, while a null
     * value is appended as "null"; concat2 and concat3 act alike.
     */
    public static String concatWith(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat2(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Writes into the caller's builder and keeps its earlier text: a builder holding "visible="
     * with true and ")" returns "visible=true)".
     */
    public static String appendBoolAndString(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Because it starts from an empty builder, a null first argument becomes "null" here instead
     * of throwing as it does in builderOf5.
     */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderOf5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static KProperty1 propertyReference(Class owner, String name, String signature, int flags) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }

    /**
     * The clone keeps the parent's settings but inflates with Hilt's fragment context wrapper
     * instead of the parent's context.
     */
    public static LayoutInflater cloneInflaterWithContext(LayoutInflater parent, androidx.fragment.app.Fragment fragment) {
        return parent.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parent, fragment));
    }

    /**
     * A false flag makes checkState throw IllegalStateException built from message and args before
     * anything is injected. Otherwise the component manager is readied before injectMembers runs.
     */
    public static void logAndRefresh(boolean flag, String message, Object[] args, FragmentMembersInjectable fragment) {
        dagger.hilt.internal.Preconditions.checkState(flag, message, args);
        fragment.ensureComponentManager();
        fragment.injectMembers();
    }

    public static void throwClassCast(Object value) {
        throw new ClassCastException();
    }

    /**
     * Checked in argument order, so the error names the first null argument by its matching name
     * string.
     */
    public static void checkNotNullParams(Applier applier, String applierName, SlotWriter slots, String slotsName, RememberManager manager, String managerName) {
        Intrinsics.checkNotNullParameter(applier, applierName);
        Intrinsics.checkNotNullParameter(slots, slotsName);
        Intrinsics.checkNotNullParameter(manager, managerName);
    }
    /**
     * Each method from here down to checkNotNullParameters only calls an earlier helper with the
     * same arguments, so its behaviour changes with that helper.
     */
    public static LayoutInflater wrapInflater(LayoutInflater parent, androidx.fragment.app.Fragment fragment) {
        return cloneInflaterWithContext(parent, fragment);
    }

    public static void checkState(boolean flag, String message, Object[] args, FragmentMembersInjectable fragment) {
        logAndRefresh(flag, message, args, fragment);
    }

    public static String concat(String prefix, Object value) {
        return concatWith(prefix, value);
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return builderOf5(first, second, third, fourth, fifth);
    }

    public static String appendWithSuffix(StringBuilder builder, boolean flag, String suffix) {
        return appendBoolAndString(builder, flag, suffix);
    }

    public static String appendAndToString(StringBuilder builder, boolean flag, String suffix) {
        return appendBoolAndString(builder, flag, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, boolean flag, String suffix) {
        return appendBoolAndString(builder, flag, suffix);
    }

    public static int combineHash(long value, int result, int prime) {
        return hashLong(value, result, prime);
    }

    public static void checkNotNullParameters(Applier applier, String applierName, SlotWriter slots, String slotsName, RememberManager manager, String managerName) {
        checkNotNullParams(applier, applierName, slots, slotsName, manager, managerName);
    }

    /** Opens the url in the browser or whichever app handles it. */
    public static void openUrl(android.content.Context context, String url) {
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // which reaches the caller.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        context.startActivity(intent);
    }
}
