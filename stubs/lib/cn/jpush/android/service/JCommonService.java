// Stand-in for JCore's common service (cn.jpush.android.service.JCommonService), which can't be
// had here: the JPush/JCore SDK is not served by the registry. A plain Service that does nothing;
// the app declares a subclass of it in its manifest.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
