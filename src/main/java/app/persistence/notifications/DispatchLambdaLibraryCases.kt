package app.persistence.notifications

import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * The library-internal kinds of DispatchLambda (paging's refresh trigger, Room's auto-closing
 * database statements and a Compose lazy-list item block), moved here verbatim; left out of the
 * build (see README).
 */
class DispatchLambdaLibraryCases(val receiver: Any?, val kind: Int, val argument: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 1 runs the SQL text in receiver with the bind values in argument and returns null. Kind
     * 2 reaches the other branch, which always ends by throwing NullPointerException.
     */
    fun executeStatement(db: SupportSQLiteDatabase): Any? {
        when (kind) {
            1 -> {
                db.execSQL(receiver as String, argument as Array<Any?>)
                return null
            }

            else -> {
                receiver as s5.c_2
                app.pages.A(null)
                throw NullPointerException()
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val args = p1 as d_2
                // The flag is cleared before the refresh call, so a single args instance triggers
                // at most one refresh.
                if (args.d) {
                    args.d = false
                    val mb = this.receiver as e6_2
                    mb.c(
                        mb.c,
                        z1_2.REFRESH,
                        this.argument as m5_2
                    )
                }
                return Unit
            }

            1 -> {
                return this.executeStatement(p1 as SupportSQLiteDatabase)
            }

            2 -> {
                return this.executeStatement(p1 as SupportSQLiteDatabase)
            }

            // Both the signal and the job are cancelled, so a query and its coroutine stop
            // together.
            21 -> {
                val mb = p1 as LazyListScope
                val mb2 = this.receiver as List<Any?>
                val mb3 = mb2.size
                (mb as g1.i_2).b(
                    mb3,
                    null,
                    c1.s_2.u0,
                    rn.n_2.m(
                        z9.m_2(this.argument as Function2<*, *, *>, mb2),
                        true,
                        414025721
                    )
                )

                return Unit
            }

            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
