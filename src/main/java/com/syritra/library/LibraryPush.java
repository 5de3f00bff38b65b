/*
 * Thin static layer over XGPush: push registration with or without an account ID, and a debug
 * switch whose int argument XGPush treats as on when it is greater than zero.
 */
package com.syritra.library;

import com.syritra.xgpush.XGPush;

public class LibraryPush {
    public static void XGRegisterPush() {
        XGPush.XGRegisterPush();
    }

    public static void XGRegisterPush(String accountID) {
        XGPush.XGRegisterPush(accountID);
    }

    public static void XGEnableDebug(int iDebug) {
        XGPush.XGEnableDebug(iDebug);
    }
}
