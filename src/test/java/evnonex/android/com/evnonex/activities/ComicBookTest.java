/*
 * Drives the comic screen from the home menu against the running content server. The first test
 * waits for three comics, turns the pager to the second and checks both the caption and the URL
 * its page loaded. The second test calls the error listener directly with a refused connection and
 * expects the exception text in a short toast.
 */
package evnonex.android.com.evnonex.activities;

import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.GameInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ComicBookTest extends AppTestBase {

    @Test
    public void pagesTheComicsAndShowsTheTitleOfThePageTurnedTo() throws Exception {
        ComicBookActivity screen = open(R.id.cbbtn, ComicBookActivity.class).setup().get();
        assertEquals(GameInfo.GAME_NAME, text(screen, R.id.cblabel));
        // The list arrives from another thread, so the looper is run until the pager holds all
        // three pages.
        waitFor(() -> screen.comicPager.getAdapter().getCount() == 3);

        screen.comicPager.setCurrentItem(1);
        assertEquals("Issue 2: Ashes of the Tower", screen.descriptionView.getText().toString());
        // instantiateItem returns the fragment for position 1, whose view is the WebView built
        // from its URL argument.
        Fragment page = (Fragment) screen.comicPager.getAdapter().instantiateItem(screen.comicPager, 1);
        assertEquals("http://localhost:8765/comics/issue2.html", shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }

    @Test
    public void anUnreachableServerShowsTheErrorBriefly() {
        ComicBookActivity screen = open(R.id.cbbtn, ComicBookActivity.class).setup().get();
        new ComicBookErrorListener(screen).onErrorResponse(new NoConnectionError(new ConnectException("Connection refused")));
        assertEquals("java.net.ConnectException: Connection refused", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
