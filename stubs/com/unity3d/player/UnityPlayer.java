package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's messaging: logs, under the tag "Unity", what the game would
 * receive as "GameObject.Method(message)".
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
