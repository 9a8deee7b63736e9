package evnonex.android.com.evnonex.util;

/**
 * The game's name, shown as each screen's label, and the texts the share dialog sends.
 */
public class GameInfo {

    public static final String GAME_NAME = "Evnonex";

    public static final String shareText = "Play " + GAME_NAME + ", read its comic book and watch its web series, all in one app.";

    public static final String emailText = "Hi,\n\nI am playing " + GAME_NAME
            + ". Install the app to play the video game, read the comic book and watch the web series.";
}
