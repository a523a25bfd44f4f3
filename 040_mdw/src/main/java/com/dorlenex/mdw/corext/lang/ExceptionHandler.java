package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.eval.EvaluationException;

/**
 * Collects the source elements an error went through, so that its stack trace points at the
 * scripts rather than at the interpreter.
 */
public interface ExceptionHandler {

	/**
	 * Records one element of the trace: the source file name, the qualified element name and the
	 * line (-1 when unknown).
	 */
	void handleStackElement(String sourceName, String elementName, int lineNumber);

	/**
	 * Wraps the cause into an evaluation exception carrying the elements recorded so far.
	 */
	EvaluationException createEvaluationException(Throwable cause);

}
