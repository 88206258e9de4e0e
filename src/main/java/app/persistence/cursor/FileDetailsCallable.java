/*
 * Loads either a file-details record or a single JSON column from a prepared query and maps the
 * row into objects, as chosen by the kind given at construction. Kinds 0 and 1 both go through
 * loadFileDetails, which reads the first row of a fixed set of named columns. It turns the flag
 * columns into Boolean values and the JSON columns into response objects through the DAO's
 * converter. Any other kind reads the first column of the first row and parses it as a like count.
 * Kind 1 releases the query right after loading, while kinds 0 and 2 leave it for finalize.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.json.ModelJson;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FileDetailsCallable implements Callable {
    // Selects which query this callable runs and who releases the query.
    public final int kind;
    /**
     * Supplies the database the query runs on and the converter used for the JSON columns.
     */
    public final FileDetailsDao dao;

    /**
     * Read by every path; whether it is released after loading or only in finalize depends on
     * kind.
     */
    public final RoomSQLiteQuery query;

    public FileDetailsCallable(FileDetailsDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the first row of the query as a FileDetails, or null when the query yields no rows.
     * Kind 0 takes the first branch. Every other kind takes the default branch, and from call that
     * means kind 1. The two branches differ only in that the default one also releases the query.
     * An IOException from parsing reaches the caller after the finally block has closed the
     * cursor.
     */
    public final FileDetails loadFileDetails() throws java.io.IOException {
        switch (this.kind) {
            // The query is not released in this branch, so it stays valid until finalize releases
            // it.
            case 0: {
                FileDetails _result;
                final RoomDatabase __db = this.dao.database;
                final ModelJson converters = this.dao.converter;
                final RoomSQLiteQuery _statement = this.query;
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Every column index is resolved by name before any row is read. A result that
                    // lacks one of these columns throws here rather than producing a partial
                    // record, and the mapping does not depend on the column order of the query.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfAppRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "appRoot");
                    final int _cursorIndexOfSubscriptionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionToken");
                    final int _cursorIndexOfLikeCountResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCountResponse");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfImageMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMetaData");
                    final int _cursorIndexOfSubscribedForNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedForNotifications");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                    // Only the first row is read and later rows are ignored. An empty result
                    // leaves the outcome null without touching the converter.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        // Text columns are checked for NULL first so that a NULL cell becomes a
                        // null field.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSenderId;
                        if (_cursor.isNull(_cursorIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpCreated;
                        // Created and modified go into primitive longs without a NULL check, so
                        // they can never carry null into the record.
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final long _tmpModified;
                        _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                        final String _tmpTypeName;
                        if (_cursor.isNull(_cursorIndexOfTypeName)) {
                            _tmpTypeName = null;
                        } else {
                            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // Length is kept as a boxed Long so that a NULL cell stays null instead of
                        // becoming 0.
                        final Long _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
                        }
                        // Folder is stored as an integer and becomes a three-state Boolean: NULL
                        // gives null, 0 gives false, and any other value gives true. A stored 1
                        // and a stored 2 therefore both read as true.
                        final Boolean _tmpFolder;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFolder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFolder);
                        }
                        if (_tmp == null) {
                            _tmpFolder = null;
                        } else {
                            _tmpFolder = _tmp != 0;
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        // App root uses the same NULL, zero and nonzero mapping as folder.
                        final Boolean _tmpAppRoot;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAppRoot)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAppRoot);
                        }
                        if (_tmp_1 == null) {
                            _tmpAppRoot = null;
                        } else {
                            _tmpAppRoot = _tmp_1 != 0;
                        }
                        final String _tmpSubscriptionToken;
                        if (_cursor.isNull(_cursorIndexOfSubscriptionToken)) {
                            _tmpSubscriptionToken = null;
                        } else {
                            _tmpSubscriptionToken = _cursor.getString(_cursorIndexOfSubscriptionToken);
                        }
                        final LikeCountResponse _tmpLikeCountResponse;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLikeCountResponse)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLikeCountResponse);
                        }
                        // The raw text, or null for a NULL cell, is passed to the converter, which
                        // decides how a missing like count is represented.
                        _tmpLikeCountResponse = converters.parseLikeCount(_tmp_2);
                        // Comment count stays a boxed Integer so that NULL is kept as null.
                        final Integer _tmpCommentCount;
                        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        }
                        final PermissionsResponse _tmpPermissions;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        // Permissions are parsed from the stored text by the converter, with null
                        // passed through as well.
                        _tmpPermissions = converters.parsePermissions(_tmp_3);
                        final ImageMetaDataResponse _tmpImageMetaData;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfImageMetaData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfImageMetaData);
                        }
                        // Unlike the other JSON columns, image metadata is parsed here with the
                        // converter's adapter, and only when the cell is not NULL. A NULL cell
                        // gives null without calling the adapter.
                        if (_tmp_4 != null) {
                            _tmpImageMetaData = (ImageMetaDataResponse) converters.imageMetaDataResponseAdapter.fromJson(_tmp_4);
                        } else {
                            _tmpImageMetaData = null;
                        }
                        final boolean _tmpSubscribedForNotifications;
                        final int _tmp_5;
                        // This flag is read into a primitive without a NULL check, so it is always
                        // true or false; any nonzero value gives true.
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribedForNotifications);
                        _tmpSubscribedForNotifications = _tmp_5 != 0;
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final SenderItemResponse _tmpSender;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSender)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSender);
                        }
                        // Sender is parsed from its stored text by the converter, in the same way
                        // as the like count.
                        _tmpSender = converters.parseSenderItem(_tmp_6);
                        // Arguments are passed by position, so their order has to match the
                        // FileDetails constructor. Adding a column means adding an index lookup, a
                        // read step and an argument at the same place in the sequence.
                        _result = new FileDetails(_tmpId,_tmpSenderId,_tmpName,_tmpDisplayName,_tmpCreated,_tmpModified,_tmpTypeName,_tmpContentType,_tmpDescription,_tmpLength,_tmpFolder,_tmpParentId,_tmpAppRoot,_tmpSubscriptionToken,_tmpLikeCountResponse,_tmpCommentCount,_tmpPermissions,_tmpImageMetaData,_tmpSubscribedForNotifications,_tmpAuthorName,_tmpSender);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column is missing or parsing
                    // throws.
                    _cursor.close();
                }
                return _result;
            }
            // This branch repeats the kind 0 mapping column for column, so a change to one branch
            // must be repeated in the other.
            default: {
                FileDetails _result;
                final RoomDatabase __db = this.dao.database;
                final ModelJson converters = this.dao.converter;
                final RoomSQLiteQuery _statement = this.query;
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfAppRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "appRoot");
                    final int _cursorIndexOfSubscriptionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionToken");
                    final int _cursorIndexOfLikeCountResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCountResponse");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final int _cursorIndexOfImageMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMetaData");
                    final int _cursorIndexOfSubscribedForNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedForNotifications");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
                    // An empty result gives null here as well, and the finally block still
                    // releases the query.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSenderId;
                        if (_cursor.isNull(_cursorIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        final long _tmpModified;
                        _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                        final String _tmpTypeName;
                        if (_cursor.isNull(_cursorIndexOfTypeName)) {
                            _tmpTypeName = null;
                        } else {
                            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
                        }
                        // Folder and app root below follow the same NULL to null, 0 to false,
                        // other to true rule as in kind 0.
                        final Boolean _tmpFolder;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFolder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFolder);
                        }
                        if (_tmp == null) {
                            _tmpFolder = null;
                        } else {
                            _tmpFolder = _tmp != 0;
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final Boolean _tmpAppRoot;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAppRoot)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAppRoot);
                        }
                        if (_tmp_1 == null) {
                            _tmpAppRoot = null;
                        } else {
                            _tmpAppRoot = _tmp_1 != 0;
                        }
                        final String _tmpSubscriptionToken;
                        if (_cursor.isNull(_cursorIndexOfSubscriptionToken)) {
                            _tmpSubscriptionToken = null;
                        } else {
                            _tmpSubscriptionToken = _cursor.getString(_cursorIndexOfSubscriptionToken);
                        }
                        final LikeCountResponse _tmpLikeCountResponse;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLikeCountResponse)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLikeCountResponse);
                        }
                        _tmpLikeCountResponse = converters.parseLikeCount(_tmp_2);
                        final Integer _tmpCommentCount;
                        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        }
                        final PermissionsResponse _tmpPermissions;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        _tmpPermissions = converters.parsePermissions(_tmp_3);
                        final ImageMetaDataResponse _tmpImageMetaData;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfImageMetaData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfImageMetaData);
                        }
                        // The adapter is only called when the metadata text is not NULL.
                        if (_tmp_4 != null) {
                            _tmpImageMetaData = (ImageMetaDataResponse) converters.imageMetaDataResponseAdapter.fromJson(_tmp_4);
                        } else {
                            _tmpImageMetaData = null;
                        }
                        final boolean _tmpSubscribedForNotifications;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribedForNotifications);
                        _tmpSubscribedForNotifications = _tmp_5 != 0;
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final SenderItemResponse _tmpSender;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSender)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSender);
                        }
                        _tmpSender = converters.parseSenderItem(_tmp_6);
                        // Must keep the same argument order as the kind 0 construction.
                        _result = new FileDetails(_tmpId,_tmpSenderId,_tmpName,_tmpDisplayName,_tmpCreated,_tmpModified,_tmpTypeName,_tmpContentType,_tmpDescription,_tmpLength,_tmpFolder,_tmpParentId,_tmpAppRoot,_tmpSubscriptionToken,_tmpLikeCountResponse,_tmpCommentCount,_tmpPermissions,_tmpImageMetaData,_tmpSubscribedForNotifications,_tmpAuthorName,_tmpSender);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    // Releasing hands the query back to Room's shared pool after the cursor is
                    // closed, so once kind 1 has run, this callable must not run its query again.
                    _statement.release();
                }
                return _result;
            }
        }
    }

    // Kinds 0 and 2 do not release the query after loading, so it is released here.
    @Override
    public final void finalize() throws Throwable {
        // Finalize runs only when the garbage collector reclaims this object, so for kinds 0 and 2
        // the query stays held until then. Kind 1 has already released it in loadFileDetails and
        // only reaches the superclass finalize.
        switch (kind) {
            case 0:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Kinds 0 and 1 return a FileDetails or null; every other kind returns the parsed like count
     * or null.
     */
    @Override
    public final Object call() throws java.io.IOException {
        switch (kind) {
            case 0:
                return loadFileDetails();
            // Kind 1 falls into the default branch of loadFileDetails, which is the branch that
            // releases the query.
            case 1:
                return loadFileDetails();
            default: {
                // Reads column 0 by position rather than by name, so the query for these kinds
                // must put the like-count text first.
                final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
                Object _result;
                try {
                    String _tmp = null;
                    // Three outcomes follow. No row returns null without calling the converter. A
                    // row whose first cell is NULL passes null to parseLikeCount. A row holding
                    // text passes that text.
                    _result = null;
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _tmp = _cursor.getString(0);
                        }
                        _result = this.dao.converter.parseLikeCount(_tmp);
                    }
                } finally {
                    // Only the cursor is closed here; the query is left for finalize, which
                    // releases it for kind 2.
                    _cursor.close();
                }
                return _result;
            }
        }
    }
}
