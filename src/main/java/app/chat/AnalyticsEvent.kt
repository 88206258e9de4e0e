package app.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType

/**
 * A row of the `analytics_data` table: the visit of one entity (a page, workspace, article or
 * timeline item) from [startTime] to [endTime], kept until it has been sent to the analytics API.
 * The entity id is the row key, so a later visit of the same entity replaces an unsent one.
 */
@Entity(tableName = "analytics_data")
data class AnalyticsEvent(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val entityId: String,
    @JvmField val eventTime: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "from") @JvmField val startTime: Long = 0L,
    @ColumnInfo(name = "to") @JvmField val endTime: Long = 0L,
    @JvmField val eventType: AnalyticsEventType,
    @ColumnInfo(name = "context") @JvmField val contextType: AnalyticsContextType? = null,
    @JvmField val sentToServer: Boolean = false,
    @ColumnInfo(name = "session") @JvmField val sessionId: String? = null,
    @JvmField val sentToServerDate: Long = 0L,
)
