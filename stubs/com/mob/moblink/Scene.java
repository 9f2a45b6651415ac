// Stand-in for MobLink (served by no registry): the scene of a link, its query parameters.
package com.mob.moblink;

import android.net.Uri;

import java.util.HashMap;

public class Scene {
    final HashMap<String, String> params = new HashMap<>();

    Scene(Uri link) {
        for (String name : link.getQueryParameterNames()) {
            params.put(name, link.getQueryParameter(name));
        }
    }
}
