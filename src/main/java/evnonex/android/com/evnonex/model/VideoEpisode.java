/*
 * Holds one episode's title, description, page URL, URL id, thumbnail URL and purchase flag, all
 * filled through setters. urlId and purchased have setters only. The adapter reads the title,
 * description and thumbnail URL. Unset strings stay null and the flag stays false.
 */
package evnonex.android.com.evnonex.model;

/**
 * One episode of the web series.
 */
public class VideoEpisode {

    private String title;
    private String description;
    private String url;
    private String urlId;
    private String thumbnailUrl;
    private boolean purchased;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
