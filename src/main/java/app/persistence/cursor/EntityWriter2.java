/*
 * Maps ColleagueEntity writes onto Room adapters bound to one RoomDatabase. Single and list
 * inserts go to insertAdapter and return the new row ids, while single and list deletes go to
 * deleteAdapter. upsertList reuses the BaseEntityDao logic inside its own transaction.
 * Single-entity methods cast their argument before any transaction starts.
 */
package app.persistence.cursor;

import app.chat.ColleagueEntity;
import androidx.room.RoomDatabase;
import app.json.ModelJson;
import dao.BaseEntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes newColleagues rows (ColleagueEntity). Each operation is wrapped in a transaction of its own and rolled back if
 * the adapter throws.
 */
public final class EntityWriter2 extends BaseEntityDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final ColleagueMutation deleteAdapter;
    public final CommentStatement insertStatement;
    public final CommentStatement updateStatement;
    public final CommentStatement deleteStatement;
    public final ModelJson converters = new ModelJson();

    public EntityWriter2(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new InsertAdapter(this, __db, 1);
        new ColleagueMutation(__db, 0);
        this.deleteAdapter = new ColleagueMutation(__db, 1);
        // These three fields hold CommentStatement kinds 0, 1 and 2. createQuery maps those kinds
        // to the likeCountResponse, translatedMessage and isTranslationDisplayed updates on
        // comment.
        this.insertStatement = new CommentStatement(__db, 0);
        this.updateStatement = new CommentStatement(__db, 1);
        this.deleteStatement = new CommentStatement(__db, 2);
    }

    @Override
    public final long insertAndReturnId(Object entity) {
        // An argument that is not a ColleagueEntity throws ClassCastException here, before any
        // transaction is opened.
        ColleagueEntity comment = (ColleagueEntity) entity;
        RoomDatabase __db = this.database;
        // Throws when called from inside a suspending transaction, before any write starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(comment);
            // Must follow the adapter call; marking success earlier would let endTransaction
            // commit after an adapter failure.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List insertAndReturnIdsList(List entities) {
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All inserts of the list share this one transaction, so they commit together or not
            // at all.
            List ids = this.insertAdapter.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void delete(Object entity) {
        ColleagueEntity comment = (ColleagueEntity) entity;
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            this.deleteAdapter.handle(comment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteList(ArrayList entities) {
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes share one transaction, so a failure on one element undoes the earlier
            // ones.
            this.deleteAdapter.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void upsertList(List entities) {
        // Unlike the other writes here, no suspending-transaction assertion runs before this
        // transaction begins.
        RoomDatabase __db = this.database;
        __db.beginTransaction();
        try {
            // The inherited upsert logic runs inside this transaction, so its per-element work
            // commits as one unit.
            super.upsertList(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
