package app.dashboard

/** This state with [data] and [isLoading] replaced; each defaults to this state's own. */
@Suppress("UNCHECKED_CAST")
fun <T, E> SectionUiState<T, E>.copy(
    data: T? = this.data as T?,
    isLoading: Boolean = this.isLoading,
): SectionUiState<T, E> = SectionUiState(data, isLoading)
