package com.quaranix.messenger.android.io.model.receive;

/** The preview of a link as the stories media endpoint describes it; a part it could not read is null. */
public final class LinkPreviewDataResponse {
    private String description;
    private String title;
    private String medium;
    private String image;
    private String site;
    private String html;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getMedium() {
        return medium;
    }

    public String getImage() {
        return image;
    }

    public String getSite() {
        return site;
    }

    public String getHtml() {
        return html;
    }
}
