/*
 * Forwards a function name and a string parameter to PluginWrapper, with one method for each
 * result type: none, int, float, boolean or String. Nothing is validated or cached here, and each
 * result comes back from PluginWrapper unchanged.
 */
package com.syritra.library;

import com.syritra.plugin.PluginWrapper;

public class LibraryExtension {
    public static void callFuncWithParam(String name, String param) {
        PluginWrapper.callFuncWithParam(name, param);
    }

    public static int callIntFuncWithParam(String name, String param) {
        return PluginWrapper.callIntFuncWithParam(name, param);
    }

    public static float callFloatFuncWithParam(String name, String param) {
        return PluginWrapper.callFloatFuncWithParam(name, param);
    }

    public static boolean callBoolFuncWithParam(String name, String param) {
        return PluginWrapper.callBoolFuncWithParam(name, param);
    }

    public static String callStringFuncWithParam(String name, String param) {
        return PluginWrapper.callStringFuncWithParam(name, param);
    }
}
