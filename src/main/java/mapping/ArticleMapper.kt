package mapping

import androidx.lifecycle.LiveData

/** The load state of a list screen's data, in the order its observers switch on. */
enum class ResourceStatus { NONE, LOADING, SUCCESS }

object ArticleMapper {
    /**
     * The load state of [source]: no source is [ResourceStatus.NONE], a source that has not
     * delivered a value yet is still loading, and one holding a value has loaded.
     */
    fun resourceStatus(source: LiveData<*>?): ResourceStatus = when {
        source == null -> ResourceStatus.NONE
        source.value == null -> ResourceStatus.LOADING
        else -> ResourceStatus.SUCCESS
    }
}
