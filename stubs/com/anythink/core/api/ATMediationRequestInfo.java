// Stand-in for the TopOn ad SDK (served by no registry): the ids an ad network needs to load an ad.
package com.anythink.core.api;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ATMediationRequestInfo {
    /** Each id by its name; an ad loads only when none is null or empty. */
    public final Map<String, String> ids = new LinkedHashMap<>();

    public void setAdSourceId(String adSourceId) {
        ids.put("ad source id", adSourceId);
    }
}
