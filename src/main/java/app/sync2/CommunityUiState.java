package app.sync2;

/**
 * What a community action (such as leaving one) ends in, for the community screens to react to;
 * the states themselves are the {@link CommunityFilterType} singletons.
 */
public abstract class CommunityUiState {
}
