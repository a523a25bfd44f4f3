/*
 * Registers profiles as a parseable language: no name is ever ignorable, and parsing wraps the
 * source in a StructuredSourceImpl without reporting anything to the problem requestor.
 */
package com.dorlenex.mdw.platform.rdt.profile;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguage;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.internal.platform.rdt.profile.StructuredSourceImpl;

import org.eclipse.core.runtime.CoreException;

public class ParseableProfileLanguage implements ParseableLanguage {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIgnorable(String name) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructuredSource parse(ParseableSource source, ProblemRequestor problemRecorder) throws CoreException {
        // A new wrapper is created on every call, and the requestor is not used.
        return new StructuredSourceImpl(source);
    }
}
