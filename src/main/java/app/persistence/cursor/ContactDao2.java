package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * A DAO of CoyoMemoryDatabase (memoryContactDao()) whose queries run over the database it holds.
 */
public class ContactDao2 extends BaseEntityDao {
    public final RoomDatabase database;

    public ContactDao2(RoomDatabase database) {
        this.database = database;
    }
}
