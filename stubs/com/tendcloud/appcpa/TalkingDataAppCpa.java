package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData analytics SDK, which can't be had here: keeps init's app id and
 * logs each event with its values under the tag "TalkingData".
 */
public class TalkingDataAppCpa {
    private static String appId;
    private static boolean verbose = true;

    private static void log(String event) {
        if (verbose) {
            Log.i("TalkingData", appId + " " + event);
        }
    }

    public static void init(Context context, String appId, String channelId) {
        TalkingDataAppCpa.appId = appId;
        log("init " + channelId + " " + context);
    }

    public static void onRegister(String userId) {
        log("register " + userId);
    }

    public static void onLogin(String userId) {
        log("login " + userId);
    }

    public static void onCreateRole(String roles) {
        log("createRole " + roles);
    }

    public static void onPay(String orderId, String iapId, int currencyAmount, String currencyType, String paymentType) {
        log("pay " + orderId + " " + iapId + " " + currencyAmount + " " + currencyType + " " + paymentType);
    }

    public static void onReceiveDeepLink(String deepLink) {
        log("deepLink " + deepLink);
    }

    public static void setVerboseLogDisable() {
        verbose = false;
    }
}
