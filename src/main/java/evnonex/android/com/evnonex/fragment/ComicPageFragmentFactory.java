/*
 * Provides one comic page as a Fragment. newInstance stores the page URL in the arguments bundle,
 * and onCreateView builds a WebView that loads it. Because the URL sits in the arguments rather
 * than a field, the framework can recreate the fragment with the same page.
 */
package evnonex.android.com.evnonex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A page of the comic pager: it shows the comic at its URL.
 */
public class ComicPageFragmentFactory extends Fragment {

    private static final String ARG_URL = "url";

    public static ComicPageFragmentFactory newInstance(String url) {
        ComicPageFragmentFactory fragment = new ComicPageFragmentFactory();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
