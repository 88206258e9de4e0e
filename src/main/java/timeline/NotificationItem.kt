package timeline

import app.json.TimelineMentionsItem

/**
 * A notification header over the timeline: a tap on it opens [mentionsItem], the timeline item it
 * tells of, when there is one.
 */
class NotificationItem(@JvmField val mentionsItem: TimelineMentionsItem?)
