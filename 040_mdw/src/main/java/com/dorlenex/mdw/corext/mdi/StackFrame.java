/*
 * A stack frame holds variables and also has a source location.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * A frame of the evaluation stack of the virtual machine.
 */
public interface StackFrame extends VariableContainer {

	Location getLocation();
}
