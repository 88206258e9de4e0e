/*
 * Final class with no members, so it offers only its name.
 */
package app.event;

public final class EventConstants {
}
