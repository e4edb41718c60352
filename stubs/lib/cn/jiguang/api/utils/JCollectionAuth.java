// Stand-in for JCore's data-collection switch (cn.jiguang.api.utils.JCollectionAuth), which can't
// be had here: the JCore SDK is not served by the registry. Keeps the switch in memory; JPush's
// stand-in makes no registration id while it is off.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
