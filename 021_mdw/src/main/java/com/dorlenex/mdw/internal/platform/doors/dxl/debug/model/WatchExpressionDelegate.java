/*
 * Evaluates a watch expression for the debugger unless a registered watch expression with the same
 * text is disabled. It takes the stack frame from the context, either directly or as a thread's
 * top frame, adapts it to DXLStackFrame, trims the text and puts spaces in place of newlines, and
 * builds a WatchExpressionResult. The listener gets null when no frame can be found or adapted.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IExpressionManager;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IExpression;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IWatchExpression;
import org.eclipse.debug.core.model.IWatchExpressionDelegate;
import org.eclipse.debug.core.model.IWatchExpressionListener;

public class WatchExpressionDelegate implements IWatchExpressionDelegate {

	@Override
	public void evaluateExpression(String expressionText, IDebugElement context, IWatchExpressionListener result) {
		// For a disabled expression the listener is never called.
		if (expressionEnabled(expressionText)) {
			IStackFrame frame = null;
			if (context instanceof IStackFrame) {
				frame = (IStackFrame) context;
			} else if (context instanceof IThread) {
				try {
					frame = ((IThread) context).getTopStackFrame();
				} catch (DebugException e) {
				}
			}

			if (frame == null) {
				result.watchEvaluationFinished(null);
			} else {
				// The cast assumes every frame passed in is IAdaptable.
				DXLStackFrame dxlStackFrame = ((IAdaptable) frame).getAdapter(DXLStackFrame.class);
				if (dxlStackFrame != null) {
					evaluate(dxlStackFrame, result, correctExpression(expressionText));
				} else {
					result.watchEvaluationFinished(null);
				}
			}
		}
	}

	private String correctExpression(String expressionText) {
		String result = expressionText.trim();
		// For example, "  a +\nb " becomes "a + b".
		result = result.replace('\n', ' ');
		return result;
	}

	private boolean expressionEnabled(String expressionToEvaluate) {
		IExpressionManager expressionManger = DebugPlugin.getDefault().getExpressionManager();
		IExpression[] expressions = expressionManger.getExpressions("com.dorlenex.mdw.platform.doors.dxl"); //$NON-NLS-1$
		IWatchExpression expression = null;
		// Scans backwards, so the last matching expression decides; the match uses the text before
		// trimming.
		int i = expressions.length;
		while (i-- > 0) {
			if (expressions[i] instanceof IWatchExpression) {
				expression = (IWatchExpression) expressions[i];
				if (expressionToEvaluate.equals(expression.getExpressionText())) {
					return expression.isEnabled();
				}
			}
		}
		// unknown expression - enabled
		return true;
	}

	/**
	 * Evaluates the expression in the given suspended stack frame and notifies the
	 * listener of the result.
	 */
	private static void evaluate(DXLStackFrame stackFrame, IWatchExpressionListener listener, String expressionToEvaluate) {
		// While running or stepping the listener is not notified at all.
		if (stackFrame.isSuspended() && !stackFrame.isStepping()) {
			DXLThread thread = (DXLThread) stackFrame.getThread();
			if (thread != null) {
				WatchExpressionResult expressionResult = new WatchExpressionResult(expressionToEvaluate, stackFrame, thread);
				listener.watchEvaluationFinished(expressionResult);
			} else {
				listener.watchEvaluationFinished(null);
			}
		}
	}
}
