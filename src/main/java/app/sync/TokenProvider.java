package app.sync;

import app.core2.Uniqizer;
import app.json.SessionStore;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one SecureRandom per instance with the stored session and unique-id source.
 */
public final class TokenProvider {
    public final SecureRandom random;
    public final SessionStore prefsStorage;
    public final Uniqizer uniqueIdSource;

    public TokenProvider(SessionStore sharedPrefsStorage, Uniqizer uniqizer) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(uniqizer, "uniqueable");
        this.prefsStorage = sharedPrefsStorage;
        this.uniqueIdSource = uniqizer;
        this.random = new SecureRandom();
    }
}
