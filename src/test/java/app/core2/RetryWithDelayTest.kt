/*
 * Checks how often RetryWithDelay lets a failing Flowable be subscribed again, by counting the
 * subscriptions to a deferred source.
 */
package app.core2

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.junit.Assert.assertEquals
import org.junit.Test
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

class RetryWithDelayTest {
    /**
     * The source fails for its first failures subscriptions and emits "read" after that; the
     * result pairs the subscription count with the values collected.
     */
    private fun attempts(count: Int, failures: Int): Pair<Int, List<String>> {
        var subscriptions = 0
        val source = Flowable.defer {
            subscriptions++
            if (subscriptions <= failures) Flowable.error(IllegalStateException("down")) else Flowable.just("read")
        }
        @Suppress("UNCHECKED_CAST")
        val handler = RetryWithDelay(count, 1, TimeUnit.MILLISECONDS) as (Flowable<Throwable>) -> Publisher<Any>
        val values = source.retryWhen(Function { handler(it) }).toList().blockingGet()
        return subscriptions to values
    }

    @Test
    fun failuresAreRetriedAfterTheDelayUpToTheCountOrWithoutLimit() {
        // A count of -1 sets no limit: two failures and then success make three subscriptions. A
        // count of 2 allows two retries, so three subscriptions end the stream empty instead of
        // with an error.
        assertEquals(3 to listOf("read"), attempts(-1, failures = 2))
        assertEquals(3 to emptyList<String>(), attempts(2, failures = 5))
    }
}
