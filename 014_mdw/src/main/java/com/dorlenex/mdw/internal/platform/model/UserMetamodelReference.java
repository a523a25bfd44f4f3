/*
 * Holds the model and resource-set references registered under one user-defined metamodel and
 * serves them to callers, filtered by kind and by validation status. register and remove update
 * the set and notify the manager through fireModelAdded and fireModelRemoved. The metamodel itself
 * is looked up lazily from the workbench metamodel manager and cached. Applying extensions yields
 * an ExtendedMetamodelReference that wraps this one, and opening goes through a
 * MetamodelEditorInputImpl.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.validator.ModelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.IEditorInput;

/**
 * The metamodel reference for user defined metamodels.
 */
class UserMetamodelReference extends AbstractMetamodelReference implements InternalMetamodelReference {

    private final ModelManagerImpl manager;
    /**
     * Every registered reference, valid or not; because this is a set, an equal reference is
     * stored only once.
     */
    private final Set<BaseModelReference> models;
    /**
     * Cached on the first successful lookup, and stays null while the lookup fails.
     */
    private Metamodel metamodel;

    UserMetamodelReference(ModelManagerImpl manager, String id) {
        super(id);
        this.manager = manager;
        this.models = new HashSet<BaseModelReference>();
    }

    public Collection<ModelReference> getModelWriteReferences() {
        Collection<ModelReference> result = new ArrayList<ModelReference>();
        collectReferences(result, false, true, false, false);
        // Each query builds a fresh list and wraps it, so the result is a snapshot that later
        // register or remove calls do not change.
        return Collections.unmodifiableCollection(result);
    }

    public Collection<ModelReference> getModelReadReferences() {
        Collection<ModelReference> result = new ArrayList<ModelReference>();
        collectReferences(result, true, false, false, false);
        return Collections.unmodifiableCollection(result);
    }

    public Collection<ResourceSetReference> getResourceSetReferences() {
        Collection<ResourceSetReference> result = new ArrayList<ResourceSetReference>();
        collectReferences(result, false, false, true, false);
        return Collections.unmodifiableCollection(result);
    }

    public Collection<BaseModelReference> getAllReferences() {
        return getAllReferences(false);
    }

    Collection<BaseModelReference> getAllReferences(boolean includePhantoms) {
        if (includePhantoms) {
            // Unlike the filtered lists, this is a read-only view of the live set. It follows
            // later register and remove calls and skips validation.
            return Collections.unmodifiableCollection(models);
        }
        Collection<BaseModelReference> result = new ArrayList<BaseModelReference>();
        // All three kinds are collected and each is validated; because readers are requested, an
        // invalid writer is dropped as well.
        collectReferences(result, true, true, true, false);
        return Collections.unmodifiableCollection(result);
    }

    /**
     * The unchecked cast relies on the flags: callers request only kinds whose instances are of
     * type E. Each registered reference must be a BaseModelReferenceImpl, or the loop throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <E> void collectReferences(Collection<E> result, boolean includeReaders, boolean includeWriters, boolean includeResourceSets, boolean includePhantoms) {
        for (BaseModelReference model : models) {
            BaseModelReferenceImpl impl = (BaseModelReferenceImpl) model;
            if (isMatch(impl, includeReaders, includeWriters, includeResourceSets, includePhantoms)) {
                result.add((E) impl);
            }
        }
    }

    private boolean isMatch(BaseModelReferenceImpl model, boolean includeReaders, boolean includeWriters, boolean includeResourceSets, boolean includePhantoms) {
        // Kind is checked first: a resource set is judged by its own flag alone, and any other
        // reference by its read or write direction.
        if (model instanceof ResourceSetReference) {
            if (!includeResourceSets) {
                return false;
            }
        } else {
            if (model.isRead()) {
                if (!includeReaders) {
                    return false;
                }
            } else {
                if (!includeWriters) {
                    return false;
                }
            }
        }
        // collectReferences always passes false, so every collected reference is validated. A
        // validation that throws counts as invalid and leaves the reference out.
        if (!includePhantoms) {
            try {
                ModelStatus status = model.validate();
                if (status.isOK()) {
                    return true;
                }
                // Invalid readers are always dropped. Invalid writers are kept only when readers
                // are not requested and the status says the file or directory does not exist. So
                // getModelWriteReferences lists such writers, but getAllReferences omits them.
                if (model.isRead()) {
                    return false;
                } else {
                    if (includeReaders) {
                        return false;
                    } else {
                        if ((status.getCode() == ModelStatus.DIRECTORY_DOES_NOT_EXIST) || (status.getCode() == ModelStatus.FILE_DOES_NOT_EXIST)) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            } catch (CoreException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear search over all registered references, invalid ones included; returns the first one
     * with an equal ID, or null.
     */
    BaseModelReference getModelReference(String id) {
        for (BaseModelReference model : models) {
            if (model.getID().equals(id)) {
                return model;
            }
        }
        return null;
    }

