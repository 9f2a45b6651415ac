// Stand-in for the MSA device-id SDK (served by no registry): answers with the device's ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;

public class MdidSdk {
    /** Returns 0 after calling back with the ids, 1008612 on a device without an id, 1008615 before JLibrary.InitEntry. */
    public int InitSdk(Context context, IIdentifierListener listener) {
        if (!JLibrary.loaded) {
            return 1008615;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            return 1008612;
        }
        listener.OnSupport(true, () -> id);
        return 0;
    }
}
