package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.core.model.Model;

import java.util.Collections;
import java.util.Set;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.jdt.debug.core.IJavaObject;

/**
 * Implementation of {@link IVariable} exposing the model of a MDW object.
 */
class MDWJavaModelVariable extends AbstractMDWVariable {

	private final IJavaObject eObject;
	
	MDWJavaModelVariable(IJavaObject eObject) {
		super(eObject.getDebugTarget());
		this.eObject = eObject;
	}
	
	@Override
	public int getKind() {
		return 1;
	}

	@Override
	public int getVisibility() {
		return 3;
	}

	@Override
	public String getName() {
		return "model";
	}

	@Override
	public String getReferenceTypeName() {
		return Model.class.getName();
	}

	@Override
	public IValue getValue() throws DebugException {
		return JDIEvaluationEngine.run(this.eObject, new JDIRunnable<IValue>() {
			@Override
			public IValue run(JDIEvaluationEngine engine) throws DebugException {
				// Runs in the object's own evaluation context, so the returned value belongs to
				// that object's debug target.
				return JDIMethods.invokeMDWObject_eModel(eObject, engine);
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
