package com.channel.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the channel's platform SDK, which can't be had here: sign-in gives a new guest
 * account, billing answers unpaid, and each call is logged under the tag "ChannelSdk".
 */
public class ChannelSdk {
    public interface Callback {
        void onResult(boolean success, String data);
    }

    private static String userId;
    private static String token;

    /** A call that only tells the SDK something. */
    public static void call(String name, Object... values) {
        Log.i("ChannelSdk", name + Arrays.toString(values));
    }

    public static void init(Activity activity, Callback callback) {
        call("init", activity);
        callback.onResult(activity != null, "");
    }

    public static void login(Callback callback) {
        token = UUID.randomUUID().toString();
        userId = "guest-" + token.substring(0, 8);
        call("login", userId);
        callback.onResult(true, userId);
    }

    public static void logout(Callback callback) {
        call("logout", userId);
        userId = null;
        token = null;
        callback.onResult(true, "");
    }

    public static String getUserId() {
        return userId;
    }

    public static String getToken() {
        return token;
    }

    public static void exit(Callback callback) {
        call("exit");
        callback.onResult(true, "");
    }

    public static void pay(String productId, String productName, String productDesc, float price,
                           String ext, Callback callback) {
        call("pay", productId, productName, productDesc, price, ext);
        callback.onResult(false, productId);
    }

    public static boolean isSupport(String function) {
        call("isSupport", function);
        return Arrays.stream(ChannelSdk.class.getMethods()).anyMatch(m -> m.getName().equals(function));
    }
}
