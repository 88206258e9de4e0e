package app.sync2;

/**
 * Which list a community change leaves the community lists showing; the states are
 * CommunityFilterType's constants (all, invitations, joined).
 */
public abstract class CommunityUiState {
}
