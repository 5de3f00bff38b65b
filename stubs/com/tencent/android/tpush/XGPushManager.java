package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the XG push SDK, which can't be had here: registering answers the callback with a
 * token it makes; the account form binds the account to it. Logs under the tag "XGPush".
 */
public class XGPushManager {
    private static final String token = UUID.randomUUID().toString().replace("-", "");

    public static void registerPush(Context context, XGIOperateCallback callback) {
        Log.i("XGPush", "registered " + context);
        callback.onSuccess(token, 0);
    }

    public static void registerPush(Context context, String account) {
        Log.i("XGPush", "account " + account + " bound to token " + token + " for " + context);
    }
}
