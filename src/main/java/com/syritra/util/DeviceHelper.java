/*
 * Supplies device identifiers: the Android ID, read from secure settings through the current
 * activity, and a local IPv4 address found by walking the network interfaces.
 */
package com.syritra.util;

import android.provider.Settings;
import android.util.Log;

import com.syritra.unitysdklayer.MainActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class DeviceHelper {

    public static String getUDID() {
        return Settings.Secure.getString(MainActivity.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The first non-loopback IPv4 address, or "" when there is none. */
    public static String getIPAddress() {
        try {
            // Interfaces and their addresses are taken in the order the system lists them, and the
            // first match ends the search.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Skips IPv6 addresses and loopback addresses such as 127.0.0.1.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.w("DeviceHelper", "getIPAddress", e);
        }
        return "";
    }
}
