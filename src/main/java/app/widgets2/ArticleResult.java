/*
 * Immutable widget item that pairs an id and content type with its settings and an optional
 * content payload. The constructor null-checks six arguments before storing four of them.
 */
package app.widgets2;

import app.base.WidgetItem;

import app.chat.ContentType;
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleResult implements WidgetItem {

    public final String id;

    public final ContentType type;

    public final WidgetSettings settings;

    public final WidgetContent content;

    // parentId, key and slot are only checked, not stored
    public ArticleResult(String id, ContentType type, String parentId, String key, String slot, WidgetSettings settings, WidgetContent content) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.id = id;
        this.type = type;
        this.settings = settings;
        // content is the one stored value without a null check, so code reading it must allow
        // null.
        this.content = content;
    }
}
