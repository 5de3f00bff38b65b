/*
 * Tells whether a permission, picked by its position in the package's list of requested
 * permissions, has been granted to the activity that MainActivity currently holds.
 */
package com.syritra.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.syritra.unitysdklayer.MainActivity;

public class PermissionManager {

    /** Whether the running activity holds the index-th permission that the manifest asks for. */
    public static boolean CheckPermissionIsApply(int index) {
        Activity activity = MainActivity.getActivity();
        try {
            // The index must lie within the requested-permission array; an index past its end
            // throws out of this method, since only NameNotFoundException is caught.
            String permission = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions[index];
            return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
