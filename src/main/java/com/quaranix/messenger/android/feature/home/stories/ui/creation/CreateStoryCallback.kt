package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.DisposableAction

/**
 * One-argument callback of the story creation screen; [variant] picks what it does with
 * [receiver] and [arg]:
 * - 0: the media container's lifecycle effect: copies the lifecycle events of the owner
 *   ([receiver]) into the state [arg] until the effect is disposed;
 * - 1: a swipe on a selected recipient ([arg]): swiped to the start it leaves the view model's
 *   ([receiver]) selection; every swipe is accepted (true);
 * - 3: a new search term: the view model ([receiver]) keeps it, drops the results found so far and
 *   loads the first results of the selected tab ([arg]) for it;
 * - 2 and any other: the item at the index, from the list [arg], handed to the function
 *   [receiver] (variant 2 hands the index too).
 * Written in Kotlin in place of CreateStoryCallback.java (left beside it), whose Compose and
 * Kotlin runtime calls are under machine names.
 */
class CreateStoryCallback(
    @JvmField val receiver: Any?,
    @JvmField val variant: Int,
    @JvmField val arg: Any?
) : (Any?) -> Any? {

    /** Throws IndexOutOfBoundsException for an index outside the list. */
    @Suppress("UNCHECKED_CAST")
    fun invokeAt(index: Int): Any? {
        val item = (arg as List<Any?>)[index]
        return when (variant) {
            2 -> (receiver as (Int, Any?) -> Any?)(index, item)
            else -> (receiver as (Any?) -> Any?)(item)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> {
            val lifecycleOwner = receiver as LifecycleOwner
            val observer = MediaContainerObserver(arg as MutableState<Lifecycle.Event>)
            lifecycleOwner.lifecycle.addObserver(observer)
            DisposableAction(lifecycleOwner, 12, observer)
        }
        1 -> {
            if (value as DismissValue == DismissValue.DismissedToStart) {
                (receiver as CreateStoryViewModel).selectedRecipients.remove(arg as StoryRecipientItem)
            }
            true
        }
        2 -> invokeAt((value as Number).toInt())
        3 -> {
            val term = value as String
            val model = receiver as CreateStoryViewModel
            val recipientType = (arg as State<RecipientOption>).value.recipientType
            model.searchQuery.value = term
            // The old results go first, so results of an earlier term are not mixed in.
            model.tabRecipients.clear()
            model.loadRecipients(0, recipientType, term)
            Unit
        }
        else -> invokeAt((value as Number).toInt())
    }
}
