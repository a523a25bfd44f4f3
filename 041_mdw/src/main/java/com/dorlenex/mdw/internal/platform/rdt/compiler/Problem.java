/*
 * A reported error, warning or task with message, ID, source range and priority.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.platform.rdt.SourceRange;

public interface Problem {
    String getMessage();

    int getID();

    SourceRange getRange();

    int getPriority();

    boolean isError();

    boolean isWarning();

    boolean isTask();
}
