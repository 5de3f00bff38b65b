/*
 * Holds the application context for the TalkingDataAppCpa SDK and forwards each tracking event to
 * it. onCreate stores the context and only initTalkingData reads it. The other methods pass their
 * arguments straight to the matching SDK static call.
 */
package com.syritra.talkingdata;

import android.content.Context;

import com.tendcloud.appcpa.TalkingDataAppCpa;

public class TalkingDataWrapper {

    /**
     * Null until onCreate runs; initTalkingData passes whatever this holds, so calling it earlier
     * gives the SDK a null context.
     */
    private static Context m_context = null;

    /**
     * MainActivity passes itself here; this static field holds its application context.
     */
    public static void onCreate(Context context) {
        // Keeping the application context rather than the activity stops this static field from
        // holding the activity after it is destroyed.
        m_context = context.getApplicationContext();
    }

    public static void initTalkingData(String AppId,String ChannelId) {
        TalkingDataAppCpa.init(m_context, AppId, ChannelId);
    }

    public static void onRegisterTalkingData(String userId) {
        TalkingDataAppCpa.onRegister(userId);
    }

    public static void onLoginTalkingData(String userId) {
        TalkingDataAppCpa.onLogin(userId);
    }

    public static void onCreateRoleTalkingData(String roles) {
        TalkingDataAppCpa.onCreateRole(roles);
    }

    /**
     * currencyAmount is an int, so any fractional amount has to be converted by the caller before
     * it gets here.
     */
    public static void onPayTalkingData(String orderId, String iapId, int currencyAmount, String currencyType, String paymentType) {
        TalkingDataAppCpa.onPay(orderId, iapId, currencyAmount, currencyType, paymentType);
    }

    public static void onReceiveDeepLinkTalkingData(String deepLink) {
        TalkingDataAppCpa.onReceiveDeepLink(deepLink);
    }

    public static void setVerboseLogDisableTalkingData() {
        TalkingDataAppCpa.setVerboseLogDisable();
    }

}
