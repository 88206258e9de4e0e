package app.attachments

import entries.EntryRegistry
import entries.RegistryEntry
import formatting.formatKey
import tree.PathNode

/**
 * The library-internal cases of [DocsActionLambda] (a path tree's node labels and a key registry's
 * entry names, whose classes exist under no name here), moved here verbatim; left out of the build
 * (see README).
 */
class DocsActionLambdaLibraryCases(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            19 -> return (p0 as PathNode).label as String
            20 -> {
                val nodes = p0 as List<*>
                // Path is stored leaf first, shown root first.
                @Suppress("UNCHECKED_CAST")
                return if (!nodes.isEmpty()) {
                    // Each node's label is read by PATH_LABEL, so every element must be a PathNode
                    // whose label is a String. Three nodes stored as leaf, mid, root print as
                    // "root > mid > leaf".
                    nodes.reversed().joinToString(" > ", transform = PATH_LABEL as (Any?) -> CharSequence)
                } else {
                    ""
                }
            }
            else -> {
                // Every kind not listed above lands here, including 21, so any unknown kind
                // expects a RegistryEntry.
                val entry = p0 as RegistryEntry
                @Suppress("UNUSED_VARIABLE")
                val config = EntryRegistry.config
                return formatKey(entry.key)
            }
        }
    }

    companion object {
        @JvmField
        val PATH_LABEL = DocsActionLambdaLibraryCases(19)

        @JvmField
        val PATH_FORMATTER = DocsActionLambdaLibraryCases(20)

        @JvmField
        val ENTRY_NAME_GETTER = DocsActionLambdaLibraryCases(21)
    }
}
