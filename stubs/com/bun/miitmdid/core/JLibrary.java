// Stand-in for the MSA device-id SDK (served by no registry): its entry point, which loads the SDK.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    static boolean loaded;

    public static void InitEntry(Context context) {
        loaded = true;
    }
}
