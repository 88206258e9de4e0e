/*
 * Binds a page app to either a delete or an update statement on the page_apps table, as chosen by
 * the kind given at construction. Kind 0 binds only the id, matching the single placeholder of the
 * delete. Every other kind binds fifteen column values, then binds the id again for the WHERE
 * clause. The permissions and settings columns are serialized to JSON through the converter held
 * by the DAO. Null values are bound as SQL NULL throughout.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.json.ModelJson;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PageAppDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Provides the converter whose adapters turn permissions and settings into JSON text.
     */
    public final AppDao dao;
    // 0 deletes a page app, any other value updates it.
    public final int kind;

    public PageAppDeletionOrUpdateAdapter(AppDao dao, CoyoMemoryDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Placeholder positions here must line up with the statement that createQuery returns for the
     * same kind.
     */
    public final void bindEntity(SupportSQLiteStatement stmt, AppResponse entity) {
        switch (this.kind) {
            case 0: {
                final String _tmpId;
                // A null id is bound as NULL. Since id = NULL is never true in SQL, such an entity
                // deletes no row.
                _tmpId = entity.getId();
                if (_tmpId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmpId);
                }
                return;
            }
            default: {
                final String _tmpId;
                // Position 1 sets the id column itself. It receives the same value that is bound
                // at position 16, so the row keeps its id.
                _tmpId = entity.getId();
                if (_tmpId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmpId);
                }
                final String _tmpKey;
                _tmpKey = entity.getKey();
                if (_tmpKey == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpKey);
                }
                final String _tmpDisplayName;
                _tmpDisplayName = entity.getDisplayName();
                if (_tmpDisplayName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpDisplayName);
                }
                final String _tmpSlug;
                _tmpSlug = entity.getSlug();
                if (_tmpSlug == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpSlug);
                }
                final String _tmpTypeName;
                _tmpTypeName = entity.getTypeName();
                if (_tmpTypeName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpTypeName);
                }
                final int _tmpActive;
                // The boolean is stored as 1 for true and 0 for false.
                _tmpActive = entity.getActive() ? 1 : 0;
                stmt.bindLong(6, (long) _tmpActive);
                final String _tmpSenderId;
                _tmpSenderId = entity.getSenderId();
                if (_tmpSenderId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmpSenderId);
                }
                final String _tmpSenderSlug;
                _tmpSenderSlug = entity.getSenderSlug();
                if (_tmpSenderSlug == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpSenderSlug);
                }
                final String _tmpSenderType;
                _tmpSenderType = entity.getSenderType();
                if (_tmpSenderType == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpSenderType);
                }
                final String _tmpSenderName;
                _tmpSenderName = entity.getSenderName();
                if (_tmpSenderName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpSenderName);
                }
                final String _tmpRootFolderId;
                _tmpRootFolderId = entity.getRootFolderId();
                if (_tmpRootFolderId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmpRootFolderId);
                }
                final ModelJson converters = this.dao.converter;
                final String _tmp_tmpPermissions;
                final AppPermissionResponse _tmp__tmpPermissions;
                _tmp__tmpPermissions = entity.get_permissions();
                // A null permissions object skips the adapter and binds NULL at position 12.
                if (_tmp__tmpPermissions != null) {
                    _tmp_tmpPermissions = converters.appPermissionResponseAdapter.toJson(_tmp__tmpPermissions);
                } else {
                    _tmp_tmpPermissions = null;
                }
                if (_tmp_tmpPermissions == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_tmpPermissions);
                }
                final String _tmpGroup;
                _tmpGroup = entity.getGroup();
                if (_tmpGroup == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmpGroup);
                }
                final String _tmp_tmpSettings;
                final AppSettingsResponse _tmp__tmpSettings;
                _tmp__tmpSettings = entity.getSettings();
                // Fetched from the same DAO field as above, so both JSON columns use one
                // converter.
                final ModelJson settingsConverters = this.dao.converter;
                if (_tmp__tmpSettings != null) {
                    _tmp_tmpSettings = settingsConverters.appSettingsResponseAdapter.toJson(_tmp__tmpSettings);
                } else {
                    _tmp_tmpSettings = null;
                }
                if (_tmp_tmpSettings == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_tmpSettings);
                }
                final String _tmpDefaultLanguage;
                _tmpDefaultLanguage = entity.getDefaultLanguage();
                if (_tmpDefaultLanguage == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmpDefaultLanguage);
                }
                final String _tmpId_1;
                // The id is read again for the WHERE clause at position 16. A null id matches no
                // row, so the update then changes nothing.
                _tmpId_1 = entity.getId();
                if (_tmpId_1 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmpId_1);
                }
                return;
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                bindEntity(sQLiteStatement, (AppResponse) entity);
                return;
            default:
                bindEntity(sQLiteStatement, (AppResponse) entity);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `page_apps` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `page_apps` SET `id` = ?,`key` = ?,`displayName` = ?,`slug` = ?,`typeName` = ?,`active` = ?,`senderId` = ?,`senderSlug` = ?,`senderType` = ?,`senderName` = ?,`rootFolderId` = ?,`_permissions` = ?,`group` = ?,`settings` = ?,`defaultLanguage` = ? WHERE `id` = ?";
        }
    }
}
