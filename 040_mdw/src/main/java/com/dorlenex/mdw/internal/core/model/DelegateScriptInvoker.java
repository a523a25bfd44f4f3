/*
 * Routes every script call to the invoker of the innermost running evaluation. Nodes are immutable
 * and linked to their parent, so push returns a new top that the caller must keep, and pop returns
 * the parent. Each method forwards to the delegate when there is one. Otherwise it falls back to
 * feature reads for invoke, stereotype names for isProfiled, dropped notifications, a plain
 * absolute file, no logger and a null progress monitor.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;

import java.io.File;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A stack of script invokers: each evaluation pushes its invoker and pops it when done, and calls
 * go to the invoker on top. The bottom of the stack, {@link #NULL_INVOKER}, serves calls made while
 * no evaluation runs: a script name can then only read the structural feature of that name.
 */
public class DelegateScriptInvoker implements ScriptInvoker {

	/**
	 * The invoker used when no evaluation runs; it is never enabled.
	 */
	public static final DelegateScriptInvoker NULL_INVOKER = new DelegateScriptInvoker(null, null);

	/**
	 * Null only for NULL_INVOKER, which is how pop recognises the bottom of the stack.
	 */
	private final DelegateScriptInvoker parent;
	/**
	 * Null only for NULL_INVOKER; every method tests it to choose between forwarding and the
	 * fallback.
	 */
	private final ScriptInvoker delegate;

	private DelegateScriptInvoker(DelegateScriptInvoker parent, ScriptInvoker delegate) {
		this.parent = parent;
		this.delegate = delegate;
	}

	/**
	 * @return true when an evaluation's invoker is on top of the stack
	 */
	public boolean isEnabled() {
		return delegate != null;
	}

	/**
	 * @param workbench the workbench the evaluation runs in
	 * @return a new top of stack that delegates to the given invoker
	 */
	public DelegateScriptInvoker push(MDWorkbench workbench, ScriptInvoker delegate) {
		// The new node links back to this one, which stays unchanged, so two pushes on the same
		// node give two separate stacks.
		return new DelegateScriptInvoker(this, delegate);
	}

	/**
	 * @return the invoker below this one; the null invoker stays the bottom of the stack
	 */
	public DelegateScriptInvoker pop() {
		if (parent == null) {
			// Popping NULL_INVOKER returns NULL_INVOKER itself, so extra pops never leave the
			// stack without a bottom.
			return this;
		}
		return parent;
	}

	@Override
	public Object invoke(EObject self, String name, List<?> arguments, ProfileProvider profileProvider) {
		if (delegate != null) {
			return delegate.invoke(self, name, arguments, profileProvider);
		}
		// without an evaluation, only a call with no arguments can read a feature of that name
		if (arguments == null || arguments.isEmpty()) {
			EStructuralFeature feature;
			if (self instanceof MDWEObject) {
				// For an MDWEObject the feature is looked up in eExtendedClass() instead of
				// eClass().
				feature = ((MDWEObject) self).eExtendedClass().getEStructuralFeature(name);
			} else {
				feature = self.eClass().getEStructuralFeature(name);
			}
			if (feature != null) {
				return self.eGet(feature);
			}
		}
		throw new InvalidCallException("The script " + name + " cannot be invoked on " + self.eClass().getName() + " outside an evaluation");
	}

	@Override
	public Object superInvoke(EObject self, String name, List<?> arguments, ProfileProvider profileProvider) {
		if (delegate != null) {
			return delegate.superInvoke(self, name, arguments, profileProvider);
		}
		throw new InvalidCallException("The super script " + name + " cannot be invoked on " + self.eClass().getName() + " outside an evaluation");
	}

	/**
	 * Without an evaluation, an object is profiled when the profile provider lists the name among
	 * its stereotypes.
	 */
	@Override
	public boolean isProfiled(EObject self, String name, boolean strict, ProfileProvider profileProvider) {
		if (delegate != null) {
			return delegate.isProfiled(self, name, strict, profileProvider);
		}
		// The strict flag plays no part here. A null provider, an object that is not an MDWObject,
		// or a null stereotype array all give false.
		if (profileProvider != null && self instanceof MDWObject) {
			String[] stereotypes = profileProvider.getStereotypeNames((MDWObject) self);
			if (stereotypes != null) {
				for (String stereotype : stereotypes) {
					if (name.equals(stereotype)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public void enterModelOperation(ConnectorDescriptor connectorDescriptor, String operationName) {
		// Outside an evaluation this notification and the two below are dropped.
		if (delegate != null) {
			delegate.enterModelOperation(connectorDescriptor, operationName);
		}
	}

	@Override
	public void exitModelOperation(Model model) {
		if (delegate != null) {
			delegate.exitModelOperation(model);
		}
	}

	@Override
	public void failedModelOperation(Throwable throwable) {
		if (delegate != null) {
			delegate.failedModelOperation(throwable);
		}
	}

	@Override
	public File getAbsoluteFile(ConnectorDescriptor connectorDescriptor, File file) {
		if (delegate != null) {
			return delegate.getAbsoluteFile(connectorDescriptor, file);
		}
		// Without an evaluation, File.getAbsoluteFile resolves a relative file against the
		// process's current directory.
		return file.getAbsoluteFile();
	}

	@Override
	public Logger getLogger() {
		if (delegate != null) {
			return delegate.getLogger();
		}
		// Outside an evaluation callers get null, so they must check for it.
		return null;
	}

	@Override
	public ProgressMonitor getProgressMonitor() {
		if (delegate != null) {
			return delegate.getProgressMonitor();
		}
		// A new NullProgressMonitor is made on each call, so callers always receive a non-null
		// monitor.
		return new NullProgressMonitor();
	}
}
