/*
 * Immutable record of a plugin, holding its id, its ManifestResponse and two flags, enabled and
 * restricted. Equality compares all four fields, the hash combines them in the same order with
 * multiplier 31, and toString lists them.
 */
package app.chat;

import com.quaranix.messenger.android.io.model.receive.ManifestResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PluginEntity
{
    public final String id;
    public final ManifestResponse manifest;
    public final boolean enabled;
    public final boolean restricted;

    public PluginEntity(final String id, final ManifestResponse manifest, final boolean enabled, final boolean restricted) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        Intrinsics.checkNotNullParameter((Object)manifest, "manifest");
        this.id = id;
        this.manifest = manifest;
        this.enabled = enabled;
        this.restricted = restricted;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginEntity)) {
            return false;
        }
        final PluginEntity pluginEntity = (PluginEntity)other;
        // The checks run in order id, manifest, enabled, restricted and return false at the first
        // mismatch; b stays true only when all four match.
        final boolean areEqual = Intrinsics.areEqual((Object)this.id, (Object)pluginEntity.id);
        final boolean b2 = false;
        if (!areEqual) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.manifest, (Object)pluginEntity.manifest)) {
            return false;
        }
        if (this.enabled != pluginEntity.enabled) {
            return false;
        }
        if (this.restricted != pluginEntity.restricted) {
            b = b2;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final int hashCode2 = this.manifest.hashCode();
        final boolean enabled = this.enabled;
        // Each boolean contributes 1 when true and 0 when false; the extra branches below assign
        // those same values again.
        final int n = 1;
        int n2 = enabled ? 1 : 0;
        if (enabled) {
            n2 = 1;
        }
        final boolean restricted = this.restricted;
        int n3 = n;
        if (!restricted) {
            n3 = (restricted ? 1 : 0);
        }
        // Example: with id hash h1, manifest hash h2, enabled true and restricted false, the
        // result is ((h1 * 31 + h2) * 31 + 1) * 31 + 0.
        return (((hashCode * 31 + hashCode2) * 31 + n2) * 31 + n3);
    }

    @Override
    public final String toString() {
        return "PluginEntity(id=" + this.id + ", manifest=" + this.manifest + ", enabled=" + this.enabled + ", restricted=" + this.restricted + ')';
    }
}
