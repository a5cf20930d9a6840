/*
 * A service with no work; onBind returns a plain Binder with no methods.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class HostService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new Binder();
	}
}
