package com.dorlenex.mdw.ext.platform.rdt.lang;

import org.eclipse.core.runtime.CoreException;

/**
 * Language services provided to MDW.
 */
public interface ParseableLanguage
{
    /**
     * @return true if resources that match the filename must be ignored.
     */
    boolean isIgnorable(String filename);

    /**
     * Reports problems to problemRequestor and returns the source used for later passes.
     */
    StructuredSource parse(ParseableSource source, ProblemRequestor problemRequestor) throws CoreException;
}
