// Stand-in for JPush (cn.jpush.android, not served by the registry): a plain stand-in, no push service behind it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** JPush's service for the app to extend; it binds to nothing. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
