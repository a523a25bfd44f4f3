/*
 * Stands for types whose metamodel could not be resolved, through one shared instance whose ID is
 * a fixed label that also serves as its display name.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The metamodel reference for unresolved types.
 */
class UnresolvedMetamodelReference extends SystemMetamodelReference {

    static final UnresolvedMetamodelReference INSTANCE = new UnresolvedMetamodelReference();

    UnresolvedMetamodelReference() {
        super("<unresolved types>");
    }

    @Override
    public Metamodel getMetamodel() throws CoreException {
        // Always fails with an error status whose message is the ID, as checkExists does, so no
        // caller ever gets a metamodel here.
        throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", 4, getMetamodelID(), null));
    }

    public String getPresentationName() {
        return getMetamodelID();
    }

    @Override
    public void checkExists() throws CoreException {
        throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", 4, getMetamodelID(), null));
    }
}
