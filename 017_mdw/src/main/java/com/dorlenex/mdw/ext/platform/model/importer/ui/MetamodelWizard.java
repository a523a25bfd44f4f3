package com.dorlenex.mdw.ext.platform.model.importer.ui;

import com.dorlenex.mdw.internal.platform.model.importer.ui.InternalMetamodelWizard;

import org.eclipse.core.resources.IFile;

/**
 * Metamodel import wizard. It guides users through the generation of metamodel files (plug-in, GenModel, Ecore files).
 */
public class MetamodelWizard extends InternalMetamodelWizard {

    /**
     * Creates a new metamodel wizard.
     */
    public MetamodelWizard() {
        // Starts an import that creates a new metamodel rather than reloading one.
        super();
    }

    /**
     * Creates a new metamodel wizard that updates a model sources project of an existing metamodel.
     *
     * @param reloadFile a .genModel file to reload
     */
    public MetamodelWizard(IFile reloadFile) {
        // Passing a file switches to reload mode, which updates the existing metamodel's sources
        // project.
        super(reloadFile);
    }
}
