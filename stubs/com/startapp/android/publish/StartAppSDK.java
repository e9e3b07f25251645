// Stand-in for the StartApp SDK's set-up, which no registry here serves: it contacts nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    /**
     * Ignores all three arguments, whereas the SDK's init registers the app ID and starts the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
