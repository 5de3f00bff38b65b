/*
 * Forwards the host activity's lifecycle events and results to ChannelSdk.call, one call per
 * event, named after the matching Activity callback and carrying that event's arguments. Nothing
 * is stored here, so each call's effect rests wholly on what the SDK does with it.
 */
package com.syritra.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.channel.sdk.ChannelSdk;

/**
 * Hands every lifecycle call to the platform SDK.
 */
public class PluginActivity {
    /**
     * Only onCreate hands over the activity and its saved state; the later lifecycle calls carry
     * no reference to it.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        ChannelSdk.call("onCreate", activity, savedInstanceState);
    }

    public static void onPause() {
        ChannelSdk.call("onPause");
    }

    public static void onResume() {
        ChannelSdk.call("onResume");
    }

    public static void onBackPressed() {
        ChannelSdk.call("onBackPressed");
    }

    public static void onRestart() {
        ChannelSdk.call("onRestart");
    }

    public static void onStop() {
        ChannelSdk.call("onStop");
    }

    public static void onDestroy() {
        ChannelSdk.call("onDestroy");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        ChannelSdk.call("onConfigurationChanged", newConfig);
    }

    public static void onSaveInstanceState(Bundle outState) {
        ChannelSdk.call("onSaveInstanceState", outState);
    }

    public static void onNewIntent(Intent intent) {
        ChannelSdk.call("onNewIntent", intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChannelSdk.call("onActivityResult", requestCode, resultCode, data);
    }

    /**
     * Sent under the name onRequestPermissionsResult, with both arrays flattened to text:
     * permissions {"a","b"} become "a,b" and grants {0, -1} become "[0, -1]".
     */
    public static void RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ChannelSdk.call("onRequestPermissionsResult", requestCode,
                String.join(",", permissions), java.util.Arrays.toString(grantResults));
    }
}
