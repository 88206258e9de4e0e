/*
 * Runs a GestureDetectorLoop over pointerScope inside awaitPointerEventScope; the scope passed in
 * must be a PointerInputModifierNode.
 */
package app.data.store

import kotlin.coroutines.Continuation

class PointerInputCoroutine(
    val pointerScope: GestureDetector,
    completion: Continuation<Any?>?
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        (scope as PointerInputModifierNode).awaitPointerEventScope(GestureDetectorLoop(pointerScope, null))
    }
}
