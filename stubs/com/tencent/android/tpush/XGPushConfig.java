package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/** Stand-in for the XG push SDK's settings, which can't be had here: logs the debug flag. */
public class XGPushConfig {
    public static void enableDebug(Context context, boolean debug) {
        Log.i("XGPush", "debug " + debug);
    }
}
