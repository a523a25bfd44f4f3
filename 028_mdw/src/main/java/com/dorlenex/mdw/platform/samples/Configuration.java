/*
 * One importable variant of a sample: its metamodels, the project path to select afterwards,
 * whether to open that file, and a factory for the import operation.
 */
package com.dorlenex.mdw.platform.samples;

import com.dorlenex.mdw.core.model.Metamodel;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.operation.IRunnableWithProgress;

public interface Configuration extends SampleElement {

    public Sample getSample();

    public Collection<Metamodel> getMetamodels();

    public IPath getSelectAndRevealPath();

    public boolean isActivate();

    public IRunnableWithProgress createImportOperation(IProject project);

}
