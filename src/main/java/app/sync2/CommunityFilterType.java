/*
 * Three shared instances that declare no fields of their own, so only their identity tells
 * allFilter, invitationsFilter and joinedFilter apart.
 */
package app.sync2;

public final class CommunityFilterType extends CommunityUiState {
    public static final CommunityFilterType allFilter = new CommunityFilterType();
    public static final CommunityFilterType invitationsFilter = new CommunityFilterType();
    public static final CommunityFilterType joinedFilter = new CommunityFilterType();
}
