/*
 * Single story kind; registry maps the key story-post to STORY_POST.
 */
package app.event;

public enum StoryType {
    STORY_POST;

    public static final EventRegistry registry = new EventRegistry(1, 0);

    StoryType() {
    }
}
