/*
 * Forwards share and invite requests, which take no arguments, directly to PluginWrapper.
 */
package com.syritra.library;

import com.syritra.plugin.PluginWrapper;

public class LibrarySocial {
    public static void share() {
        PluginWrapper.share();
    }

    public static void invite() {
        PluginWrapper.invite();
    }
}
