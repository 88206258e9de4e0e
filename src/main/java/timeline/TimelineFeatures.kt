package timeline

import app.base.FeatureManager

/** Seen posts are recorded only while view times are tracked. */
fun FeatureManager.isPostViewTrackingEnabled() = isViewTimeTrackingEnabled()

/** The timeline offers post creation only with the permission to create timeline items. */
fun FeatureManager.isPostCreationEnabled() = canCreateTimelineItem()
