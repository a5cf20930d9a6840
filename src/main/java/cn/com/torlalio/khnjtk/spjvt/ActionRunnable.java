/*
 * Runnable that, when run, passes its stored answer, the request's callback and the force flag to
 * ActionExecutor.execute.
 */
package cn.com.torlalio.khnjtk.spjvt;

final class ActionRunnable implements Runnable {
	final ActionRequest target;
	final Object argument;
	final boolean force;

	ActionRunnable(ActionRequest request, Object answer, boolean force) {
		target = request;
		argument = answer;
		this.force = force;
	}

	@Override
	public final void run() {
		ActionExecutor.execute(argument, target.callback, force);
	}
}
