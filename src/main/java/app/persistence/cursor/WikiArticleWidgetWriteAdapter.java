/*
 * Binds WikiArticleWidget entities to Room write statements keyed by the pair of article id and
 * widget id: kind 0 deletes the matching row, and any other kind updates all nine of its columns.
 * The SQL comes from createQuery, and bind is called for each entity; bind forwards to bindEntity,
 * which fills the placeholders in the order the SQL names them. The two target fields are stored
 * as strings produced by the owner's converters.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WikiArticleWidgetWriteAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * 0 selects delete and any other value selects update; it is fixed at construction so the SQL
     * and the binding stay in step.
     */
    public final int kind;

    /**
     * Provides the converters that serialize articleTarget and senderTarget.
     */
    public final WikiWidgetAdapterOwner owner;

    public WikiArticleWidgetWriteAdapter(WikiWidgetAdapterOwner wikiWidgetAdapterOwner, CoyoMemoryDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase);
        this.kind = kind;
        this.owner = wikiWidgetAdapterOwner;
    }

    @Override // adapter.EntityWriteAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `wiki_article_widget` WHERE `articleId` = ? AND `widgetId` = ?";
            default:
                // Placeholders 1 to 9 follow the SET list, and 10 and 11 repeat the key for the
                // WHERE clause; UPDATE OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `wiki_article_widget` SET `articleId` = ?,`widgetId` = ?,`title` = ?,`senderName` = ?,`created` = ?,`modified` = ?,`updated` = ?,`articleTarget` = ?,`senderTarget` = ? WHERE `articleId` = ? AND `widgetId` = ?";
        }
    }

    @Override // adapter.EntityWriteAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both kinds cast to WikiArticleWidget, so an object of any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                bindEntity(sqlStatement, (WikiArticleWidget) obj);
                return;
            default:
                bindEntity(sqlStatement, (WikiArticleWidget) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement sqlStatement, WikiArticleWidget wikiArticleWidget) {
        switch (this.kind) {
            case 0:
                // The delete binds only the two key parts; a null part binds NULL, and a
                // comparison with NULL matches no row.
                if (wikiArticleWidget.getArticleId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, wikiArticleWidget.getArticleId());
                }
                if (wikiArticleWidget.getWidgetId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, wikiArticleWidget.getWidgetId());
                }
                break;
            default:
                if (wikiArticleWidget.getArticleId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, wikiArticleWidget.getArticleId());
                }
                if (wikiArticleWidget.getWidgetId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, wikiArticleWidget.getWidgetId());
                }
                if (wikiArticleWidget.getTitle() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, wikiArticleWidget.getTitle());
                }
                if (wikiArticleWidget.getSenderName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, wikiArticleWidget.getSenderName());
                }
                // Timestamps are nullable Longs: a null is stored as NULL, otherwise the unboxed
                // value is bound.
                if (wikiArticleWidget.getCreated() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, wikiArticleWidget.getCreated().longValue());
                }
                if (wikiArticleWidget.getModified() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, wikiArticleWidget.getModified().longValue());
                }
                if (wikiArticleWidget.getUpdated() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, wikiArticleWidget.getUpdated().longValue());
                }
                WikiWidgetAdapterOwner wikiWidgetAdapterOwner = this.owner;
                // Both targets are serialized by the same serializeArticleTarget converter and
                // bound as text.
                sqlStatement.bindString(8, wikiWidgetAdapterOwner.converters.serializeArticleTarget(wikiArticleWidget.getArticleTarget()));
                sqlStatement.bindString(9, wikiWidgetAdapterOwner.converters.serializeArticleTarget(wikiArticleWidget.getSenderTarget()));
                // Placeholders 10 and 11 repeat the entity's own key, so the update finds the
                // existing row and rewrites its key with the same values.
                if (wikiArticleWidget.getArticleId() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, wikiArticleWidget.getArticleId());
                }
                if (wikiArticleWidget.getWidgetId() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, wikiArticleWidget.getWidgetId());
                }
                break;
        }
    }
}
