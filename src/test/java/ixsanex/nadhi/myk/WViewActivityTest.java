/*
 * Robolectric tests that start WViewActivity from the package's launch intent and then play the
 * keyboard page's part by passing links to its WebView client. launch() runs the full start-up
 * lifecycle, link() builds a keyboard-page URL carrying URL-encoded text in one query parameter,
 * and follow() hands that URL to shouldOverrideUrlLoading. The tests check the network and cache
 * gate at start-up, the share, copy and save parameters, the options menu intents and the back
 * key. Two launches in one test share the same preferences, so a flag written by the first launch
 * is seen by the second.
 */
package ixsanex.nadhi.myk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WViewActivityTest {
    /**
     * Page the activity loads at start-up; link() appends one query parameter to this same
     * address.
     */
    private static final String KEYBOARD_URL = "http://keyboardhost.example/keyboards/myanmar/mynr.html";
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=ixsanex.nadhi.myk";
    /**
     * Mixes Myanmar script with & and %, which URLEncoder turns into %26 and %25, so the activity
     * must decode the value to get this exact text back.
     */
    private static final String MYANMAR = "မြန်မာ & 100%";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Checking the component first proves the manifest makes WViewActivity the launcher; setup()
     * then drives it through create, start, resume and visible.
     */
    private WViewActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WViewActivity activity) {
        return activity.findViewById(R.id.wView1);
    }

    /** Hands the activity's WebView client a link, as the keyboard page would. */
    private static void follow(WViewActivity activity, String link) {
        WebView webView = webView(activity);
        // The client must claim every link, including ordinary ones, which it then loads itself
        // (see otherLinkLoadsInWebView).
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
    }

    private static String link(String param, String text) throws Exception {
        // For example, link("text", "a b") gives ".../mynr.html?text=a+b", because URLEncoder
        // encodes a space as +.
        return "http://keyboardhost.example/keyboards/myanmar/mynr.html?" + param + "=" + URLEncoder.encode(text, "UTF-8");
    }

    @Test
    public void launchLoadsKeyboardPage() {
        WViewActivity activity = launch();
        WebView webView = webView(activity);
        assertEquals(KEYBOARD_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The progress layout stays visible until the client reports that the page has finished.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_layout).getVisibility());
        // A launch with network marks the keyboard as cached for later offline launches.
        assertTrue(context.getSharedPreferences("MyanmarKeyBoard", 0).getBoolean("keyboardcached", false));
    }

    @Test
    public void withoutNetworkOnlyCachedKeyboardLoads() {
        // A null active network makes the activity treat the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(shadowOf(webView(launch())).getLastLoadedUrl());
        assertEquals("Please connect to network and re-launch the app", ShadowToast.getTextOfLatestToast());

        // commit() writes at once, so the next launch sees the cached flag and loads the page even
        // while offline.
        context.getSharedPreferences("MyanmarKeyBoard", 0).edit().putBoolean("keyboardcached", true).commit();
        assertEquals(KEYBOARD_URL, shadowOf(webView(launch())).getLastLoadedUrl());
    }

    @Test
    public void pageFinishedHidesProgress() {
        WViewActivity activity = launch();
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), KEYBOARD_URL);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());
    }

    @Test
    public void shareSendsTypedText() throws Exception {
        WViewActivity activity = launch();
        follow(activity, link("text", MYANMAR));
        // getNextStartedActivity removes the intent it returns, so the later null check proves no
        // second chooser was started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(MYANMAR, send.getStringExtra(Intent.EXTRA_TEXT));

        // " " travels as "+" and decodes back to a single space, so text that is only whitespace
        // is rejected like empty text.
        follow(activity, link("text", " "));
        assertEquals("Please type some message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyPutsTextOnClipboard() throws Exception {
        WViewActivity activity = launch();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        follow(activity, link("copy", MYANMAR));
        assertEquals(MYANMAR, clipboard.getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());

        // "copy=" carries an empty value, which gets its own toast and leaves the clipboard
        // unchanged.
        follow(activity, link("copy", ""));
        assertEquals("No text available to copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesTextFile() throws Exception {
        WViewActivity activity = launch();
        File folder = new File(Environment.getExternalStorageDirectory(), "MyanmarKeyboard");
        follow(activity, link("save", ""));
        assertEquals("No text available to save", ShadowToast.getTextOfLatestToast());
        // The empty-text check runs before the folder is created, so a rejected save leaves no
        // folder behind.
        assertFalse(folder.exists());

        follow(activity, link("save", MYANMAR));
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Text-\\d+\\.txt"));
        assertEquals(MYANMAR, new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
        // The toast gives the path relative to "storage", not the absolute file path.
        assertEquals("File saved to path \"storage/MyanmarKeyboard/" + files[0].getName() + "\"", ShadowToast.getTextOfLatestToast());

        // Filling the folder with empty files Text-0 to Text-9999 crowds the names the activity
        // could choose; the save must still end with exactly 10001 files and leave the first
        // file's text intact.
        for (int i = 0; i < 10000; i++) {
            new File(folder, "Text-" + i + ".txt").createNewFile();
        }
        follow(activity, link("save", "new"));
        assertEquals(10001, folder.listFiles().length);
        assertEquals(MYANMAR, new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));

        // External storage now points at an ordinary file, so the folder cannot be made under it
        // and the save must fail with a toast, not an exception.
        ShadowEnvironment.setExternalStorageDirectory(files[0].toPath());
        follow(activity, link("save", MYANMAR));
        assertEquals("File could not be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherLinkLoadsInWebView() {
        WViewActivity activity = launch();
        // A link with none of the keyboard parameters is loaded in the same WebView instead of
        // opening another app.
        follow(activity, "http://keyboardhost.example/help?lang=my");
        assertEquals("http://keyboardhost.example/help?lang=my", shadowOf(webView(activity)).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuRatesAndSharesApp() {
        WViewActivity activity = launch();
        // The PopupMenu serves only to supply an empty Menu for the activity to inflate its items
        // into.
        Menu menu = new PopupMenu(activity, webView(activity)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertArrayEquals(new String[] {"Rate", "Share"},
                new String[] {menu.getItem(0).getTitle().toString(), menu.getItem(1).getTitle().toString()});

        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate_menu));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_URL, view.getDataString());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.share_app_menu));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Now start typing Myanmar in your phone: " + STORE_URL, send.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, startActivity throws when no activity resolves the intent,
        // which stands for a device without a store app; the toast text starts with a space.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate_menu));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishes() {
        WViewActivity activity = launch();
        // Back finishes the activity at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
