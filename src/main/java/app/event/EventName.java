/*
 * Base for named events; subclasses pass a fixed string or override getName.
 */
package app.event;

public abstract class EventName {
    public final String name;

    public EventName(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }
}
