/*
 * Connects the game to ChannelSdk and carries each outcome back through
 * UnityPlayer.UnitySendMessage to the GameObject whose name init stores. Calls with an outcome
 * pass a callback from reply, which turns success or failure into a method name such as
 * OnLoginSuccess or OnLoginFailed, with the SDK's data as the message. Replies made before init go
 * to a null listener. Calls without an outcome go to ChannelSdk.call by name, and the
 * callXxxFuncWithParam methods use reflection to reach a public ChannelSdk method taking one
 * String.
 */
package com.syritra.plugin;

import android.content.pm.PackageManager;
import android.util.Log;

import com.channel.sdk.ChannelSdk;
import com.syritra.unitysdklayer.MainActivity;
import com.unity3d.player.UnityPlayer;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PluginWrapper {
    private static final String TAG = "PluginWrapper";

    /** The locations that show_float_view accepts. */
    public static final int FLOAT_LEFT_TOP = 0;
    public static final int FLOAT_LEFT_BOTTOM = 1;
    public static final int FLOAT_RIGHT_TOP = 2;
    public static final int FLOAT_RIGHT_BOTTOM = 3;

    /** The GameObject that hears each outcome. */
    private static String listener = null;

    private static void send(String method, String message) {
        UnityPlayer.UnitySendMessage(listener, method, message);
    }

    /**
     * Example: reply("OnPay") receiving success false and data "gem60" sends OnPayFailed with
     * message "gem60" to the listener.
     */
    private static ChannelSdk.Callback reply(String method) {
        return (success, data) -> send(method + (success ? "Success" : "Failed"), data);
    }

    /**
     * Stores the listener before ChannelSdk.init so that the init reply already has its target.
     */
    public static void init(String listener) {
        PluginWrapper.listener = listener;
        ChannelSdk.init(MainActivity.getActivity(), reply("OnInit"));
    }

    public static void setDebugMode(boolean debug) {
        ChannelSdk.call("setDebugMode", debug);
    }

    /**
     * Reads the "CHANNEL" entry from the application's manifest meta-data; the result is null when
     * the package lookup fails or the entry is absent.
     */
    public static String get_channel() {
        try {
            return MainActivity.getActivity().getPackageManager().getApplicationInfo(
                    MainActivity.getActivity().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void login() {
        ChannelSdk.login(reply("OnLogin"));
    }

    public static boolean is_logined() {
        return ChannelSdk.getUserId() != null;
    }

    /**
     * The user id and token are read on the calling thread before the worker starts, so a logout
     * after this call does not change what is sent.
     */
    public static void auth_login(int server_id, String auth_login_url) {
        String userId = ChannelSdk.getUserId();
        String token = ChannelSdk.getToken();
        // Only the user id is checked; a null id answers OnAuthLoginFailed at once, without any
        // request.
        if (userId == null) {
            send("OnAuthLoginFailed", "not logged in");
            return;
        }
        // The request runs on its own thread because Android refuses network use on the main
        // thread, so the game hears the outcome later and from that thread.
        new Thread(() -> {
            try (InputStream in = new URL(auth_login_url + "?server_id=" + server_id
                    + "&user_id=" + URLEncoder.encode(userId, "UTF-8")
                    + "&token=" + URLEncoder.encode(token, "UTF-8")).openStream()) {
                send("OnAuthLoginSuccess", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // Any failure, from a malformed URL to an I/O error, answers OnAuthLoginFailed
                // with the exception's text.
                send("OnAuthLoginFailed", e.toString());
            }
        }).start();
    }

    public static void logout() {
        ChannelSdk.logout(reply("OnLogout"));
    }

    /**
     * The game gets a separate OnLogout reply and OnLogin reply rather than a single switch reply.
     */
    public static void switch_account() {
        logout();
        login();
    }

    public static void enter_game(int server_id, String server_name, String user_id, String role_id,
                                  String role_name, int role_level, int role_vip_level, boolean is_create) {
        ChannelSdk.call("enterGame", server_id, server_name, user_id, role_id, role_name, role_level,
                role_vip_level, is_create);
    }

    public static void update_role_info(String role_name, int role_level, int role_vip_level) {
        ChannelSdk.call("updateRoleInfo", role_name, role_level, role_vip_level);
    }

    public static void exit_game() {
        ChannelSdk.exit(reply("OnExit"));
    }

    public static void user_platform() {
        ChannelSdk.call("userCenter");
    }

    public static void customer_service(String ext) {
        ChannelSdk.call("customerService", ext);
    }

    public static void show_float_view(int location) {
        // Locations outside 0 to 3, such as -1 or 4, are logged as a warning and never reach the
        // SDK.
        if (location < FLOAT_LEFT_TOP || location > FLOAT_RIGHT_BOTTOM) {
            Log.w(TAG, "show_float_view: no location " + location);
            return;
        }
        ChannelSdk.call("showFloatView", location);
    }

    public static void hide_float_view() {
        ChannelSdk.call("hideFloatView");
    }

    public static void pay(String product_id, String product_name, String product_desc, float price, String ext) {
        ChannelSdk.pay(product_id, product_name, product_desc, price, ext, reply("OnPay"));
    }

    public static void track_event(String eventType, String eventName, String eventParam) {
        ChannelSdk.call("trackEvent", eventType, eventName, eventParam);
    }

    public static void share() {
        ChannelSdk.call("share");
    }

    public static void invite() {
        ChannelSdk.call("invite");
    }

    /**
     * Looks up a public method name(String) on ChannelSdk and invokes it with no instance, so that
     * method must be static. A null result or any failure, such as a missing method or an
     * exception inside it, gives none.
     */
    @SuppressWarnings("unchecked")
    private static <T> T call(String name, String param, T none) {
        try {
            Object result = ChannelSdk.class.getMethod(name, String.class).invoke(null, param);
            // The int and float variants pass the boxed defaults 0 and 0f, so their unboxing never
            // meets null.
            return result == null ? none : (T) result;
        } catch (Exception e) {
            Log.w(TAG, "cannot call " + name + "(String): " + e);
            return none;
        }
    }

    public static void callFuncWithParam(String name, String param) {
        call(name, param, null);
    }

    public static int callIntFuncWithParam(String name, String param) {
        return call(name, param, 0);
    }

    public static float callFloatFuncWithParam(String name, String param) {
        return call(name, param, 0f);
    }

    public static boolean callBoolFuncWithParam(String name, String param) {
        return call(name, param, false);
    }

    /**
     * Returns null both when the method returns null and when the call fails.
     */
    public static String callStringFuncWithParam(String name, String param) {
        return call(name, param, null);
    }
}
