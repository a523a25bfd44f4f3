package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.platform.rdt.debug.MDWVariable;

import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IValue;

/**
 * MDW implementation of <code>IVariable</code>
 */
abstract class AbstractMDWVariable extends MDWDebugElement implements MDWVariable {

	/**
	 * Constructs a variable contained in the given target.
	 * 
	 * @param target
	 *            the debug target that contains this variable
	 */
	AbstractMDWVariable(IDebugTarget target) {
		super(target);
	}

	/**
	 * @see org.eclipse.debug.core.model.IVariable#supportsValueModification()
	 */
	public final boolean supportsValueModification() {
		// False keeps the debug UI from offering value edits.
		return false;
	}

	/**
	 * @see org.eclipse.debug.core.model.IVariable#verifyValue(String)
	 */
	public final boolean verifyValue(String expression) {
		return false;
	}

	/**
	 * @see org.eclipse.debug.core.model.IVariable#verifyValue(IValue)
	 */
	public final boolean verifyValue(IValue value) {
		return false;
	}

	/**
	 * @see org.eclipse.debug.core.model.IVariable#setValue(String)
	 */
	public final void setValue(String expression) {
		// no-op
	}

	/**
	 * @see org.eclipse.debug.core.model.IVariable#setValue(IValue)
	 */
	public final void setValue(IValue value) {
		// no-op
	}

	/**
	 * @see org.eclipse.debug.core.model.IVariable#hasValueChanged()
	 */
	public final boolean hasValueChanged() {
		// Always false, so no variable is ever shown as changed between suspends.
		return false;
	}
}
