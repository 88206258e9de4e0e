package entity;

/**
 * A row of CoyoMemoryDatabase's `video_preview_data` table: the thumbnail of a video that a post
 * links to.
 */
public final class ThumbnailEntry {
    public final String id;
    public final String thumbnailUrl;

    public ThumbnailEntry(String id, String thumbnailUrl) {
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
    }
}
