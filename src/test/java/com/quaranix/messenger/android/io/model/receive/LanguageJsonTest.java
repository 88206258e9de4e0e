/*
 * A plain Moshi adapter reads Language from JSON and writes it back: the test expects unknown keys
 * to be skipped, a JSON round trip to give an equal value, and a missing language to fail with
 * JsonDataException.
 */
package com.quaranix.messenger.android.io.model.receive;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;

import org.junit.Test;

public class LanguageJsonTest {
    private final JsonAdapter<Language> adapter = new Moshi.Builder().build().adapter(Language.class);

    @Test
    public void readsTheUsersLanguageAndSkipsUnknownKeys() throws Exception {
        Language language = adapter.fromJson("{\"language\":\"de\",\"extra\":1,\"disabledLanguages\":[\"fr\",\"it\"]}");
        assertEquals(new Language(Arrays.asList("fr", "it"), "de"), language);
        // The equality relies on Language's equals over both fields.
        assertEquals(language, adapter.fromJson(adapter.toJson(language)));
    }

    @Test(expected = JsonDataException.class)
    public void aMissingLanguageFailsToParse() throws Exception {
        adapter.fromJson("{\"disabledLanguages\":[]}");
    }
}
