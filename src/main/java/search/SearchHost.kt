package search

/**
 * The activity that hosts the search and filter screens; the fragments keep it from onAttach and
 * reach the search activity through it.
 */
interface SearchHost
