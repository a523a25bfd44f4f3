package com.dorlenex.mdw.internal.platform.rdt.debug;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.jdt.debug.core.IJavaObject;

/**
 * Implementation of {@link IVariable} for a transient link, evaluated by delegating to Java objects.
 */
class MDWJavaTransientLinkVariable extends AbstractMDWVariable {

	private final IJavaObject manager;

	private final IJavaObject source;

	private final String name;

	public MDWJavaTransientLinkVariable(IJavaObject manager, IJavaObject source, String name) {
		super(manager.getDebugTarget());
		this.manager = manager;
		this.source = source;
		this.name = name;
	}

	@Override
	public int getKind() {
		return 0;
	}

	@Override
	public int getVisibility() {
		return 4;
	}

	@Override
	public String getName() {
		// The link name gets a "#" prefix for display. For example, "parent" is shown as
		// "#parent". The unprefixed name is still used for the lookup.
		return new StringBuilder("#").append(this.name).toString();
	}

	@Override
	public String getReferenceTypeName() throws DebugException {
		return List.class.getName();
	}

	@Override
	public IValue getValue() throws DebugException {
		return JDIEvaluationEngine.run(this.manager, new JDIRunnable<IValue>() {
			@Override
			public IValue run(JDIEvaluationEngine engine) throws DebugException {
				// The evaluation runs on the manager's context, and the manager receives both the
				// raw link name and the source object.
				return JDIMethods.invokeTransientLinkManager_get(manager, name, source, engine);
			}
		});
	}

	@Override
	public Set getPropertyNames() throws DebugException {
		return Collections.emptySet();
	}

	@Override
	public String getProperty(String name) throws DebugException {
		return null;
	}

}
