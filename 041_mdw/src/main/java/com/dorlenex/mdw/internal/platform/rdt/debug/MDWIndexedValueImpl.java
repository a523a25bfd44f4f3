/*
 * Wraps a VM-side indexed value so the debug views can page through its elements. Each call asks
 * the delegate for a slice of variables and wraps each one in an MDWVariableImpl parented to this
 * value. VM failures are turned into DebugException.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.Value;
import com.dorlenex.mdw.corext.mdi.Variable;

import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IIndexedValue;
import org.eclipse.debug.core.model.IVariable;

/**
 * Implementation of {@link IIndexedValue}.
 */
class MDWIndexedValueImpl extends MDWValueImpl implements IIndexedValue {

	public MDWIndexedValueImpl(MDWVariableImpl variable, Value delegate) {
		super(variable, delegate);
	}

	@Override
	public IVariable getVariable(int offset) throws DebugException {
		try {
			// Requests a slice of length one starting at offset, so the wanted variable is the
			// first element of the returned list.
			List variables = getDelegate().getVariables(offset, 1);
			return new MDWVariableImpl(this, (Variable) variables.get(0));
		} catch (VMException e) {
			throw createDebugException(e);
		}
	}

	@Override
	public IVariable[] getVariables(int offset, int length) throws DebugException {
		try {
			List variables = getDelegate().getVariables(offset, length);
			// The array is sized from the requested length, not the list size, so the delegate
			// must return at least length entries.
			IVariable[] result = new IVariable[length];
			for (int i = 0; i < length; i++) {
				result[i] = new MDWVariableImpl(this, (Variable) variables.get(i));
			}
			return result;
		} catch (VMException e) {
			throw createDebugException(e);
		}
	}

	@Override
	public int getInitialOffset() {
		// Indexing starts at zero, so valid offsets run from 0 to getSize() - 1.
		return 0;
	}

	@Override
	public int getSize() throws DebugException {
		return getDelegate().getVariableCount();
	}
}
