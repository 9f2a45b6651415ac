// Stand-in for MobSDK (served by no registry): keeps the privacy-policy grant that MobLink needs.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    /** callback: this app passes none, so it is not called. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
