/*
 * Static forwarding layer for analytics. Each TalkingData method passes its arguments unchanged to
 * TalkingDataWrapper, and track_event passes its three strings to PluginWrapper. No state is kept
 * here, so the TalkingData calls depend on the context that TalkingDataWrapper.onCreate stores
 * when MainActivity starts.
 */
package com.syritra.library;

import com.syritra.plugin.PluginWrapper;
import com.syritra.talkingdata.TalkingDataWrapper;

public class LibraryAnalytics {
    /**
     * The context handed to the SDK here is the one TalkingDataWrapper.onCreate captured, so it is
     * only set once MainActivity.onCreate has run.
     */
    public static void initTalkingData(String appId,String channelId) {
        TalkingDataWrapper.initTalkingData(appId, channelId);
    }
    public static void onRegisterTalkingData(String _userId) {
        TalkingDataWrapper.onRegisterTalkingData(_userId);
    }
    public static void onLoginTalkingData(String _userId) {
        TalkingDataWrapper.onLoginTalkingData(_userId);
    }
    public static void onCreateRoleTalkingData(String _roles) {
        TalkingDataWrapper.onCreateRoleTalkingData(_roles);
    }
    public static void onPayTalkingData(String _orderId, String _iapId,
                                        int _currencyAmount, String _currencyType, String _paymentType) {
        TalkingDataWrapper.onPayTalkingData(_orderId, _iapId, _currencyAmount, _currencyType, _paymentType);
    }
    public static void onReceiveDeepLinkTalkingData(String _deepLink) {
        TalkingDataWrapper.onReceiveDeepLinkTalkingData(_deepLink);
    }
    public static void setVerboseLogDisableTalkingData() {
        TalkingDataWrapper.setVerboseLogDisableTalkingData();
    }

    /**
     * This generic event hook goes to PluginWrapper rather than TalkingData, and the three strings
     * are passed through without parsing or checks.
     */
    public static void track_event(String eventType, String eventName, String eventParam)
    {
        PluginWrapper.track_event(eventType,eventName,eventParam);
    }
}
