package dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base of the Room DAOs: each DAO overrides the writes that it has statements for (often
 * under one of the alternative names here), and the base builds the rest from them. A list write
 * falls back to the one-row write for each element; an upsert inserts and updates the rows that the
 * insert ignored (id -1). A DAO without an update or delete statement refuses those writes.
 */
public abstract class BaseEntityDao {

    /** Inserts one row and returns its row id, or -1 when the insert was ignored. */
    public long insertAndReturnId(Object entity) {
        return insertAndGetId(entity);
    }

    /** The same as insertAndReturnId; each DAO overrides one of the three. */
    public long insertAndGetId(Object entity) {
        return insert(entity);
    }

    public long insert(Object entity) {
        return insertAndReturnId(entity);
    }

    /** Inserts the rows and returns their row ids in the same order. */
    public List insertAndReturnIds(List entities) {
        List<Long> ids = new ArrayList<>(entities.size());
        for (Object entity : entities) {
            ids.add(insertAndReturnId(entity));
        }
        return ids;
    }

    /** Inserts the rows, each as a one-row insert, and returns their row ids. */
    public List insert(List entities) {
        return insertAndReturnIds(entities);
    }

    public List insertAndReturnIdsList(List entities) {
        return insertAndReturnIds(entities);
    }

    public List insertAndReturnIdList(List entities) {
        return insertAndReturnIds(entities);
    }

    public List insertAll(List entities) {
        return insertAndReturnIds(entities);
    }

    public void update(Object entity) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no update statement");
    }

    public void update(List entities) {
        for (Object entity : entities) {
            update(entity);
        }
    }

    public void updateAll(ArrayList entities) {
        update((List) entities);
    }

    public void updateList(ArrayList entities) {
        update((List) entities);
    }

    public void delete(Object entity) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no delete statement");
    }

    public void deleteAll(ArrayList entities) {
        for (Object entity : entities) {
            delete(entity);
        }
    }

    public void deleteList(ArrayList entities) {
        deleteAll(entities);
    }

    /** Inserts the row, or updates it when a row with its key is already there. */
    public Object upsert(Object entity) {
        if (insertAndReturnId(entity) == -1L) {
            update(entity);
        }
        return entity;
    }

    public Object save(Object entity) {
        return upsert(entity);
    }

    public Object insertRow(Object entity) {
        return upsert(entity);
    }

    /** Inserts the rows and updates those whose insert was ignored. */
    public void upsertAll(List entities) {
        List ids = insertAndReturnIds(entities);
        List<Object> existing = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            if (((Long) ids.get(i)) == -1L) {
                existing.add(entities.get(i));
            }
        }
        if (!existing.isEmpty()) {
            update(existing);
        }
    }

    public void upsertList(List entities) {
        upsertAll(entities);
    }

    public void upsert(List entities) {
        upsertAll(entities);
    }
}
