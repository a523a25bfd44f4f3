/*
 * Accepts every problem, error, warning and task and discards it, including any source range and
 * priority. It can be passed wherever a ProblemRequestor is required but nothing should be
 * recorded.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang;

import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import org.eclipse.core.runtime.IStatus;

/**
 * A {@link ProblemRequestor} implementation that does nothing
 */
public class NullProblemRequestor implements ProblemRequestor {

    @Override
    public void acceptProblem(IStatus s, SourceRange range) {
    }

    @Override
    public void acceptError(String message, SourceRange range) {
    }

    @Override
    public void acceptWarning(String message, SourceRange range) {
    }

    @Override
    public void acceptTask(String message, SourceRange range, int priority) {
    }

}
