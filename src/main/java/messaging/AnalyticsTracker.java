/*
 * Front for Firebase Analytics and for the Crashlytics-backed crash proxy. It logs plain named
 * events, the About screen event and menu navigation events, where each NavigationEvent's title
 * becomes a bundle parameter. It also sets the tenant domain: as an analytics user property, and
 * as a crash-report key. The crash methods assume crashProxy is a CrashlyticsTree, and they honor
 * its enabled flag.
 */
package messaging;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.crash.CrashProxy;

import app.crash.CrashlyticsTree;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    public final FirebaseAnalytics analytics;
    public final CrashProxy crashProxy;

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics, CrashProxy crashProxy) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "analytics");
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        this.analytics = firebaseAnalytics;
        this.crashProxy = crashProxy;
    }

    public final void trackEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "event");
        // Events tracked by name carry no parameter bundle.
        this.analytics.logEvent(str, null);
    }

    /** Logs the named event with no parameters, as trackEvent does. */
    public final void logEvent(String event) {
        trackEvent(event);
    }

    /** Logs the About screen's screen-view event with its parameters. */
    public final void logEvent(app.analytics.AboutScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.analytics.logEvent(event.getName(), event.getParams());
    }

    /** A screen reached from a menu: logged as a menu navigation. */
    public final void navigate(NavigationEvent navigationEvent) {
        trackMenuNavigation(navigationEvent);
    }

    public final void trackMenuNavigation(NavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        Bundle bundle = new Bundle();
        // Top-level navigation sets viewName. trackSubMenuNavigation logs the same
        // "menu_navigation" event with subViewName instead.
        bundle.putString("viewName", navigationEvent.title);
        this.analytics.logEvent("menu_navigation", bundle);
    }

    public final void trackSubMenuNavigation(NavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        Bundle bundle = new Bundle();
        bundle.putString("subViewName", navigationEvent.title);
        this.analytics.logEvent("menu_navigation", bundle);
    }

    public final void setTenantDomain(String str) {
        String lowerCase;
        Intrinsics.checkNotNullParameter(str, "domain");
        // A blank domain sets nothing.
        if (!StringsKt.isBlank(str)) {
            // Long domains are cut to their first 36 characters, then lowercased; for example,
            // "Tenant.Example.COM" becomes "tenant.example.com". Locale.US keeps the case mapping
            // independent of the device language.
            String take = StringsKt.take(str, 36);
            Locale locale = Locale.US;
            if (take != null) {
                lowerCase = take.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            } else {
                lowerCase = null;
            }
            this.analytics.setUserProperty("coyo_tenant_domain", lowerCase);
        }
    }

    /** Switches crash reporting on or off for the running session. */
    public final void setCrashCollectionEnabled(boolean enabled) {
        ((CrashlyticsTree) this.crashProxy).enabled = enabled;
    }

    public final void setCrashTenantDomain(String str) {
        Intrinsics.checkNotNullParameter(str, "domain");
        if (!StringsKt.isBlank(str)) {
            // Assumes the crash proxy is a CrashlyticsTree; any other implementation fails this
            // cast.
            CrashlyticsTree crashlyticsTree = (CrashlyticsTree) this.crashProxy;
            crashlyticsTree.getClass();
            Intrinsics.checkNotNullParameter(str, "domain");
            // Unlike the analytics property, the domain is neither truncated nor lowercased, and
            // it is sent only while crash collection is enabled.
            if (crashlyticsTree.enabled) {
                crashlyticsTree.crashlytics.setCustomKey("TenantDomain", str);
            }
        }
    }
}
