/*
 * Runs one pass through the game-facing library, from init and login to exit, against a
 * Robolectric-built MainActivity.
 */
package com.syritra.unitysdklayer;

import com.syritra.library.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start, run by mvn test -Dtest=Example: prints the log; "Unity" lines are what the game hears. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Sends every android.util.Log line to standard output, so each SDK's log can be read on
        // the console.
        ShadowLog.stream = System.out;
        // setup takes the activity through create, start and resume before the library runs.
        Robolectric.buildActivity(MainActivity.class).setup();
        // init comes first, so every later reply is addressed to "SDKListener".
        LibraryUser.init("SDKListener");
        LibraryUser.login();
        LibraryUser.enter_game(1, "Server 1", "user1", "role1", "Hero", 10, 2, true);
        LibraryIAP.pay("gem60", "60 Gems", "a pack of gems", 6f, "order-1");
        LibraryAnalytics.track_event("level", "level_up", "11");
        LibraryPush.XGRegisterPush();
        System.out.println("channel " + LibraryUser.get_channel());
        LibraryUser.exit_game();
    }
}
