package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** Keeps the values for which the predicate gives true. */
fun <T> Flow<T>.filterBy(predicate: (Any?) -> Any?): Flow<T> = filter { predicate(it) == true }
