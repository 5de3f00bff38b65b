/*
 * Unity's entry activity, extended so that native SDK layers share its lifecycle. onCreate
 * publishes the activity through a static field, then sets up PluginActivity, the TalkingData and
 * push wrappers, and the voice engine. Every later lifecycle, result, intent and permission
 * callback calls the superclass first and then the matching PluginActivity method. The static
 * handle is cleared in onDestroy only while it still points at this instance.
 */
package com.syritra.unitysdklayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.syritra.plugin.PluginActivity;
import com.syritra.talkingdata.TalkingDataWrapper;
import com.syritra.xgpush.XGPush;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Static handle to the running activity, read through getActivity by other classes. It is null
     * before onCreate and after onDestroy.
     */
    static private Activity m_context = null;

    static public Activity getActivity() {
        return m_context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("MainActivity", "MainActivity onCreate");
        // Set before the plugin and SDK setup below, so any of them that calls getActivity already
        // sees this instance.
        m_context = this;

        PluginActivity.onCreate(this, savedInstanceState);
        // TalkingDataWrapper and XGPush keep the application context. Their static calls have none
        // until these lines run.
        TalkingDataWrapper.onCreate(this);
        XGPush.onCreate(this);

        // The voice engine receives both the application context and this activity.
        GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PluginActivity.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PluginActivity.onResume();
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the default back handling, which finishes the activity, happens
        // before PluginActivity is told.
        super.onBackPressed();
        PluginActivity.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PluginActivity.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PluginActivity.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PluginActivity.onDestroy();
        // The handle is cleared only if it still refers to this instance. If a newer MainActivity
        // has already run onCreate, the old one's destroy leaves the new handle in place.
        if (m_context == this) {
            m_context = null;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PluginActivity.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PluginActivity.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PluginActivity.onNewIntent(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes, result codes and the data intent are forwarded to PluginActivity
        // unchanged after the superclass handles them.
        PluginActivity.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded under the name RequestPermissionsResult, which differs from the framework
        // callback; the arrays are passed on unchanged.
        PluginActivity.RequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
