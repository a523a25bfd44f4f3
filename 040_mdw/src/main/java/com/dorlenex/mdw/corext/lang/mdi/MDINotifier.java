/*
 * Notifier used for a debugged run. Each pushStackFrame must be matched by a popStackFrame, and
 * lineReached marks the line-by-line progress of the top frame.
 */
package com.dorlenex.mdw.corext.lang.mdi;

import com.dorlenex.mdw.corext.lang.InvokeNotifier;

/**
 * The notifier of an evaluation run under the debugger. Languages push a frame when they enter an
 * invocable and pop it when they leave, so the debugger sees the stack of the evaluation.
 */
public interface MDINotifier extends InvokeNotifier {

	void pushStackFrame(StackFrameProvider provider);

	void popStackFrame();

	void lineReached();

}
