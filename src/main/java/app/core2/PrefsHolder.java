/*
 * Holds the SessionStore given at construction, rejecting null, and exposes it through the storage
 * field.
 */
package app.core2;

import app.json.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHolder {

    public final SessionStore storage;

    public PrefsHolder(SessionStore sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.storage = sharedPrefsStorage;
    }
}
