/*
 * Stack frame adding source path, declaring element name and method name queries, each able to
 * throw DebugException, plus out-of-synch state.
 */
package com.dorlenex.mdw.platform.rdt.debug;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IStackFrame;

/**
 * Extends <code>{@link IStackFrame}</code> for RDT debugging support.
 */
public interface MDWStackFrame extends IStackFrame, HCRElement {
	String getSourcePath() throws DebugException;

	String getDeclaringElementName() throws DebugException;

	String getMethodName() throws DebugException;
}
