package cn.com.torlalio.khnjtk.spjvt;

public class ServiceHostActivity extends ServiceBoundActivity {
	@Override
	protected Class getService0Class() {
		return HostService.class;
	}
}
