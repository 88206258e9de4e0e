package app.event.detail;

import app.persistence.cursor.EventDao;
import app.persistence.cursor.EventRowMapper;
import m3.r_2;
import app.persistence.notifications.l5_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.feature.lambda.m0_2;

import java.util.TreeMap;

/**
 * Function0 supplying event queries; kind 0 lists all events by startDate, 1 those with status
 * ATTENDING, any other value those with PENDING.
 */
public final class EventQueryProvider extends Lambda implements Function0 {
    public final int kind;
    public final EventRepositoryImpl viewModel;

    public EventQueryProvider(EventRepositoryImpl eventRepositoryImpl, int i) {
        super(0);
        this.kind = i;
        this.viewModel = eventRepositoryImpl;
    }

    public final l5_2 query() {
        int i = this.kind;
        EventRepositoryImpl repository = this.viewModel;
        switch (i) {
            case 0:
                EventDao eventDao = repository.database.eventDao();
                eventDao.getClass();
                TreeMap treeMap = m0_2.n0;
                // The first argument 0 is passed together with a SQL string that has no bind
                // placeholders.
                m0_2 statement = r_2.a(0, "SELECT * FROM event order by startDate");
                // The table name "event" is the table set given to the row mapper.
                return new EventRowMapper(eventDao, statement, eventDao.dao, new String[]{"event"}, 0);
            case 1:
                return repository.database.eventDao().queryByStatus("ATTENDING");
            default:
                return repository.database.eventDao().queryByStatus("PENDING");
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return query();
            case 1:
                return query();
            default:
                return query();
        }
    }
}
