/*
 * Base class for the DXL debug model elements, which share one model identifier and one virtual
 * machine handle that subclasses use to query the Debug Server.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.client.VirtualMachine;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IDebugTarget;

/**
 * Base of the elements of the DXL debug model: they belong to a DXL debug target and talk to the
 * Debug Server through its virtual machine.
 */
public abstract class AbstractDXLDebugElement extends DebugElement {

	/**
	 * The identifier of the DXL debug model.
	 */
	public static final String MODEL_IDENTIFIER = "com.dorlenex.mdw.platform.doors.dxl"; //$NON-NLS-1$

	/**
	 * Set once by the constructor; subclasses reach the Debug Server only through this handle, via
	 * getVirtualMachine.
	 */
	private final VirtualMachine vm;

	AbstractDXLDebugElement(IDebugTarget target, VirtualMachine vm) {
		super(target);
		this.vm = vm;
	}

	@Override
	public String getModelIdentifier() {
		return MODEL_IDENTIFIER;
	}

	VirtualMachine getVirtualMachine() {
		return this.vm;
	}

	/**
	 * Creates the exception reporting that an operation is refused.
	 */
	DebugException createDebugException(String message) {
		// The status carries the NOT_SUPPORTED code and no cause, so callers see an error status
		// under the model identifier with only the given message.
		return new DebugException(new Status(IStatus.ERROR, MODEL_IDENTIFIER, DebugException.NOT_SUPPORTED, message, null));
	}
}
