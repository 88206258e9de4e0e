package app.sync2

import com.quaranix.messenger.android.io.model.send.TimeTrackingRequest

/** A time entry as the analytics API takes it (SaveTimeTrackingRoutine sends a list of them). */
typealias TrackingEntry = TimeTrackingRequest
