// Stand-in for saschpe android-customtabs 3.x (not served): the service a browser binds to keep this app's process alive
// while a Custom Tab is shown. Needs a <service> entry in the app manifest.
package saschpe.android.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {
    private final IBinder binder = new Binder();

    @Override public IBinder onBind(Intent intent) {
        return binder;
    }
}
