package app.chat;

/**
 * A row of the `newColleagues` table: a colleague who joined at joinedTs, and whether the user has
 * seen them in the list yet.
 */
public final class ColleagueEntity {
    public final String id;
    public final long joinedTs;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String color;
    public final String avatar;
    public final String displayName;
    public final String displayNameInitials;
    public final boolean userHasSeen;

    public ColleagueEntity(String id, long joinedTs, String firstName, String lastName, String email, String color,
                           String avatar, String displayName, String displayNameInitials, boolean userHasSeen) {
        this.id = id;
        this.joinedTs = joinedTs;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.color = color;
        this.avatar = avatar;
        this.displayName = displayName;
        this.displayNameInitials = displayNameInitials;
        this.userHasSeen = userHasSeen;
    }
}
