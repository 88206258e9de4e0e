package app.base

/** Whether comments can be commented on: the flag the features sync stores. */
fun FeatureManager.hasCommentOnComment(): Boolean = isCommentsEnabled()
