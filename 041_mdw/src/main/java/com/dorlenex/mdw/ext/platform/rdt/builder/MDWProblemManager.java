/*
 * Looks up a file's problem markers by numeric problem id. DEFAULT is created once by
 * InternalBuilder when the interface is initialised.
 */
package com.dorlenex.mdw.ext.platform.rdt.builder;

import com.dorlenex.mdw.internal.platform.rdt.builder.InternalBuilder;

import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * MDW problem marker manager.
 * @see InternalBuilder
 */
public interface MDWProblemManager {

    static final int ID_UNUSED_IMPORTS = 1;
    static final MDWProblemManager DEFAULT = InternalBuilder.createProblemManager();

    /**
     * @return resource markers
     */
    Collection getProblemMarkers(IFile file, int problemId) throws CoreException;
}