    public ModelReference createModelReference() {
        return new ModelReferenceImpl(this);
    }

    public ModelReference createModelReference(ConnectorDescriptor connector, String id) {
        return new ModelReferenceImpl(this, connector.getName(), connector.isReader(), id);
    }

    public ModelReference createModelReference(String connectorName, boolean isRead, String id) {
        return new ModelReferenceImpl(this, connectorName, isRead, id);
    }

    public ResourceSetReference createResourceSetReference(ConnectorDescriptor connector, String locator) {
        return new ResourceSetReferenceImpl(this, connector.getName(), locator);
    }

    public ResourceSetReference createResourceSetReference(String connectorName, String locator) {
        return new ResourceSetReferenceImpl(this, connectorName, locator);
    }

    public void register(BaseModelReference model) {
        // The event fires only when the set actually changes, so registering an equal reference
        // twice notifies once; remove works the same way.
        if (models.add(model)) {
            manager.fireModelAdded(model);
        }
    }

    public void remove(BaseModelReference model) {
        if (models.remove(model)) {
            manager.fireModelRemoved(model);
        }
    }

    public final MetamodelReference applyMetamodelExtensions(Collection<MetamodelExtension> extensionIDs) {
        // An empty selection returns this reference without loading the metamodel.
        if (extensionIDs.isEmpty()) {
            return this;
        }
        try {
            Metamodel loaded = getMetamodel();
            // When the metamodel cannot be loaded, either through a null result or a
            // CoreException, the unextended reference comes back. The cast assumes the loaded
            // metamodel implements InternalMetamodel.
            if (loaded == null) {
                return this;
            }
            return new ExtendedMetamodelReference(this, ((InternalMetamodel) loaded).applyMetamodelExtensions(extensionIDs));
        } catch (CoreException e) {
            return this;
        }
    }

    public Metamodel getMetamodel() throws CoreException {
        // The catch handles the core module's CoreException. On failure the field stays null, so
        // the next call retries the lookup and callers may receive null.
        if (metamodel == null) {
            try {
                metamodel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(getMetamodelID());
            } catch (com.dorlenex.mdw.core.CoreException e) {
                // ignore
            }
        }
        return metamodel;
    }

    public String getPresentationName() {
        try {
            // Falls back to the ID when no metamodel is found or any exception is thrown.
            Metamodel metamodel = getMetamodel();
            if (metamodel != null) {
                String label = metamodel.getPresentationName();
                return label;
            }
            return getMetamodelID();
        } catch (Exception e) {
            return getMetamodelID();
        }
    }

    public void checkExists() throws CoreException {
        // The default StatusValidator decides existence from the ID, without loading the
        // metamodel; a non-OK status is thrown as it is.
        IStatus status = StatusValidator.DEFAULT.validateMetamodel(getMetamodelID());
        if (!status.isOK()) {
            throw new CoreException(status);
        }
    }

    public boolean canOpen() {
        return exists();
    }

    public IEditorInput createEditorInput() {
        return new MetamodelEditorInputImpl(this);
    }

}
