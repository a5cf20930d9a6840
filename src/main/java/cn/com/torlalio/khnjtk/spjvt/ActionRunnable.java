package cn.com.torlalio.khnjtk.spjvt;

final class ActionRunnable implements Runnable {
	final ActionRequest target;
	final Object argument;
	final boolean force;

	ActionRunnable(ActionRequest request, Object obj, boolean z) {
		target = request;
		argument = obj;
		force = z;
	}

	@Override
	public final void run() {
		ActionExecutor.execute(argument, target.callback, force);
	}
}
