/*
 * Collects the source-level frames that languages report through handleStackElement, then
 * clearInto rewrites an exception's stack. It keeps the Java frames above the first call into a
 * project element, drops the filtered ones and appends the recorded frames. The record is then
 * cleared, so each error starts from an empty list. Subclasses supply the two prefix lists.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.internal.core.eval.filter.StackTraceBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the stack trace of an evaluation error. The frames of the exception are kept up to the
 * first frame that starts with a call detector (a call into a project element), except those that
 * start with a filter candidate; the elements recorded by the languages follow them.
 */
abstract class StackTraceBuilderImpl implements StackTraceBuilder {

	/**
	 * Created lazily on the first clearInto and reused afterwards.
	 */
	private String[] callDetectors;
	private String[] filterCandidates;
	private final List<StackTraceElement> elements = new ArrayList<StackTraceElement>();

	/**
	 * @return the frame prefixes, "class.method(", that mark a call into a project element
	 */
	public abstract String[] createCallDetectors();

	/**
	 * @return the frame prefixes of the frames left out of the stack trace
	 */
	public abstract String[] createFilterCandidates();

	/**
	 * The element name is qualified, as in "a.b.Gen" or "a.b.Rules.rule": the part after the last
	 * dot is shown as the method of the frame.
	 */
	@Override
	public void handleStackElement(String sourceName, String elementName, int lineNumber) {
		int index = elementName.lastIndexOf('.');
		// "a.b.Rules.rule" gives the declaring name "a.b.Rules" and the method "rule"; "Gen", with
		// no dot, gives "" and "Gen".
		String declaringName = index < 0 ? "" : elementName.substring(0, index);
		String methodName = elementName.substring(index + 1);
		elements.add(new StackTraceElement(declaringName, methodName, sourceName, lineNumber));
	}

	/**
	 * The new exception gets only the recorded elements as its stack trace; its cause keeps the
	 * frames of the error.
	 */
	@Override
	public EvaluationException createEvaluationException(Throwable cause) {
		EvaluationException exception = new EvaluationException(cause);
		// With the trace emptied first, clearInto keeps no Java frames and sets only the recorded
		// ones.
		exception.setStackTrace(new StackTraceElement[0]);
		clearInto(exception);
		return exception;
	}

	@Override
	public boolean isEmpty() {
		return elements.isEmpty();
	}

	@Override
	public void clearInto(Throwable throwable) {
		if (callDetectors == null) {
			callDetectors = createCallDetectors();
			filterCandidates = createFilterCandidates();
		}
		List<StackTraceElement> trace = new ArrayList<StackTraceElement>();
		for (StackTraceElement frame : throwable.getStackTrace()) {
			// The "(" ends the prefix, so a detector for the method "run" does not match "runAll".
			String name = frame.getClassName() + '.' + frame.getMethodName() + '(';
			if (startsWith(name, callDetectors)) {
				// Frames are ordered from the innermost call, so everything below the first
				// project call is left out.
				break;
			}
			if (!startsWith(name, filterCandidates)) {
				trace.add(frame);
			}
		}
		trace.addAll(elements);
		throwable.setStackTrace(trace.toArray(new StackTraceElement[trace.size()]));
		elements.clear();
	}

	private static boolean startsWith(String name, String[] prefixes) {
		for (String prefix : prefixes) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

}
