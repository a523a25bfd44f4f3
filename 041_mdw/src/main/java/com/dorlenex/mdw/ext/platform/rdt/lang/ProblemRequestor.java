/*
 * Receives diagnostics, each tied to a SourceRange, as an IStatus, as error or warning text, or as
 * a task with a priority.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.SourceRange;

import org.eclipse.core.runtime.IStatus;

/**
 * Callback used to report problems when parsing.
 */
public interface ProblemRequestor {

    void acceptProblem(IStatus status, SourceRange location);

    void acceptError(String message, SourceRange location);

    void acceptWarning(String message, SourceRange location);

    void acceptTask(String message, SourceRange location, int priority);
}
