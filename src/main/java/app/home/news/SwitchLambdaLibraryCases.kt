package app.home.news

import channels.ChannelAdapter
import app.ui.base.PagedListDataSource
import request.PageRequest
import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * The library-internal branches of [SwitchLambda], moved out of it verbatim: the paged data
 * source's RxJava callbacks (branches 17 and 18, used only by the left-out
 * `app/ui/base/PagedListDataSource.java`) and OkHttp's DiskLruCache editor abort (its default
 * branch), under machine names whose other halves don't exist here. Left out of the build
 * (pending-sources.txt).
 */
class SwitchLambdaLibraryCases(
    val receiver: Any?,
    val branch: Int,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        // Unlike the others, this branch returns whatever loadPage returns instead of Unit, and it
        // ignores p1.
        17 -> {
            val dataSource = receiver as PagedListDataSource
            val request = extra as PageRequest

            dataSource.loadPage(
                request.after,
                request.before
            )
        }
        18 -> Unit.also {
            if (p1 != null) {
                (p1 as List<Nothing>).let {
                    (receiver as ChannelAdapter)
                        .setItems(it)
                }
            } else {
                (extra as PagedListDataSource)
                    .onEmptyResult()
            }
        }
        else -> Unit.also {
            p1 as IOException
            val cache = receiver as wq.i_2
            val editor = extra as q1.z0_2
            // The editor call runs while holding the cache's monitor, so it cannot interleave with
            // other code that synchronizes on the same cache object.
            synchronized(cache) {
                editor.n()
            }
        }
    }
}
