/*
 * Builds the label map used to translate contact and profile field keys. Defaults come from
 * Android string resources. The constructor also starts a backend translations request, and each
 * map it emits is later posted into the translations LiveData. The LiveData is seeded
 * synchronously with buildTranslationMap, so translate answers with defaults until the request
 * emits. The request path and the casing of the language code depend on the backend major version
 * read from SessionStore. translate looks keys up in whatever map the LiveData holds at that
 * moment.
 */
package app.translation;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.BackendVersion;

import app.actions.ActionLambda;
import app.sync.LambdaAdapter;
import functions.SharedFunctions;
import app.json.SessionStore;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


public final class TranslationLoader {
    public final CoyoApiInterface api;
    /**
     * Built once from resources, with one label per field key. A Kotlin mapOf built from pairs
     * keeps insertion order, and buildTranslationMap iterates in that order.
     */
    public final Map defaultTranslations;
    /**
     * Holds the current key-to-label map. Each posted map replaces the previous one as a whole;
     * maps are never merged entry by entry here.
     */
    public final MutableLiveData<Map<String, String>> translations;

    /**
     * Because setValue below is called here, the constructor must run on the main thread. The
     * translations request is built and subscribed before the constructor returns.
     */
    public TranslationLoader(CoyoApiInterface coyoApiInterface, SessionStore sharedPrefsStorage, Resources resources) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.api = coyoApiInterface;
        // Both "email" and "mail" point to contact_email, so either key resolves to the same
        // label.
        this.defaultTranslations = MapsKt.mapOf(new Pair("company", resources.getString(R.string.contact_company)), new Pair("about", resources.getString(R.string.contact_about)), new Pair("status", resources.getString(R.string.contact_status)), new Pair("phone", resources.getString(R.string.contact_phone)), new Pair("location", resources.getString(R.string.contact_location)), new Pair("birthday", resources.getString(R.string.contact_birthday)), new Pair("website", resources.getString(R.string.contact_website)), new Pair("languages", resources.getString(R.string.contact_languages)), new Pair("homeTown", resources.getString(R.string.contact_hometown)), new Pair("skype", resources.getString(R.string.contact_skype)), new Pair("xing", resources.getString(R.string.contact_xing)), new Pair("linkedin", resources.getString(R.string.contact_linkedin)), new Pair("twitter", resources.getString(R.string.contact_twitter)), new Pair("facebook", resources.getString(R.string.contact_facebook)), new Pair("office", resources.getString(R.string.contact_office)), new Pair("education", resources.getString(R.string.contact_education)), new Pair("interests", resources.getString(R.string.contact_interests)), new Pair("projects", resources.getString(R.string.contact_projects)), new Pair("expertise", resources.getString(R.string.contact_expertise)), new Pair("jobTitle", resources.getString(R.string.contact_job_title)), new Pair("department", resources.getString(R.string.contact_department)), new Pair("email", resources.getString(R.string.contact_email)), new Pair("mail", resources.getString(R.string.contact_email)), new Pair("mobile", resources.getString(R.string.contact_mobile)), new Pair("basicInformation", resources.getString(R.string.contact_basic_information)), new Pair("work", resources.getString(R.string.contact_work)), new Pair("contact", resources.getString(R.string.contact_contact)), new Pair("room", resources.getString(R.string.contact_room)), new Pair("haiilo_pronouns", resources.getString(R.string.contact_haiilo_pronouns)));
        MutableLiveData<Map<String, String>> liveData = new MutableLiveData<>();
        // setValue updates synchronously, so a map of defaults is present before the request can
        // answer.
        liveData.setValue(buildTranslationMap());
        String apiContext = sharedPrefsStorage.getApiContext();
        BackendVersion backendVersion = sharedPrefsStorage.getBackendVersion();
        boolean usesOverrides = false;
        String pathSegment = "languages";
        // Backend major 26 or higher selects the i18n/overrides path. A null version, meaning none
        // is stored, keeps the languages path.
        if (backendVersion != null && backendVersion.getMajor() >= 26) {
            usesOverrides = true;
        }
        if (usesOverrides) {
            pathSegment = "i18n/overrides";
        }
        Object[] objArr = new Object[3];
        objArr[0] = apiContext;
        objArr[1] = pathSegment;
        // Casing uses Locale.US so that locale-specific case rules, such as the Turkish dotless i,
        // cannot alter the language code.
        String language = Locale.getDefault().getLanguage();
        BackendVersion backendVersion2 = sharedPrefsStorage.getBackendVersion();
        // Uses the same major >= 26 test as the path choice. When both reads see the same version,
        // i18n/overrides goes with a lower-case code and languages with an upper-case one.
        boolean lowerCaseLanguage = backendVersion2 != null && backendVersion2.getMajor() >= 26;
        // Newer backends expect a lower-case language code, older ones an upper-case one
        if ((lowerCaseLanguage)) {
            Intrinsics.checkNotNullExpressionValue(language, "it");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = language.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            objArr[2] = lowerCase;
        } else {
            Intrinsics.checkNotNullExpressionValue(language, "it");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase = language.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            objArr[2] = upperCase;
        }
        // Example: with apiContext "api", major 26 and device language "de", this gives
        // "/api/i18n/overrides/public/de/translations". With major 25 it gives
        // "/api/languages/public/DE/translations". A null apiContext is formatted as the text
        // "null".
        String format = String.format("/%s/%s/public/%s/translations", Arrays.copyOf(objArr, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");

        Observable translationsRequest = coyoApiInterface.getTranslations(format);
        // A failed request goes on through SharedFunctions.translationsMapper as an empty answer;
        // the backend translations are merged over the defaults and posted to liveData.
        Observable mappedTranslations = translationsRequest.onErrorResumeNext(new LambdaAdapter(28, SharedFunctions.translationsMapper));
        // postValue may be called from any thread; it hands the map to the main thread. If several
        // values are posted before that thread runs, only the latest is delivered. The cast
        // assumes the flatMapped stream emits Map<String, String>.
        mappedTranslations.flatMap(new LambdaAdapter(29, new ActionLambda(this, 28))).subscribe(value -> liveData.postValue((Map<String, String>) value));
        // The field is assigned after subscribing. The lambda captures the local liveData rather
        // than this field, so even an emission that arrives early updates the same object.
        this.translations = liveData;
    }

    /**
     * For each default key k with label v, puts four entries, all mapped to v: k itself, then
     * USER.k, USER.VALUES.k and MODULE.PROFILE.GROUP.k, with each prefixed form upper-cased as a
     * whole. For example, "homeTown" yields homeTown, USER.HOMETOWN, USER.VALUES.HOMETOWN and
     * MODULE.PROFILE.GROUP.HOMETOWN. The 29 defaults give 116 entries, and a new map is created on
     * every call.
     */
    public final LinkedHashMap buildTranslationMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = this.defaultTranslations.keySet().iterator();
        while (it.hasNext()) {
            String obj = (String) it.next();
            String str = (String) this.defaultTranslations.get(obj);
            // A missing label becomes "" instead of null, so every entry in the result holds a
            // string.
            if (str == null) {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(str, "defaultTranslations[it] ?: \"\"");
            linkedHashMap.put(obj, str);
            StringBuilder sb = new StringBuilder();
            sb.append("USER.");
            sb.append(obj);
            String sb2 = sb.toString();
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase = sb2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            String str2 = (String) this.defaultTranslations.get(obj);
            if (str2 == null) {
                str2 = "";
            }
            Intrinsics.checkNotNullExpressionValue(str2, "defaultTranslations[it] ?: \"\"");
            linkedHashMap.put(upperCase, str2);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("USER.VALUES.");
            sb3.append(obj);
            String sb4 = sb3.toString();
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase2 = sb4.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(locale)");
            String str3 = (String) this.defaultTranslations.get(obj);
            if (str3 == null) {
                str3 = "";
            }
            Intrinsics.checkNotNullExpressionValue(str3, "defaultTranslations[it] ?: \"\"");
            linkedHashMap.put(upperCase2, str3);
            StringBuilder sb5 = new StringBuilder();
            sb5.append("MODULE.PROFILE.GROUP.");
            sb5.append(obj);
            String sb6 = sb5.toString();
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase3 = sb6.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(locale)");
            String str4 = (String) this.defaultTranslations.get(obj);
            if (str4 == null) {
                str4 = "";
            }
            Intrinsics.checkNotNullExpressionValue(str4, "defaultTranslations[it] ?: \"\"");
            linkedHashMap.put(upperCase3, str4);
        }
        return linkedHashMap;
    }

    /** The labels that backend translations are layered over. */
    public final Map<String, String> translations() {
        return buildTranslationMap();
    }

    public final String translate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The constructor seeds a map before any request result arrives, and RxJava never emits
        // null, so the null branch here is only a guard.
        Map map = (Map) this.translations.getValue();
        String translation = map != null ? (String) map.get(key) : null;
        // A key with no entry returns itself; translate("USER.FOO") returns "USER.FOO". Lookups
        // are case-sensitive, so "user.email" does not match "USER.EMAIL".
        return translation == null ? key : translation;
    }
}
