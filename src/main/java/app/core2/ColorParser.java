/*
 * Turns color strings into color ints and checks contacts against the user id held in
 * SessionStore. parseColor never throws for bad input: empty or unparsable strings fall back to
 * the light_grey color resource. The user checks treat a blank stored id as no user, so they
 * return false until a non-blank id is stored.
 */
package app.core2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.chat.Contact;
import app.json.SessionStore;

import com.quaranix.bito.engage.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ColorParser {

    public final Context context;
    public final SessionStore storage;

    public ColorParser(Context context, SessionStore sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "storage");
        this.context = context;
        this.storage = sharedPrefsStorage;
    }

    /**
     * Accepts what Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB". For example,
     * "#FF0000" gives opaque red (0xFFFF0000), while null, "" or "red-ish" give the grey resource.
     */
    public final int parseColor(String str) {
        int color;
        Context context = this.context;
        try {
            if (TextUtils.isEmpty(str)) {
                Object ignored = androidx.core.content.ContextCompat.class;
                color = androidx.core.content.ContextCompat.getColor(context, R.color.light_grey);
            } else {
                color = Color.parseColor(str);
            }
        } catch (IllegalArgumentException unused) {
            Object ignored = androidx.core.content.ContextCompat.class;
            color = androidx.core.content.ContextCompat.getColor(context, R.color.light_grey);
        }
        return color;
    }

    /**
     * Collects the contacts' ids into a list and checks whether the stored user id is among them;
     * an empty list or a blank stored id yields false.
     */
    public final boolean containsCurrentUser(List contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        SessionStore storage = this.storage;
        if (!StringsKt.isBlank(storage.getUserId())) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                arrayList.add(((Contact) it.next()).id);
            }
            if (arrayList.contains(storage.getUserId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * True when any of the contacts is no longer active (deactivated or deleted), so a channel
     * with such a member can't be written to.
     */
    public final boolean hasUnavailableContact(List contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        // An empty list has no inactive member, so it yields false.
        for (Object contact : contacts) {
            if (!((Contact) contact).active) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a non-null string equal to a non-blank stored id, so a blank argument never
     * matches even a blank stored id.
     */
    public final boolean isCurrentUser(String str) {
        SessionStore storage = this.storage;
        if (str != null) {
            return !StringsKt.isBlank(storage.getUserId()) && Intrinsics.areEqual(str, storage.getUserId());
        }
        return false;
    }
}
