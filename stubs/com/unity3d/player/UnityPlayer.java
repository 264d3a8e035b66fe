// Stand-in for the Unity engine's player (not to be had here): only the members the plug-in calls.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** The game's activity; Unity sets it, and here whoever plays Unity's part does. */
    public static Activity currentActivity;

    /** Unity would call method on the game object obj with arg; the stand-in logs the message. */
    public static void UnitySendMessage(String obj, String method, String arg) {
        Log.i("UnityPlayer", obj + "." + method + "(" + arg + ")");
    }
}
