/*
 * Account and session layer that forwards each call unchanged to PluginWrapper. It covers setup,
 * login and auth_login, logout and account switching, and reporting the player's role on entering
 * the game or when the role changes. It also handles exit and showing the platform, customer
 * service and floating views. No state is held here; is_logined and get_channel return
 * PluginWrapper's answers directly.
 */
package com.syritra.library;

import com.syritra.plugin.PluginWrapper;

public class LibraryUser {
    /**
     * The listener is passed as a string rather than an object, and PluginWrapper receives it as
     * is.
     */
    public static void init(String listener) {
        PluginWrapper.init(listener);
    }

    public static void setDebugMode(boolean debug) {
        PluginWrapper.setDebugMode(debug);
    }

    public static String get_channel() {
        return PluginWrapper.get_channel();
    }

    public static void login() {
        PluginWrapper.login();
    }

    public static boolean is_logined() {
        return PluginWrapper.is_logined();
    }

    public static void auth_login(
            int server_id,
            String auth_login_url) {
        PluginWrapper.auth_login(server_id, auth_login_url);
    }

    public static void logout() {
        PluginWrapper.logout();
    }

    public static void switch_account() {
        PluginWrapper.switch_account();
    }

    /**
     * is_create travels with the role data, so a caller can mark a role's first entry; all eight
     * values are forwarded in the order they are declared.
     */
    public static void enter_game(
            int server_id,
            String server_name,
            String user_id,
            String role_id,
            String role_name,
            int role_level,
            int role_vip_level,
            boolean is_create) {
        PluginWrapper.enter_game(
                server_id,
                server_name,
                user_id,
                role_id,
                role_name,
                role_level,
                role_vip_level,
                is_create
        );
    }

    /**
     * Only the name, level and VIP level are sent here, not the server or ids that enter_game
     * receives.
     */
    public static void update_role_info(String role_name, int role_level, int role_vip_level) {
        PluginWrapper.update_role_info(
                role_name,
                role_level,
                role_vip_level
        );
    }

    public static void exit_game() {
        PluginWrapper.exit_game();
    }

    public static void user_platform() {
        PluginWrapper.user_platform();
    }

    public static void customer_service(String ext) {
        PluginWrapper.customer_service(ext);
    }

    /**
     * The int location is passed unchanged, and PluginWrapper decides what each value means.
     */
    public static void show_float_view(int location) {
        PluginWrapper.show_float_view(location);
    }

    public static void hide_float_view() {
        PluginWrapper.hide_float_view();
    }
}
