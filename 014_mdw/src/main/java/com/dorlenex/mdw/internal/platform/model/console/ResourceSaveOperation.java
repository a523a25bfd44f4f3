/*
 * Saves the EMF resources of an editing domain for a model. cleanupResources first aligns the root
 * contents with the model's instances, then run saves every writable resource and reports all
 * IOExceptions together as one CoreException. isEnabled enables the action only when the domain
 * has a first resource that EditorInputAdapter accepts for file control. The first resource has a
 * special role throughout: it supplies the save options, it is saved even when empty, and it
 * receives the new root objects.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.platform.model.ide.EditorInputAdapter;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

public class ResourceSaveOperation extends AbstractModelOperation {

    private final Model model;
    private final EditingDomain domain;

    /**
     * Returns false for a null domain or an empty resource set; otherwise only the first resource
     * decides.
     */
    public static boolean isEnabled(IEditingDomainProvider editingDomainProvider) {
        EditingDomain domain = editingDomainProvider.getEditingDomain();
        if (domain == null || domain.getResourceSet().getResources().isEmpty()) {
            return false;
        }
        Resource resource = domain.getResourceSet().getResources().get(0);
        return EditorInputAdapter.supportsFileControl(resource);
    }

    public ResourceSaveOperation(ModelReference reference, Model model, EditingDomain domain) {
        super(reference);
        this.model = model;
        this.domain = domain;
    }

    @SuppressWarnings("boxing")
    @Override
    protected void run(Logger logger, ProgressMonitor monitor) throws CoreException, com.dorlenex.mdw.core.CoreException {
        // Cleanup runs before saving so that detached and new roots are written in this same save.
        cleanupResources();

        // save all writable resources
        Map<Object, Object> options = null;
        ArrayList<Exception> errors = new ArrayList<Exception>();
        boolean isFirst = true;
        for (Resource resource : domain.getResourceSet().getResources()) {
            // Options are built once, from the first resource, and reused for every other
            // resource; defaults are copied only if that first resource is an XMLResource.
            if (options == null) {
                options = new HashMap<Object, Object>();
                if (resource instanceof XMLResource) {
                    XMLResource xmlSResource = (XMLResource) resource;
                    options.putAll(xmlSResource.getDefaultSaveOptions());
                }
                // save only dirty resources
                options.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
            }
            // the first resource is saved even when empty
            if (!domain.isReadOnly(resource) && (isFirst || !resource.getContents().isEmpty())) {
                try {
                    resource.save(options);
                } catch (IOException e) {
                    // Only IOException is collected, so the loop goes on; any other exception ends
                    // the save at once.
                    errors.add(e);
                }
            }
            isFirst = false;
        }
        if (!errors.isEmpty()) {
            IStatus[] status = new IStatus[errors.size()];
            for (int i = 0; i < status.length; i++) {
                Exception e = errors.get(i);
                status[i] = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e);
            }
            // Two failures, for example, give a MultiStatus with two ERROR children, taking its
            // message and exception from the first failure.
            throw new CoreException(new MultiStatus("com.dorlenex.mdw.platform.model", -1, status, status[0].getMessage(), status[0].getException()));
        }
    }

    /**
     * Requires at least one resource in the set, because the first one is read with get(0) without
     * a check.
     */
    private void cleanupResources() {
        List<EObject> newRoots = new ArrayList<EObject>();
        for (MDWObject mdwObject : this.model.getInstances()) {
            InternalEObject object = (InternalEObject) mdwObject;
            EObject container = object.eContainer();
            if (container == null) {
                if (object.eDirectResource() == null) {
                    // a root object in no resource, to be added to the first resource
                    newRoots.add(object);
                }

            } else {
                // a contained object must not also be a root of its container's resource
                Resource resource = container.eResource();
                // Only objects sitting directly in their container's own resource are detached;
                // contained objects held as roots of another resource stay there.
                if (resource != null && resource == object.eDirectResource()) {
                    resource.getContents().remove(object);
                }
            }
        }
        Resource resource = this.domain.getResourceSet().getResources().get(0);
        Iterator<EObject> i = resource.getContents().iterator();
        while (i.hasNext()) {
            Object object = i.next();
            // Removed model objects are dropped from the first resource's roots only; other
            // resources are not scanned.
            if (object instanceof MDWObject && ((MDWObject) object).eIsRemoved()) {
                i.remove();
            }
        }
        if (!newRoots.isEmpty()) {
            // sort objects by type name
            Collections.sort(newRoots, new Comparator<EObject>() {
                @Override
                public int compare(EObject o1, EObject o2) {
                    EClass c1 = o1.eClass();
                    EClass c2 = o2.eClass();
                    // Collator compares names by the default locale's rules, and Collections.sort
                    // is stable, so objects of the same type keep their instance order.
                    return Collator.getInstance().compare(c1.getName(), c2.getName());
                }
            });
            // put new root objects as contents of the resource
            resource.getContents().addAll(newRoots);
        }
    }
}
