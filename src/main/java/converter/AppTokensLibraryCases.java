/*
 * Gathers fixed implementations of many unrelated interfaces in one class; apart from the static
 * fields nothing is shared, and each method answers from its own arguments. Many answers are
 * constant: lookups miss (null or -1), offsets, text and resources pass through unchanged, the
 * feature toggle is off, and the DRM bridge refuses to open a session and throws on the calls that
 * would need one. The methods with real logic are the JSON encoder registration, the task
 * continuation that turns a failed result into an IOException, the first-strong-character
 * direction scan, the STOMP destination match and the UTF-8 scan. No call order is needed, and no
 * constructor stores its argument.
 */
package converter;

// The library-internal kinds of AppTokens (Compose alignment biases, a dummy ExoMediaDrm, Firebase
// encoder registration and RPC continuation, text direction, STOMP matching, protobuf UTF-8 checks),
// moved here verbatim; left out of the build (see README).

import android.content.SharedPreferences;
import android.media.MediaDrmException;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.widget.Magnifier;

import alignment.HorizontalBias;
import alignment.LineBias;
import alignment.PointBias;

import bidi.DirectionAlgorithm;
import bidi.DirectionHeuristic;
import bidi.TextDirections;


import builtin.Passthrough;

import com.google.android.gms.internal.measurement.MeasurementValues;
import com.google.android.gms.internal.measurement.Utf8Scanner;

import config.EncoderConfig;

import crypto.SessionCrypto;

import drm.DrmEventListener;
import drm.KeyRequest;
import drm.MediaDrmBridge;
import drm.ProvisionRequest;

import encoding.ArrayEntry;
import encoding.ConstructorEntry;
import encoding.ConstructorInfo;
import encoding.ConstructorInfoImpl;
import encoding.DetailsInfo;
import encoding.DetailsInfoImpl;
import encoding.DetailsStorage;
import encoding.EntryImpl;
import encoding.EntryInfo;
import encoding.EntryInfoImpl;
import encoding.FileEntry;
import encoding.FileInfo;
import encoding.FileInfoImpl;
import encoding.FrameEntry;
import encoding.FrameInfo;
import encoding.FrameInfoImpl;
import encoding.IncrementalEntry;
import encoding.IncrementalInfo;
import encoding.IncrementalInfoImpl;
import encoding.InstanceEntry;
import encoding.InstanceInfo;
import encoding.InstanceInfoImpl;
import encoding.IteratorEntry;
import encoding.IteratorInfo;
import encoding.IteratorInfoImpl;
import encoding.KeyEntry;
import encoding.KeyInfo;
import encoding.KeyInfoImpl;
import encoding.KeyValueInfo;
import encoding.KeyValueInfoImpl;
import encoding.KeyValueStorage;
import encoding.MapEntry;
import encoding.MapInfo;
import encoding.MapInfoImpl;
import encoding.MethodEntry;
import encoding.MethodInfo;
import encoding.MethodInfoImpl;
import encoding.ObjectEntry;
import encoding.ObjectInfo;
import encoding.ObjectInfoImpl;
import encoding.OffsetEntry;
import encoding.OffsetInfo;
import encoding.OffsetInfoImpl;
import encoding.PrintStreamEntry;
import encoding.PrintStreamInfo;
import encoding.PrintStreamInfoImpl;
import encoding.RangeEntry;
import encoding.RangeInfo;
import encoding.RangeInfoImpl;
import encoding.SessionEntry;
import encoding.SessionInfo;
import encoding.SessionInfoImpl;
import encoding.SignalEntry;
import encoding.SignalInfo;
import encoding.SignalInfoImpl;
import encoding.StreamEntry;
import encoding.StreamInfo;
import encoding.StreamInfoImpl;
import encoding.Type4;
import encoding.Type4Info;
import encoding.Type4InfoImpl;
import encoding.ValueEntry;
import encoding.ValueInfo;
import encoding.ValueInfoImpl;
import app.ui.common.ViewBindings;
import encoding.ViewBindingsImpl;

import flags.FeatureToggle;

import json.JsonEncoderBuilder;

import keys.KeyIndex;

import lookup.ItemLookup;

