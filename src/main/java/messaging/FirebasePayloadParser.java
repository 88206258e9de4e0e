/*
 * Turns push-notification data into a FirebasePayload using an injected Moshi adapter. It has
 * three sources: intent extras, a Firebase RemoteMessage's data map, and a payload already
 * serialized into a bundle. For the first two, each string value is parsed as a JSON value and put
 * into one JSONObject under its key. The object's text is then handed to the adapter. Parse
 * failures leave through sneakyThrow without being wrapped.
 */
package messaging;

import android.os.Bundle;

import com.quaranix.messenger.android.io.model.receive.FirebasePayload;
import com.squareup.moshi.JsonAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import androidx.collection.ArrayMap;

public final class FirebasePayloadParser {

    public final JsonAdapter adapter;

    public FirebasePayloadParser(JsonAdapter jsonAdapter) {
        Intrinsics.checkNotNullParameter(jsonAdapter, "firebasePayloadAdapter");
        this.adapter = jsonAdapter;
    }

    public final FirebasePayload parseExtras(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "extras");
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        // Each extra is parsed with JSONTokener.nextValue, so "42" becomes a number and "true" a
        // boolean rather than a string.
        JSONObject jSONObject = new JSONObject();
        Set<String> keySet = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "keySet()");
        for (String next : keySet) {
            String string = bundle.getString(next);
            // Extras that are missing, or that are not strings, are skipped.
            if (string != null) {
                try {
                    jSONObject.put(next, new JSONTokener(string).nextValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        try {
            // The adapter reads the rebuilt object's JSON text. Any failure in reading it escapes
            // unwrapped.
            return (FirebasePayload) this.adapter.fromJson(jSONObject.toString());
        } catch (Throwable th) {
            // Rethrows the parser's checked exceptions unchanged without declaring them.
            throw sneakyThrow(th);
        }
    }

    /** The notification payload that Navigator.openUnlockScreen puts in the unlock screen's extras, or null. */
    public final FirebasePayload parse(Bundle bundle) {
        return (FirebasePayload) bundle.getSerializable("key_notification_payload");
    }

    public final FirebasePayload parseRemoteMessage(RemoteMessage remoteMessage) {
        try {
            Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
            Map data = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
            Intrinsics.checkNotNullParameter(data, "<this>");
            JSONObject jSONObject = new JSONObject();
            // Assumes the data map is an ArrayMap; any other map fails this cast, and the error is
            // rethrown below.
            Iterable iterable = (Iterable) ((ArrayMap) data).entrySet();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                // Null values are skipped. Unlike parseExtras, a value that fails to parse aborts
                // the whole call.
                arrayList.add(str2 != null ? jSONObject.put(str, new JSONTokener(str2).nextValue()) : null);
            }
            Intrinsics.checkNotNullParameter(jSONObject, "json");
            return (FirebasePayload) this.adapter.fromJson(jSONObject.toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
