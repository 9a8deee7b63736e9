package evnonex.android.com.evnonex.model;

/**
 * One comic of the comic list: its title and the address of its pages.
 */
public class ComicBookItem {

    public String title;

    public String url;
}
