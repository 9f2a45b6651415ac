// Stand-in for the TopOn ad SDK's Toutiao network (served by no registry): its app and slot ids.
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;

public class TTATRequestInfo extends ATMediationRequestInfo {
    public TTATRequestInfo(String appId, String slotId, boolean isSplash) {
        ids.put("app id", appId);
        ids.put("slot id", slotId);
    }
}
