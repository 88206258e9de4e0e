package dd;

/** The side a message bubble stands on: LEFT for others' messages, RIGHT for the user's own. */
public enum Alignment {
    LEFT,
    RIGHT
}
