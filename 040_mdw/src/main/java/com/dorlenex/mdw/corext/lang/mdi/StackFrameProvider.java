/*
 * Reports its location and its variables by pushing them into the requestor it is given.
 */
package com.dorlenex.mdw.corext.lang.mdi;

/**
 * A frame a language pushes while it runs an invocable under the debugger. It gives the frame's
 * location and variables when the debugger asks for them.
 */
public interface StackFrameProvider {

	void accept(LocationRequestor requestor);

	void accept(VariableRequestor requestor);

}
