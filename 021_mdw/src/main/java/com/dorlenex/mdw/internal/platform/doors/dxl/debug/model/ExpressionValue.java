/*
 * Holds the text the Debug Server returned for a watch expression. It is a leaf value under the
 * thread's target and VM, with a null result shown as an empty string.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

/**
 * The value of a watch expression, as the Debug Server evaluated it: a text with no child
 * variables.
 */
public class ExpressionValue extends AbstractDXLDebugElement implements IValue {

	private final String value;

	ExpressionValue(String value, DXLThread thread) {
		super((DXLDebugTarget) thread.getDebugTarget(), thread.getVirtualMachine());
		// Normalising null here means getValueString never returns null.
		this.value = value == null ? "" : value; //$NON-NLS-1$
	}

	@Override
	public String getReferenceTypeName() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public String getValueString() {
		return this.value;
	}

	@Override
	public boolean isAllocated() {
		// The text is fixed once received, so the value always reports itself as allocated.
		return true;
	}

	@Override
	public IVariable[] getVariables() throws DebugException {
		return new IVariable[0];
	}

	@Override
	public boolean hasVariables() throws DebugException {
		return false;
	}
}
