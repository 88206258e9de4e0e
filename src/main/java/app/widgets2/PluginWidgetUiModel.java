/*
 * Describes a plugin view as widget content: an id, an entry point, a list of origins and an
 * optional height. id, entryPoint and origin must be non-null, while height may be null. equals
 * compares all four, and hashCode mixes them in the same order through MigrationUtils helpers.
 */
package app.widgets2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.MigrationUtils;
import util.DocumentUrlBuilder;

/**
 * [WidgetContent] for plugin view
 */
public final class PluginWidgetUiModel extends WidgetContent {
    public final String id;
    public final String entryPoint;
    public final List<String> origin;
    public final String height;

    /**
     * The parameter order puts height before origin, unlike the field order, so callers must pass
     * them in that order.
     */
    public PluginWidgetUiModel(String id, String entryPoint, String height, List<String> origin) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.id = id;
        this.entryPoint = entryPoint;
        this.origin = origin;
        this.height = height;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof PluginWidgetUiModel)) {
            return false;
        } else {
            PluginWidgetUiModel other = (PluginWidgetUiModel) that;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entryPoint, other.entryPoint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.origin, other.origin)) {
                // List.equals compares origins position by position, so reordering them makes two
                // models unequal.
                return false;
            } else {
                return Intrinsics.areEqual(this.height, other.height);
            }
        }
    }

    public int hashCode() {
        // id's hash is multiplied by 31 up front. The helpers then receive the running result and
        // 31 as further arguments.
        int result = this.id.hashCode() * 31;
        result = MigrationUtils.hashString(this.entryPoint, result, 31);
        result = MigrationUtils.hashList(this.origin, result, 31);
        // height is added last without another multiply, and counts as 0 when null.
        result = result + (this.height == null ? 0 : this.height.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("PluginWidgetUiModel(id=").append(this.id).append(", entryPoint=").append(this.entryPoint).append(", origin=").append(this.origin).append(", height=");
        // The height and the closing text go to DocumentUrlBuilder.appendAndBuild, whose string is
        // returned.
        return DocumentUrlBuilder.appendAndBuild(builder, this.height, ")");
    }
}
