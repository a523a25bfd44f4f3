/*
 * Runs code that calls methods on objects inside a debugged Java VM through the JDT debug model.
 * run adapts the context's debug target to a Java target, picks a suspended thread, wraps both in
 * an engine and passes it to the runnable. The invoke helpers send a message on that thread and
 * turn the reply into an object, string, int or boolean.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.jdt.debug.core.IJavaDebugTarget;
import org.eclipse.jdt.debug.core.IJavaObject;
import org.eclipse.jdt.debug.core.IJavaThread;
import org.eclipse.jdt.debug.core.IJavaValue;

class JDIEvaluationEngine {

	/**
	 * The class lock allows only one runnable at a time, across all contexts.
	 */
	static synchronized <V> V run(IDebugElement context, JDIRunnable<V> runnable) throws DebugException {
		JDIEvaluationEngine engine = create(context);
		return runnable.run(engine);
	}

	/**
	 * Throws DebugException when the target is not a Java target or has no suspended thread.
	 */
	private static JDIEvaluationEngine create(IDebugElement context) throws DebugException {
		IJavaDebugTarget javaTarget = getJavaDebugTarget(context);
		if (javaTarget != null) {
			IJavaThread thread = getSuspendedThread(javaTarget);
			if (thread != null) {
				return new JDIEvaluationEngine(javaTarget, thread);
			}
		}
		String message = "Cannot find an active IJavaThread"; //$NON-NLS-1$
		throw new DebugException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt", message)); //$NON-NLS-1$
	}

	private static IJavaDebugTarget getJavaDebugTarget(IDebugElement context) {
		IDebugTarget target = context.getDebugTarget();
		// Null when the target does not adapt to a Java target; create handles that case.
		return target.getAdapter(IJavaDebugTarget.class);
	}

	private static IJavaThread getSuspendedThread(IDebugTarget javaTarget) throws DebugException {
		IThread[] threads = javaTarget.getThreads();
		// Returns the first suspended thread in the array order given by getThreads.
		for (IThread thread : threads) {
			if (thread.isSuspended()) {
				return (IJavaThread) thread;
			}
		}
		return null;
	}

	private final IJavaDebugTarget javaTarget;

	private final IJavaThread thread;

	private JDIEvaluationEngine(IJavaDebugTarget javaTarget, IJavaThread thread) {
		this.javaTarget = javaTarget;
		this.thread = thread;
	}

	IJavaDebugTarget getDebugTarget() {
		return this.javaTarget;
	}

	IJavaObject invokeObject(IJavaObject thisObject, String selector, String signature, IJavaValue... arguments) throws DebugException {
		// The final false requests normal virtual dispatch, not a super send.
		return (IJavaObject) thisObject.sendMessage(selector, signature, arguments, this.thread, false);
	}

	String invokeString(IJavaObject thisObject, String selector, String signature, IJavaValue... arguments) throws DebugException {
		return thisObject.sendMessage(selector, signature, arguments, this.thread, false).getValueString();
	}

	int invokeInt(IJavaObject thisObject, String selector, String signature, IJavaValue... arguments) throws DebugException {
		// Parses the reply's text, so "3" gives 3; text that is not an integer throws
		// NumberFormatException.
		return Integer.parseInt(thisObject.sendMessage(selector, signature, arguments, this.thread, false).getValueString());
	}

	boolean invokeBoolean(IJavaObject thisObject, String selector, String signature, IJavaValue... arguments) throws DebugException {
		// Boolean.valueOf gives true only for "true", ignoring case.
		return Boolean.valueOf(thisObject.sendMessage(selector, signature, arguments, this.thread, false).getValueString());
	}
}
