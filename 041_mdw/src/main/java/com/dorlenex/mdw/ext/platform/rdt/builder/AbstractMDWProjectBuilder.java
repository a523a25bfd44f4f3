package com.dorlenex.mdw.ext.platform.rdt.builder;

import com.dorlenex.mdw.internal.platform.rdt.builder.InternalBuilder;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Redeclared abstract so every concrete builder must supply its own classpath check.
 */
public abstract class AbstractMDWProjectBuilder extends InternalBuilder {

    /**
     * Checks the classpath of the given project. Returns true when classpath was updated (and project needs to be rebuilt)
     */
    @Override
    protected abstract boolean updateClasspath(IJavaProject iJavaProject) throws CoreException;

}
