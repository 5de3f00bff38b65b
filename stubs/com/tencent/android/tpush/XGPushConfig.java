package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/** Stand-in for the XG push SDK's settings, which can't be had here: keeps the debug flag. */
public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
        Log.i("XGPush", "debug " + debug);
    }
}
