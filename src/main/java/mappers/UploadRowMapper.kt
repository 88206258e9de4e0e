package mappers

/**
 * Maps the rows of a single-row query to that row, or to [default] when the query found none.
 * [kind] is the number under which the query's caller hands this mapping on; every kind maps alike.
 */
class UploadRowMapper(
    @JvmField val default: Any?,
    @JvmField val kind: Int
) : (List<*>) -> Any? {
    override fun invoke(rows: List<*>): Any? = if (rows.isEmpty()) default else rows[0]
}
