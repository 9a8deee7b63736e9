package evnonex.android.com.evnonex.util;

/**
 * The content server's addresses. The setting evnonex.content.url gives its base address.
 */
public class AppUrls {

    static final String BASE_URL = System.getProperty("evnonex.content.url", "http://localhost:8765/");

    public static final String videoGameUrl = BASE_URL + "videogame.json";

    public static final String COMIC_LIST_URL = BASE_URL + "comics.json";

    public static final String webSeriesUrl = BASE_URL + "webseries.json";

    public static final String NEW_RELEASE_URL = BASE_URL + "newrelease.html";
}
