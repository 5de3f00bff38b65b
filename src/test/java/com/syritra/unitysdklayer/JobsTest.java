/*
 * Checks the game-facing library classes and MainActivity under Robolectric by reading the Android
 * log. Each SDK writes there under its own tag, and messages to the game appear under "Unity" as
 * "GameObject.Method(message)". Each test starts from a set-up activity and the listener "Game".
 * Outcomes that arrive from worker threads are awaited by polling the log.
 */
package com.syritra.unitysdklayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;

import com.channel.sdk.ChannelSdk;
import com.sun.net.httpserver.HttpServer;
import com.syritra.library.*;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Runs before each test, so every test gets a fresh resumed activity and a listener named
     * "Game".
     */
    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        LibraryUser.init("Game");
    }

    /** Asserts that the tag's log holds each text, waiting up to 5 s for a thread. */
    private static void logged(String tag, String... texts) throws InterruptedException {
        for (String text : texts) {
            String log = "";
            // Allows up to 101 reads per text: the first without sleeping and the rest 50 ms
            // apart, so about 5 s in all before giving up. Each text gets its own wait.
            for (int wait = 0; wait <= 100 && !log.contains(text); wait++) {
                Thread.sleep(wait == 0 ? 0 : 50);
                // Messages are joined with newlines, so a text holding "\n" asserts that those log
                // lines are consecutive and in that order.
                log = String.join("\n", ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList());
            }
            assertTrue(log, log.contains(text));
        }
    }

    @Test
    public void startWiresTheSdksAndHandsOnEveryLifecycleCall() throws Exception {
        assertSame(activity, MainActivity.getActivity());
        logged("GCloudVoice", "init " + activity.getApplicationContext() + " " + activity);
        activity.onBackPressed();
        activity.onConfigurationChanged(new Configuration());
        activity.onSaveInstanceState(new Bundle());
        activity.onNewIntent(new Intent("next"));
        activity.onActivityResult(1, 2, null);
        activity.onRequestPermissionsResult(7, new String[]{"p"}, new int[]{0});
        // After destroy, MainActivity no longer holds an activity, which the next line asserts.
        controller.pause().stop().restart().destroy();
        assertNull(MainActivity.getActivity());
        // Calling init again with no activity shows that ChannelSdk.init then receives null, hence
        // "init[null]" below.
        LibraryUser.init("G");
        // Each text is awaited separately, so this checks that every call was forwarded, but not
        // their order.
        logged("ChannelSdk", "onCreate[" + activity, "onResume[]", "onBackPressed[]", "onConfigurationChanged[",
                "onSaveInstanceState[", "onNewIntent[Intent { act=next }]", "onActivityResult[1, 2, null]", "onPause[]",
                "onRequestPermissionsResult[7, p, [0]]", "onStop[]", "onRestart[]", "onDestroy[]", "init[null]");
    }

    @Test
    public void accountSessionAndAuthLogin() throws Exception {
        LibraryUser.setDebugMode(true);
        assertEquals("official", LibraryUser.get_channel());
        LibraryUser.login();
        // Kept to prove that switch_account ends with a user id different from the first login's.
        String first = ChannelSdk.getUserId();
        LibraryUser.switch_account();
        assertTrue(LibraryUser.is_logined());
        assertNotEquals(first, ChannelSdk.getUserId());
        logged("ChannelSdk", "setDebugMode[true]");
        // The "\n" requires OnLogoutSuccess to come straight after the first login's success line.
        logged("Unity", "Game.OnInitSuccess()", "Game.OnLoginSuccess(" + first + ")\nGame.OnLogoutSuccess()");

        // Port 0 lets the system choose a free port; the handler echoes the query string, so the
        // success message shows exactly the parameters auth_login sent.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(exchange.getRequestURI().getQuery().getBytes());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        LibraryUser.auth_login(7, url);
        // The expected values need no encoding, as the user id and token consist of letters,
        // digits and hyphens, which URLEncoder leaves unchanged.
        logged("Unity", "Game.OnAuthLoginSuccess(server_id=7&user_id=" + ChannelSdk.getUserId()
                + "&token=" + ChannelSdk.getToken() + ")");
        LibraryUser.logout();
        assertFalse(LibraryUser.is_logined());
        // With no user logged in, auth_login must fail at once without reaching the server.
        LibraryUser.auth_login(7, url);
        logged("Unity", "Game.OnAuthLoginFailed(not logged in)");
        server.stop(0);
    }

    @Test
    public void platformCallsKeepTheirValuesAndPayAnswersUnpaid() throws Exception {
        LibraryUser.enter_game(3, "East", "u9", "r5", "Hero", 12, 4, true);
        LibraryUser.update_role_info("Hero", 13, 5);
        LibraryUser.user_platform();
        LibraryUser.customer_service("help");
        // Runs from -1 to 4 to pass both ends of the allowed range; only 0 to 3 are expected in
        // the log.
        for (int location = -1; location <= 4; location++) {
            LibraryUser.show_float_view(location);
        }
        LibraryUser.hide_float_view();
        LibraryIAP.pay("gem60", "Gems", "60 gems", 6.5f, "order1");
        LibraryAnalytics.track_event("level", "up", "12");
        LibrarySocial.share();
        LibrarySocial.invite();
        LibraryUser.exit_game();
        logged("ChannelSdk", "enterGame[3, East, u9, r5, Hero, 12, 4, true]\nupdateRoleInfo[Hero, 13, 5]\nuserCenter[]"
                + "\ncustomerService[help]\nshowFloatView[0]\nshowFloatView[1]\nshowFloatView[2]\nshowFloatView[3]"
                + "\nhideFloatView[]\npay[gem60, Gems, 60 gems, 6.5, order1]\ntrackEvent[level, up, 12]\nshare[]"
                + "\ninvite[]\nexit[]");
        logged("Unity", "Game.OnPayFailed(gem60)\nGame.OnExitSuccess()");
    }

    @Test
    public void extensionCallsByName() throws Exception {
        // The result is dropped, yet the SDK method still runs and logs isSupport[share].
        LibraryExtension.callFuncWithParam("isSupport", "share");
        // "pay" names a ChannelSdk method, so isSupport answers true through
        // callBoolFuncWithParam.
        assertTrue(LibraryExtension.callBoolFuncWithParam("isSupport", "pay"));
        // No ChannelSdk method "nothing" takes one String, so the int default 0 comes back and a
        // warning is logged.
        assertEquals(0, LibraryExtension.callIntFuncWithParam("nothing", "x"));
        logged("ChannelSdk", "isSupport[share]\nisSupport[pay]");
        logged("PluginWrapper", "cannot call nothing(String)");
    }

    @Test
    public void talkingDataGetsEveryValue() throws Exception {
        LibraryAnalytics.initTalkingData("app1", "ch1");
        LibraryAnalytics.onRegisterTalkingData("u1");
        LibraryAnalytics.onLoginTalkingData("u2");
        LibraryAnalytics.onCreateRoleTalkingData("mage");
        LibraryAnalytics.onPayTalkingData("o1", "gem", 600, "CNY", "card");
        LibraryAnalytics.onReceiveDeepLinkTalkingData("game://x");
        LibraryAnalytics.setVerboseLogDisableTalkingData();
        // Sent after verbose logging is disabled, so it leaves no line; hence exactly six
        // TalkingData entries.
        LibraryAnalytics.onLoginTalkingData("quiet");
        logged("TalkingData", "app1 init ch1 " + activity.getApplication() + "\napp1 register u1\napp1 login u2"
                + "\napp1 createRole mage\napp1 pay o1 gem 600 CNY card\napp1 deepLink game://x");
        assertEquals(6, ShadowLog.getLogsForTag("TalkingData").size());
    }

    @Test
    public void pushRegistersBindsAndDebugs() throws Exception {
        LibraryPush.XGRegisterPush();
        LibraryPush.XGRegisterPush("acc");
        LibraryPush.XGEnableDebug(1);
        LibraryPush.XGEnableDebug(0);
        logged("Unity", "+++ register push sucess. token:");
        // Registering with a callback logs the application context, the account form logs its
        // binding, and the debug flags appear as true and then false.
        logged("XGPush", "registered " + activity.getApplication(),
                "account acc bound to token", "debug true\ndebug false");
    }

    @Test
    public void toolsInstallApkAndAnswerDeviceIdIpAndPermissions() throws Exception {
        LibraryTool.install_apk("/no/such.apk");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        File apk = File.createTempFile("game", ".apk");
        LibraryTool.install_apk(apk.getPath());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("file://" + apk.getPath(), intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", LibraryTool.get_udid());
        // Needs the machine running the test to have a non-loopback IPv4 address.
        assertTrue(LibraryTool.get_ip().matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !LibraryTool.get_ip().startsWith("127."));
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // CheckPermissionIsApply answers 1 or 0; the test expects the just-granted RECORD_AUDIO at
        // index 2 of the requested permissions and index 1 not to be granted.
        assertEquals(1, LibraryTool.CheckPermissionIsApply(2));
        assertEquals(0, LibraryTool.CheckPermissionIsApply(1));
    }
}
