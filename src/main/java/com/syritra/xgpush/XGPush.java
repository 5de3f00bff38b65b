/*
 * Wraps the Tencent XG push SDK using an application context stored by onCreate. Registration
 * either goes through a callback that only logs the outcome under the Unity tag, or binds an
 * account ID with no callback. Debug logging is switched on or off by an int flag.
 */
package com.syritra.xgpush;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class XGPush {

    /**
     * Null until onCreate runs; every SDK call here passes it, so all of them depend on
     * MainActivity.onCreate having run first.
     */
    private static Context m_context = null;

    public static void onCreate(Context context) {
        m_context = context.getApplicationContext();
    }

    public static void XGRegisterPush() {
        // Success and failure are only logged, and neither is reported back to the caller.
        XGPushManager.registerPush(m_context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.w("Unity", "+++ register push sucess. token:" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("Unity", "+++ register push fail. token:" + data + ", errCode:" + errCode + ", msg:" + msg);
            }
        });
    }

    /**
     * This overload passes no callback, so its outcome is not logged.
     */
    public static void XGRegisterPush(final String accountID) {
        XGPushManager.registerPush(m_context, accountID);
    }

    public static void XGEnableDebug(int iDebug) {
        // Any value above zero turns debugging on: for example 1 enables it, while 0 or -1
        // disables it.
        XGPushConfig.enableDebug(m_context, iDebug > 0);
    }
}