import magnifier.InsertAdapter;
import magnifier.InsertAdapterFactory;
import magnifier.MagnifierInsertAdapter;
import magnifier.TextInsertStyle;

import matching.SubscriptionMatcher;

import mention.MentionFilter;


import naming.NameProvider;

import options.LoadOptions;

import prefs.PreferenceCodec;

import resources.ResourceHandle;

import spans.SpanProcessor;

import state.SharedState;

import stomp.StompFrame;

import subscriptions.SubscriptionTarget;

import tables.TableConfig;

import tasks.ResultContinuation;
import tasks.TaskResult;

import text.OffsetTranslator;

import app.typemap.Transformer;

import units.ScreenDensity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public final class AppTokensLibraryCases implements ResponseConverter, PreferenceCodec, ItemLookup, KeyIndex, InsertAdapterFactory,
        FeatureToggle, ResultContinuation, Passthrough, Transformer, OffsetTranslator, SpanProcessor,
        MentionFilter, DirectionAlgorithm, MediaDrmBridge, SubscriptionMatcher {
    public static SharedState sharedState;
    public static final AppTokens INSTANCE_L = new AppTokens();
    public static final AppTokens INSTANCE_M = new AppTokens();
    public static final AppTokens INSTANCE_S = new AppTokens();
    public static final AppTokens INSTANCE_X = new AppTokens();
    public static final AppTokens INSTANCE_Y = new AppTokens();
    /**
     * Each axis takes -1, 0 or 1, with x first and y second, so TOP_RIGHT is (1, -1) and
     * BOTTOM_LEFT is (-1, 1): on y, -1 is the top and 1 the bottom.
     */
    public static final PointBias TOP_LEFT = new PointBias(-1.0f, -1.0f);
    public static final PointBias TOP_CENTER = new PointBias(0.0f, -1.0f);
    public static final PointBias TOP_RIGHT = new PointBias(1.0f, -1.0f);
    public static final PointBias CENTER_LEFT = new PointBias(-1.0f, 0.0f);
    public static final PointBias CENTER = new PointBias(0.0f, 0.0f);
    public static final PointBias CENTER_RIGHT = new PointBias(1.0f, 0.0f);
    public static final PointBias BOTTOM_LEFT = new PointBias(-1.0f, 1.0f);
    public static final PointBias BOTTOM_RIGHT = new PointBias(1.0f, 1.0f);
    /**
     * One-axis biases on the same -1 to 1 scale, with 0 in the middle.
     */
    public static final LineBias START = new LineBias(-1.0f);
    public static final LineBias MIDDLE = new LineBias(0.0f);
    public static final HorizontalBias LEFT = new HorizontalBias(-1.0f);
    public static final HorizontalBias NONE = new HorizontalBias(0.0f);
    public static final HorizontalBias RIGHT = new HorizontalBias(1.0f);
    public static final AppTokens INSTANCE_Y0 = new AppTokens();
    public static final AppTokens INSTANCE_A0 = new AppTokens();
    public static final AppTokens INSTANCE_B0 = new AppTokens();
    public static final AppTokens INSTANCE_C0 = new AppTokens();
    public static final AppTokens INSTANCE_D0 = new AppTokens();
    public static final AppTokens INSTANCE_E0 = new AppTokens();
    public static final AppTokens INSTANCE_F0 = new AppTokens();
    public static final AppTokens INSTANCE_G0 = new AppTokens();
    public static final AppTokens INSTANCE_H0 = new AppTokens();
    public static final AppTokens INSTANCE_I0 = new AppTokens();


    public AppTokensLibraryCases(TableConfig config) {
        new Hashtable();
        new Hashtable();
    }

    public AppTokensLibraryCases(int value) {
        // Reading the field initializes its class.
        Object defaults = MeasurementValues.DEFAULT;
    }

    public AppTokensLibraryCases(NameProvider provider, String[] names) {
    }

    @Override
    public Object get(int index) {
        // Every index misses, whatever its value.
        return null;
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // No session can be opened, so no session id exists to pass to the key and provisioning
        // calls below, which throw IllegalStateException if called anyway.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public SessionCrypto getKeyRequest(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest createKeyRequest(byte[] scope, List schemeData, int keyType, HashMap parameters) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    @Override
    public void release() {
    }

    @Override
    public void setOnEventListener(DrmEventListener listener) {
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
        throw new IllegalStateException();
    }


    @Override
    public Object readValue(String key, SharedPreferences preferences, Object defaultValue) {
        // The default is cast to Integer and unboxed, so a null default throws
        // NullPointerException and a non-Integer one throws ClassCastException before the
        // preferences are read.
        return Integer.valueOf(preferences.getInt(key, (Integer) defaultValue));
    }

    @Override
    public void writeValue(String key, Object value, SharedPreferences.Editor editor) {
        // The value must be an Integer; a null value fails on unboxing and nothing is written.
        editor.putInt(key, (Integer) value);
    }

    /**
     * Each encoder is registered for both an interface and its Impl class, so a value is encoded
     * the same way whichever of the two runtime classes the builder looks up.
     */
    public void registerEncoders(EncoderConfig config) {
        final InstanceEntry instanceEntry = InstanceEntry.INSTANCE;
        // The config is expected to be the JSON encoder builder; any other implementation fails
        // here with ClassCastException before any encoder is registered.
        JsonEncoderBuilder builder = (JsonEncoderBuilder) config;
        builder.registerEncoder(InstanceInfo.class, instanceEntry);
        builder.registerEncoder(InstanceInfoImpl.class, instanceEntry);

        final EntryImpl entryImpl = EntryImpl.INSTANCE;
        builder.registerEncoder(EntryInfo.class, entryImpl);
        builder.registerEncoder(EntryInfoImpl.class, entryImpl);

        final KeyEntry keyEntry = KeyEntry.INSTANCE;
        builder.registerEncoder(KeyInfo.class, keyEntry);
        builder.registerEncoder(KeyInfoImpl.class, keyEntry);

        final ArrayEntry arrayEntry = ArrayEntry.INSTANCE;
        builder.registerEncoder(ViewBindings.class, arrayEntry);
        builder.registerEncoder(ViewBindingsImpl.class, arrayEntry);

        final ValueEntry valueEntry = ValueEntry.INSTANCE;
        builder.registerEncoder(ValueInfo.class, valueEntry);
        builder.registerEncoder(ValueInfoImpl.class, valueEntry);

        final OffsetEntry offsetEntry = OffsetEntry.INSTANCE;
        builder.registerEncoder(OffsetInfo.class, offsetEntry);
        builder.registerEncoder(OffsetInfoImpl.class, offsetEntry);

        final ObjectEntry objectEntry = ObjectEntry.INSTANCE;
        builder.registerEncoder(ObjectInfo.class, objectEntry);
        builder.registerEncoder(ObjectInfoImpl.class, objectEntry);

        final StreamEntry streamEntry = StreamEntry.INSTANCE;
        builder.registerEncoder(StreamInfo.class, streamEntry);
        builder.registerEncoder(StreamInfoImpl.class, streamEntry);

        final ConstructorEntry constructorEntry = ConstructorEntry.INSTANCE;
        builder.registerEncoder(ConstructorInfo.class, constructorEntry);
        builder.registerEncoder(ConstructorInfoImpl.class, constructorEntry);

        final PrintStreamEntry printStreamEntry = PrintStreamEntry.INSTANCE;
        builder.registerEncoder(PrintStreamInfo.class, printStreamEntry);
        builder.registerEncoder(PrintStreamInfoImpl.class, printStreamEntry);

        final IteratorEntry iteratorEntry = IteratorEntry.INSTANCE;
        builder.registerEncoder(IteratorInfo.class, iteratorEntry);
        builder.registerEncoder(IteratorInfoImpl.class, iteratorEntry);

        final MethodEntry methodEntry = MethodEntry.INSTANCE;
        builder.registerEncoder(MethodInfo.class, methodEntry);
        builder.registerEncoder(MethodInfoImpl.class, methodEntry);

        final IncrementalEntry incrementalEntry = IncrementalEntry.INSTANCE;
        builder.registerEncoder(IncrementalInfo.class, incrementalEntry);
        builder.registerEncoder(IncrementalInfoImpl.class, incrementalEntry);

        final MapEntry mapEntry = MapEntry.INSTANCE;
        builder.registerEncoder(MapInfo.class, mapEntry);
        builder.registerEncoder(MapInfoImpl.class, mapEntry);

        final DetailsStorage detailsStorage = DetailsStorage.INSTANCE;
        builder.registerEncoder(DetailsInfo.class, detailsStorage);
        builder.registerEncoder(DetailsInfoImpl.class, detailsStorage);

        final SessionEntry sessionEntry = SessionEntry.INSTANCE;
        builder.registerEncoder(SessionInfo.class, sessionEntry);
        builder.registerEncoder(SessionInfoImpl.class, sessionEntry);

        final Type4 type4Entry = Type4.INSTANCE;
        builder.registerEncoder(Type4Info.class, type4Entry);
        builder.registerEncoder(Type4InfoImpl.class, type4Entry);

        final KeyValueStorage keyValueStorage = KeyValueStorage.INSTANCE;
        builder.registerEncoder(KeyValueInfo.class, keyValueStorage);
        builder.registerEncoder(KeyValueInfoImpl.class, keyValueStorage);

        final RangeEntry rangeEntry = RangeEntry.INSTANCE;
        builder.registerEncoder(RangeInfo.class, rangeEntry);
        builder.registerEncoder(RangeInfoImpl.class, rangeEntry);

        final SignalEntry signalEntry = SignalEntry.INSTANCE;
        builder.registerEncoder(SignalInfo.class, signalEntry);
        builder.registerEncoder(SignalInfoImpl.class, signalEntry);

        final FrameEntry frameEntry = FrameEntry.INSTANCE;
        builder.registerEncoder(FrameInfo.class, frameEntry);
        builder.registerEncoder(FrameInfoImpl.class, frameEntry);

        final FileEntry fileEntry = FileEntry.INSTANCE;
        builder.registerEncoder(FileInfo.class, fileEntry);
        builder.registerEncoder(FileInfoImpl.class, fileEntry);
    }

    @Override
    public Object then(TaskResult taskResult) throws IOException {
        // A successful task yields its result as a Bundle; a result of another type throws
        // ClassCastException here.
        if (taskResult.isSuccessful()) {
            return (Bundle) taskResult.getResult();
        } else {
            // Level 3 is Log.DEBUG, so the message is built and written only when debug logging is
            // enabled for the "Rpc" tag.
            if (Log.isLoggable("Rpc", 3)) {
                String error = String.valueOf(taskResult.getException());
                // The extra capacity of 22 is the length of the "Error making request: " prefix,
                // so the builder does not need to grow.
                Log.d("Rpc", new StringBuilder(error.length() + 22).append("Error making request: ").append(error).toString());
            }
            // Every failure becomes the same IOException message, with the task's exception kept
            // as the cause for callers that need the detail.
            throw new IOException("SERVICE_NOT_AVAILABLE", taskResult.getException());
        }
    }

    @Override
    public boolean hasContent(Spannable spannable, int position) {
        // The position is ignored; only whether the spannable has any characters matters.
        return spannable.length() > 0;
    }

    @Override
    public boolean isEmpty(Spannable spannable, int position) {
        return spannable.length() == 0;
    }

    /**
     * Returns the direction of the first strongly directional character among the first length
     * characters: 1 for left-to-right, 0 for right-to-left, and 2 when none is found. For "123"
     * every digit falls to the default case, so the result stays 2; for "Hello" the first
     * character is left-to-right and 1 is returned at once.
     */
    @Override
    public int detectDirection(CharSequence sequence, int length) {
        int end = length + 0;
        int direction = 2;
        // The loop ends as soon as direction leaves 2; a continue still runs i++ and rechecks that
        // condition. A length of 0 skips the loop and returns 2.
        for (int i = 0; i < end && direction == 2; i++) {
            byte directionality = Character.getDirectionality(sequence.charAt(i));
            DirectionHeuristic heuristic = TextDirections.DEFAULT;
            // Directionality 0 (left-to-right) skips this block and reaches direction = 1 below; 1
            // and 2 are the two right-to-left classes.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    direction = 0;
                    continue;
                }
                // 14 and 15 (left-to-right embedding and override) break out of the switch to the
                // left-to-right result, 16 and 17 (the right-to-left ones) give 0, and every other
                // class, undefined included, keeps scanning.
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        direction = 0;
                        continue;
                    default:
                        direction = 2;
                        continue;
                }
            }
            direction = 1;
        }
        return direction;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public CharSequence process(Spannable spannable) {
        return spannable;
    }

    @Override
    public void afterEdit(Editable editable) {
    }

    @Override
    public boolean matches(SubscriptionTarget subscriptionTarget, StompFrame stompFrame) {
        // A frame without a destination header never matches; otherwise the match is exact string
        // equality, so wildcard or prefix destinations do not match.
        String destination = stompFrame.findHeader("destination");
        if (destination == null) {
            return false;
        }
        return subscriptionTarget.destination.equals(destination);
    }

    @Override
    public int toTransformed(int offset) {
        // Offsets map one to one in both directions, so the transformed text and the original text
        // have the same length.
        return offset;
    }

    @Override
    public int toOriginal(int offset) {
        return offset;
    }

    @Override
    public int indexOf(Object key) {
        // Every key is reported as absent.
        return -1;
    }

    @Override
    public ResourceHandle transcode(ResourceHandle query, LoadOptions options) {
        // The resource comes back unchanged and the load options are not read.
        return query;
    }

    @Override
    public InsertAdapter create(TextInsertStyle textInsertStyle, View view, ScreenDensity density, float maxSize) {
        // Only the view is used: the style, density and maximum size are ignored, and a new
        // Magnifier is built on each call.
        Magnifier magnifier = new Magnifier(view);
        return new MagnifierInsertAdapter(magnifier);
    }

    /**
     * Checks that bytes from index up to limit form well-formed UTF-8, reading signed bytes: -128
     * to -65 are continuation bytes and lead bytes are compared against signed bounds. Example:
     * {-61, -87} has lead -61 (two-byte range) and second -87 (a continuation), so index moves
     * past both and the scan returns true. index and limit must lie within the array.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skip the leading ASCII bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // A byte of 0 or more is a single-byte character; a negative byte starts a multi-byte
        // sequence that must be complete and well-formed, or the method returns false.
        while (index < limit) {
            int next = index + 1;
            int lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // Two-byte sequence.
                    if (next >= limit) {
                        return false;
                    }
                    // Lead bytes below -62 are continuation bytes or the two overlong leads -64
                    // and -63, and they fall through to return false.
                    if (lead >= -62) {
                        index = next + 1;
                        // index has already moved past both bytes, so a valid continuation goes
                        // straight on to the next character.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (lead < -16) {
                    // Three-byte sequence.
                    if (next >= limit - 1) {
                        // When fewer than two bytes follow the lead, the verdict is left to
                        // Utf8Scanner.checkRemaining, and only a result of 0 counts as valid.
                        return Utf8Scanner.checkRemaining(bytes, next, limit) == 0;
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    // After lead -32 the second byte must be at least -96 so that the sequence is
                    // not overlong, and after lead -19 it must be below -96 so that it does not
                    // encode a surrogate.
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index = thirdIndex + 1;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                } else {
                    // Four-byte sequence.
                    if (next >= limit - 2) {
                        return Utf8Scanner.checkRemaining(bytes, next, limit) == 0;
                    }
                    int thirdIndex = next + 1;
                    int second = bytes[next];
                    // The sum is shifted right by 30 and must give 0, which checks the lead and
                    // second byte together. With lead -16, lead << 28 is 0: second -112 gives 0
                    // and passes, while second -128 gives -16 >> 30 = -1 and fails. With lead -12,
                    // lead << 28 is 2^28 * 4, so second + 112 must be negative, which allows
                    // seconds up to -113. Leads from -11 upward give a nonzero shift and fail.
                    if (second <= -65 && (second + 112) + (lead << 28) >> 30 == 0) {
                        int fourthIndex = thirdIndex + 1;
                        if (bytes[thirdIndex] <= -65) {
                            next = fourthIndex + 1;
                            if (bytes[fourthIndex] <= -65) {
                                index = next;
                                continue;
                            }
                        }
                    }
                }
                // Every rejected lead, second, third or fourth byte ends here.
                return false;
            }
            // A single-byte character inside the multi-byte part moves on by one byte.
            index = next;
        }
        // The scan reached limit without a malformed sequence; an empty range (index equal to
        // limit) is also valid.
        return true;
    }
}
