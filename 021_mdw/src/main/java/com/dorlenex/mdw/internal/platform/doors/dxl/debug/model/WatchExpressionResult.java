/*
 * Evaluates the expression in the given stack frame once, when constructed, and wraps the returned
 * string as an ExpressionValue for the given thread. A value equal to the error marker counts as
 * an error and becomes the only error message; getException always returns null.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IWatchExpressionResult;

public class WatchExpressionResult implements IWatchExpressionResult {

	private final String expressionText;

	private final ExpressionValue expressionValue;

	public WatchExpressionResult(String expressionText, DXLStackFrame stackFrame, DXLThread thread) {
		this.expressionText = expressionText;

		// Evaluation happens here only; later calls read the stored value.
		String stringResult = stackFrame.getExpressionValue(expressionText);
		this.expressionValue = new ExpressionValue(stringResult, thread);
	}

	@Override
	public String[] getErrorMessages() {
		if (hasErrors()) {
			// The error message is the error marker string itself.
			return new String[] { expressionValue.getValueString() };
		}
		return new String[] {};
	}

	@Override
	public DebugException getException() {
		return null;
	}

	@Override
	public String getExpressionText() {
		return this.expressionText;
	}

	@Override
	public IValue getValue() {
		return expressionValue;
	}

	@Override
	public boolean hasErrors() {
		return DXLValue.VALUE_ERROR.equals(expressionValue.getValueString());
	}
}
