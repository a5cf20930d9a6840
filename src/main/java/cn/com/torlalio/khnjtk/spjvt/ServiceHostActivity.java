/*
 * Service-bound activity whose service class is HostService.
 */
package cn.com.torlalio.khnjtk.spjvt;

public class ServiceHostActivity extends ServiceBoundActivity {
	@Override
	protected Class getServiceClass() {
		return HostService.class;
	}
}
