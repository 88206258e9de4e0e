/*
 * Immutable event describing a named transition with parameters and a URL; any of the three fields
 * may be null, and all take part in equals, hashCode and toString.
 */
package app.navigation;

import app.util.StringHelpers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Transition extends AuthServiceEvent {

    public final String name;

    public final Map params;

    public final String url;

    /**
     * Arguments come as name, url, params, while the fields are declared as name, params, url;
     * callers must follow the constructor order.
     */
    public Transition(String name, String url, Map params) {
        this.name = name;
        this.params = params;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Transition)) {
                return false;
            }
            Transition transition = (Transition) obj;
            if (!Intrinsics.areEqual(this.name, transition.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, transition.params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, transition.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // The hash is 961*h(name) + 31*h(params) + h(url), with h(null) = 0, so an event with
        // every field null hashes to 0 and one with only url set hashes to url.hashCode().
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        Map params = this.params;
        int paramsHash = (nameHash + (params == null ? 0 : params.hashCode())) * 31;
        String url = this.url;
        return paramsHash + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Transition(name=");
        builder.append(this.name);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", url=");
        return StringHelpers.appendAndClose(builder, this.url, ")");
    }
}
