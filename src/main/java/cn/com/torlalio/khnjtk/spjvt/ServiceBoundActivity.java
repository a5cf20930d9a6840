/*
 * onCreate binds the service named by getServiceClass with BIND_AUTO_CREATE, which creates the
 * service if needed. onDestroy unbinds it before the superclass teardown.
 */
package cn.com.torlalio.khnjtk.spjvt;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

// A page activity that binds its service while it lives.
public abstract class ServiceBoundActivity extends PageActivity implements ServiceConnection {
	/**
	 * Called inside onCreate, so it cannot rely on state a subclass sets after calling
	 * super.onCreate.
	 */
	protected abstract Class getServiceClass();

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		bindService(new Intent(this, getServiceClass()), this, BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		unbindService(this);
		super.onDestroy();
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
