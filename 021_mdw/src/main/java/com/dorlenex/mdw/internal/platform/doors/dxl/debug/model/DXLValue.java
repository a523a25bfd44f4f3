/*
 * Wraps a FrameVariable as the Eclipse value of a DXLVariable and formats the text shown for it.
 * getValueString turns the error marker into the variable's type name and puts quotes around
 * non-array string and Buffer values unless they are "null". getValueDetails fetches the full text
 * from the virtual machine at most once, when a long value is available, and otherwise falls back
 * to the short value string.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.FrameVariable;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VariableValue;
import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

public class DXLValue extends AbstractDXLDebugElement implements IValue {

	/**
	 * Package-visible so WatchExpressionResult can recognise an error result by the same marker.
	 */
	static final String VALUE_ERROR = "#ERROR#"; //$NON-NLS-1$ 

	private static final String VALUE_NULL = "null"; //$NON-NLS-1$

	private static final String VALUE_UNASSIGNED = "unassigned"; //$NON-NLS-1$ 

	private final DXLVariable variable;
	private final FrameVariable delegate;

	private String valueDetails;

	DXLValue(DXLVariable variable, VirtualMachine vm, FrameVariable delegate) {
		super(variable.getDebugTarget(), vm);
		this.variable = variable;
		this.delegate = delegate;
	}

	@Override
	public int hashCode() {
		// Hash and equality follow the owning variable, so two values of the same variable compare
		// equal.
		return variable.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DXLValue) {
			DXLValue other = (DXLValue) obj;
			return variable.equals(other.variable);
		}
		return false;
	}

	@Override
	public String getValueString() throws DebugException {
		String value = delegate.getValueString();
		if (VALUE_ERROR.equals(value)) {
			// For example, an int variable whose value reads "#ERROR#" shows "int".
			return getReferenceTypeName();
		}
		if (isQuotedValue()) {
			// For example, a string holding hello is shown as "hello" with quotes.
			return '"' + value + '"';
		}
		return value;
	}

	private boolean isQuotedValue() throws DebugException {
		// arrays are not to be quoted, nominal case
		if (variable.isArray()) {
			return false;
		}
		// only strings and buffers are quoted values
		String type = variable.getReferenceTypeName();
		if (!"string".equals(type) && !"Buffer".equals(type)) { //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
		// but not if their value is null
		return !VALUE_NULL.equals(delegate.getValueString());
	}

	public String getValueDetails() throws DebugException {
		// The result is cached, so the virtual machine is queried at most once for a non-empty
		// result.
		if (valueDetails == null) {
			if (delegate.isLongValueAvailable()) {
				int frameIndex = variable.getStackFrame().getFrameIndex();
				// The lookup uses the frame index, the raw variable name (brackets included for
				// arrays) and the frame's suspended condition.
				VariableValue value = getVirtualMachine().getVariableValue(frameIndex, variable.getInternalName(), variable.getStackFrame().getSuspendedCondition());
				if (value != null) {
					valueDetails = value.getValue();
				}
			}
			// An empty long value falls back to the short value string.
			if (valueDetails == null || valueDetails.length() == 0) {
				valueDetails = delegate.getValueString();
			}
		}
		return valueDetails;
	}

	@Override
	public IVariable[] getVariables() throws DebugException {
		return new IVariable[0];
	}

	@Override
	public boolean hasVariables() throws DebugException {
		return false;
	}

	@Override
	public boolean isAllocated() throws DebugException {
		// Only the literal "unassigned" counts as not allocated.
		return !VALUE_UNASSIGNED.equals(delegate.getValueString());
	}

	@Override
	public String getReferenceTypeName() throws DebugException {
		return variable.getReferenceTypeName();
	}
}
