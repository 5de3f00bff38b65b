/*
 * Device utilities: installing a downloaded APK, reading a device id and IP address through
 * DeviceHelper, and checking a permission by index through PermissionManager.
 */
package com.syritra.library;

import android.content.Intent;
import android.net.Uri;

import com.syritra.permission.PermissionManager;
import com.syritra.unitysdklayer.MainActivity;
import com.syritra.util.DeviceHelper;

import java.io.File;

public class LibraryTool {

    public static void install_apk(String file_path) {
        File file = new File(file_path);
        // A missing file returns silently, so the caller gets no signal that no install was
        // started.
        if (!file.exists()) {
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(
                Uri.parse("file://" + file_path),
                "application/vnd.android.package-archive");
        MainActivity.getActivity().startActivityForResult(installIntent, 0);
        // Ends the app's own process right after the installer is launched, so the install goes on
        // with the game closed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static String get_udid() {
        return DeviceHelper.getUDID();
    }

    public static String get_ip() {
        return DeviceHelper.getIPAddress();
    }

    /**
     * The boolean is turned into an int for callers: true becomes 1 and false becomes 0.
     */
    public static int CheckPermissionIsApply(int index) {
        return PermissionManager.CheckPermissionIsApply(index) ? 1 : 0;
    }
}
