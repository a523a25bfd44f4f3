/*
 * Adapts a FrameVariable to an Eclipse variable that belongs to a DXLStackFrame and cannot be
 * changed: both setValue forms throw and both verifyValue forms return false. A name ending in "]"
 * marks an array; the shown name drops the bracket part and the type gains "[]". The DXLValue is
 * created on first request and reused after that.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.FrameVariable;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

public class DXLVariable extends AbstractDXLDebugElement implements IVariable {

	private final DXLStackFrame owner;
	private final FrameVariable delegate;
	private DXLValue value;

	DXLVariable(DXLStackFrame owner, VirtualMachine vm, FrameVariable delegate) {
		super(owner.getDebugTarget(), vm);
		this.owner = owner;
		this.delegate = delegate;
	}

	DXLStackFrame getStackFrame() {
		return owner;
	}

	@Override
	public int hashCode() {
		// Hashing on the delegate alone agrees with equals, which also needs the same delegate.
		return delegate.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DXLVariable) {
			DXLVariable other = (DXLVariable) obj;
			return owner.equals(other.owner) && delegate.equals(other.delegate);
		}
		return false;
	}

	boolean isArray() {
		// For example, "list[10]" counts as an array and "list" does not.
		return delegate.getName().endsWith("]"); //$NON-NLS-1$
	}

	String getInternalName() {
		// Keeps the brackets; DXLValue passes this raw name to the virtual machine.
		return delegate.getName();
	}

	@Override
	public String getName() throws DebugException {
		if (isArray()) {
			String name = delegate.getName();
			// For example, "list[10]" is shown as "list".
			return name.substring(0, name.indexOf('['));
		}
		return delegate.getName();
	}

	@Override
	public String getReferenceTypeName() throws DebugException {
		if (isArray()) {
			// For example, type "int" becomes "int[]" for an array.
			return delegate.getTypeName() + "[]"; //$NON-NLS-1$
		}
		return delegate.getTypeName();
	}

	@Override
	public IValue getValue() throws DebugException {
		if (value == null) {
			value = new DXLValue(this, getVirtualMachine(), delegate);
		}
		return value;
	}

	@Override
	public boolean hasValueChanged() {
		// Always false, so no value is ever marked as changed.
		return false;
	}

	@Override
	public void setValue(String expression) throws DebugException {
		throw createDebugException("NOT_SUPPORTED"); //$NON-NLS-1$
	}

	@Override
	public void setValue(IValue value) throws DebugException {
		throw createDebugException("NOT_SUPPORTED"); //$NON-NLS-1$
	}

	@Override
	public boolean supportsValueModification() {
		return false;
	}

	@Override
	public boolean verifyValue(String expression) {
		return false;
	}

	@Override
	public boolean verifyValue(IValue value) {
		return false;
	}
}
