// Stand-in for the StartApp SDK's interstitial ad, which no registry here serves: it loads and shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    /**
     * Returns at once, whereas the SDK's showAd displays a loaded interstitial over the screen.
     */
    public void showAd() {
    }
}
