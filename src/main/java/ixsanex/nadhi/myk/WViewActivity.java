/*
 * Hosts a web-page keyboard in a WebView and turns the page's link navigations into local actions.
 * onCreate loads the page when a network is up, or when an earlier launch has set the
 * "keyboardcached" preference. MyWebViewClient passes every navigated URL to getBodyContent, which
 * reads its query. A "copy=" or "save=" parameter is handled in place, through the clipboard or
 * saveText, and reported by returning the package name. A "text=" parameter returns decoded text
 * that the client sends to a share chooser. Banner and interstitial ads load at creation, and the
 * interstitial is shown on back just before the activity finishes.
 */
package ixsanex.nadhi.myk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Random;

public class WViewActivity extends Activity {
    /**
     * Writer and reader for the same "MyanmarKeyBoard" preferences file, both set in onCreate.
     */
    SharedPreferences.Editor editor;
    private LinearLayout mProgressLayout;
    SharedPreferences readprefs;
    private WebView wView;
    // Keyboard page URL, assembled from parts
    private String urlScheme = "http://";
    private String urlHostStart = "keyb";
    private String urlHostMiddle = "oard";
    private String urlHostEnd = "host";
    private String urlPath = ".example/keyboards/myanmar/mynr.html";
    /**
     * Instance initializers run in textual order, so the parts above must stay declared before
     * this line or they would still be null and concatenate as "null".
     */
    private String mMyanmarUrl = this.urlScheme + this.urlHostStart + this.urlHostMiddle + this.urlHostEnd + this.urlPath;
    /**
     * Built during field initialization, so it exists before onCreate calls loadAd and before
     * onBackPressed calls showAd.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.wview);
        this.startAppAd.loadAd();
        AdView mAdView = findViewById(R.id.adView_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        this.wView = findViewById(R.id.wView1);
        this.wView.setWebViewClient(new MyWebViewClient());
        this.mProgressLayout = findViewById(R.id.progress_layout);
        this.editor = getSharedPreferences("MyanmarKeyBoard", MODE_PRIVATE).edit();
        this.readprefs = getSharedPreferences("MyanmarKeyBoard", MODE_PRIVATE);
        // A prior successful start lets an offline launch proceed, relying on the WebView cache
        // configured below.
        boolean keyboardCached = this.readprefs.getBoolean("keyboardcached", false);
        if (isNetworkAvailable() || keyboardCached) {
            // Stays visible until MyWebViewClient.onPageFinished hides it.
            this.mProgressLayout.setVisibility(View.VISIBLE);
            this.wView.getSettings().setJavaScriptEnabled(true);
            this.wView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Serves any cached copy, even a stale one, and goes to the network only when nothing
            // is cached.
            this.wView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            this.wView.getSettings().setDomStorageEnabled(true);
            this.wView.getSettings().setDatabaseEnabled(true);
            this.wView.getSettings().setAppCacheEnabled(true);
            this.wView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            this.wView.loadUrl(this.mMyanmarUrl);
            this.editor.putBoolean("keyboardcached", true);
            this.editor.commit();
            // Returning skips the offline toast, which is reached only when there is no network
            // and no cached flag.
            return;
        }
        Toast.makeText(getApplicationContext(), "Please connect to network and re-launch the app", Toast.LENGTH_LONG).show();
    }

    void saveText(String text) {
        // The folder sits under the external storage root; mkdirs leaves an existing folder in
        // place.
        File folder = new File(Environment.getExternalStorageDirectory() + "/MyanmarKeyboard");
        folder.mkdirs();
        // Picks a start between 0 and 9999, then steps up past taken names, e.g. if Text-42.txt
        // exists the file becomes Text-43.txt; the number may pass 9999.
        int number = new Random().nextInt(10000);
        String fileName = "Text-" + number + ".txt";
        File textFile = new File(folder, fileName);
        while (textFile.exists()) {
            fileName = "Text-" + (++number) + ".txt";
            textFile = new File(folder, fileName);
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(textFile));
            bufferedWriter.write(text);
            bufferedWriter.flush();
        } catch (IOException e) {
            // The finally block still closes the writer before this return, and the success toast
            // is skipped.
            Toast.makeText(getApplicationContext(), "File could not be saved", Toast.LENGTH_LONG).show();
            return;
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e2) {
                }
            }
        }
        Toast.makeText(getApplicationContext(), "File saved to path \"storage/MyanmarKeyboard/" + fileName + "\"", Toast.LENGTH_LONG).show();
    }

    /**
     * Returns null when there is no query or no recognised parameter, the package name when the
     * command was handled here, and otherwise the decoded "text=" value.
     */
    private String getBodyContent(Uri data) throws UnsupportedEncodingException {
        if (data == null) {
            return null;
        }
        // The encoded form keeps '&' and '=' inside values escaped until after the split, e.g.
        // "x:a?save=p%26q" gives the single parameter "save=p%26q", decoded to "p&q".
        String schemeSpecificPart = data.getEncodedSchemeSpecificPart();
        if (!schemeSpecificPart.contains("?")) {
            return null;
        }
        String query = schemeSpecificPart.substring(schemeSpecificPart.indexOf('?') + 1);
        String[] stringList = query.split("&");
        // The first recognised parameter in query order wins, e.g. "?copy=a&text=b" copies "a" and
        // never reaches the text parameter.
        for (String param : stringList) {
            if (param.startsWith("text=")) {
                try {
                    // substring(5) drops the five-character "text=" prefix; the same holds for
                    // "copy=" and "save=".
                    return URLDecoder.decode(param.substring(5), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
            } else if (param.startsWith("copy=")) {
                try {
                    String text2 = URLDecoder.decode(param.substring(5), "UTF-8");
                    if (text2 == null || text2.equals("")) {
                        Toast.makeText(getApplicationContext(), "No text available to copy", Toast.LENGTH_SHORT).show();
                    } else {
                        ((ClipboardManager) getSystemService("clipboard")).setText(text2);
                        Toast.makeText(getApplicationContext(), "Text copied", Toast.LENGTH_SHORT).show();
                    }
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                }
                // The package name tells shouldOverrideUrlLoading that the URL was consumed,
                // including the empty-value case.
                return getApplication().getPackageName();
            } else if (param.startsWith("save=")) {
                // Unlike the branches above, a decoding exception here propagates to the caller,
                // which logs it and treats the result as null.
                String text3 = URLDecoder.decode(param.substring(5), "UTF-8");
                if (text3 == null || text3.equals("")) {
                    Toast.makeText(getApplicationContext(), "No text available to save", Toast.LENGTH_SHORT).show();
                    return getApplication().getPackageName();
                }
                saveText(text3);
                return getApplication().getPackageName();
            }
        }
        return null;
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items not matched here fall through to the default Activity handling.
        switch (item.getItemId()) {
            case R.id.rate_menu:
                rateApp();
                return true;
            case R.id.share_app_menu:
                shareApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void shareApp() {
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        // The shared message carries the store page for this app's own package.
        String urlString = "https://play.google.com/store/apps/details?id=" + getPackageName();
        sendIntent.putExtra("android.intent.extra.TEXT", "Now start typing Myanmar in your phone: " + urlString);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo gives null when no network is active, which counts as unavailable,
        // as does a network that is not yet connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void rateApp() {
        String urlString = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Uri uri = Uri.parse(urlString);
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // Devices with no app for the store link land in the catch and get a toast.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back always shows the interstitial and closes the activity; it never steps back through
        // WebView history.
        this.startAppAd.showAd();
        finish();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("KEYBOARD", "url====" + url);
            String text = null;
            try {
                text = WViewActivity.this.getBodyContent(Uri.parse(url));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Matches the sentinel from getBodyContent; a text value equal to the package name
            // would also be swallowed here.
            if (text != null && text.equals(WViewActivity.this.getApplication().getPackageName())) {
                return true;
            }
            if (text != null) {
                // Text made only of whitespace gives a prompt instead of opening the share
                // chooser.
                if (text.trim().equals("")) {
                    Toast.makeText(WViewActivity.this.getApplicationContext(), "Please type some message", Toast.LENGTH_LONG).show();
                    return true;
                }
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.TEXT", text);
                WViewActivity.this.startActivity(Intent.createChooser(sendIntent, "Share Using"));
                return true;
            }
            // Reached when getBodyContent returns null, so non-command links load inside this
            // WebView.
            view.loadUrl(url);
            return true;
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, but the layout is made visible only once, in
            // onCreate.
            WViewActivity.this.mProgressLayout.setVisibility(View.GONE);
        }
    }
}
