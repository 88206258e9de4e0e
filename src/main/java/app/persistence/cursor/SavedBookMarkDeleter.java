package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

/**
 * The delete (kind 1) and full-row update (kind 0) statements of SavedBookMarkDao's
 * `bookmarkItems` rows, matched by idBookmark.
 */
public final class SavedBookMarkDeleter extends EntityDeletionOrUpdateAdapter<Object> {
    public final SavedBookMarkDao dao;
    public final int kind;

    public SavedBookMarkDeleter(SavedBookMarkDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "DELETE FROM `bookmarkItems` WHERE `idBookmark` = ?";
            default:
                return "UPDATE OR ABORT `bookmarkItems` SET `idBookmark` = ?,`created` = ?,`author` = ?,`recipient` = ?,`targetId` = ?,`targetType` = ?,`content` = ?,`message` = ?,`readConfirmation` = ?,`wasDeleted` = ?,`totalElements` = ?,`last` = ?,`pageable` = ?,`itemType` = ?,`event` = ?,`article` = ?,`page` = ?,`workspace` = ?,`relevantSharedData` = ?,`targetItemId` = ?,`attachment` = ?,`linkPreviews` = ?,`videoPreviews` = ?,`storyTarget` = ?,`isReadConfirmed` = ?,`teaserTitle` = ?,`teaserContent` = ?,`teaserImage` = ?,`surveyLink` = ?,`surveyButtonText` = ?,`title` = ?,`surveyType` = ? WHERE `idBookmark` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SavedBookMarkItem item = (SavedBookMarkItem) entity;
        int whereIndex = 1;
        if (this.kind != 1) {
            // The row's columns as the insert binds them, then the id of the WHERE.
            EntityInsertionAdapter.bindBookmark(statement, item, this.dao.converters);
            whereIndex = 33;
        }
        if (item.idBookmark == null) {
            statement.bindNull(whereIndex);
        } else {
            statement.bindString(whereIndex, item.idBookmark);
        }
    }

    /** Deletes the bookmark's row; the number of rows removed. */
    public final int delete(Object item) {
        return handle(item);
    }

    /** Deletes the rows of all the bookmarks; the number of rows removed. */
    public final int deleteList(Iterable items) {
        return handleMultiple(items);
    }
}
