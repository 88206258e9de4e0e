/*
 * Fetches the authors for the given id, type and ids through the repository's API.
 */
package app.sync2

class AuthorFetcher(private val repository: DocumentsAppRepository,
                    private val id: String,
                    private val type: String,
                    private val ids: List<String>) {

    suspend fun fetchAuthors() = repository.api.getAuthors(id, type, ids)
}
