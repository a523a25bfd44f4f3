/*
 * Base for metamodel references that are not user defined and so hold no model or resource-set
 * references. Every reference query returns an empty immutable list, and every create method
 * throws UnsupportedOperationException. Applying extensions hands back the same instance, and the
 * reference can neither be opened nor produce editor input. Subclasses such as
 * UnresolvedMetamodelReference supply the metamodel lookup, the existence check and the display
 * name.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.ResourceSetReference;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.ui.IEditorInput;

/**
 * Abstract metamodel reference for special metamodels that aren't user defined. Such metamodel don't have user reference models.
 */
abstract class SystemMetamodelReference extends AbstractMetamodelReference {

    protected SystemMetamodelReference(String metamodelID) {
        super(metamodelID);
    }

    /**
     * Extensions are ignored, so a caller that replaces its reference with the result simply keeps
     * this one.
     */
    public MetamodelReference applyMetamodelExtensions(Collection<MetamodelExtension> extensionIDs) {
        return this;
    }

   public Collection<ModelReference> getModelReadReferences() {
        return Collections.emptyList();
    }

    public Collection<ModelReference> getModelWriteReferences() {
        return Collections.emptyList();
    }

    public Collection<BaseModelReference> getAllReferences() {
        return Collections.emptyList();
    }

    /**
     * The phantom flag makes no difference here, since there is nothing to list either way.
     */
    Collection<BaseModelReference> getAllReferences(boolean includePhantoms) {
        return Collections.emptyList();
    }

    public Collection<ResourceSetReference> getResourceSetReferences() {
        return Collections.emptyList();
    }

    /**
     * No model may be attached to a system metamodel, so each create overload fails instead of
     * returning a reference.
     */
    public ModelReference createModelReference() {
        throw new UnsupportedOperationException();
    }

    public ModelReference createModelReference(ConnectorDescriptor connector, String modelID) {
        throw new UnsupportedOperationException();
    }

    public ModelReference createModelReference(String connectorName, boolean isRead, String id) {
        throw new UnsupportedOperationException();
    }

    public ResourceSetReference createResourceSetReference(ConnectorDescriptor connector, String locator) {
        throw new UnsupportedOperationException();
    }

    public ResourceSetReference createResourceSetReference(String connectorName, String locator) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always false.
     */
    @Override
    public boolean canOpen() {
        return false;
    }

    /**
     * Return null since creating a metamodel editor never applies to those types.
     */
    public IEditorInput createEditorInput() {
        return null;
    }

}
