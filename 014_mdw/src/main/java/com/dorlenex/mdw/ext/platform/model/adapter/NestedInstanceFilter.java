/*
 * Among the children directly under an InstancesInput, hides any MDWEObject whose EMF container
 * has the same meta type name, so only the outermost of a same-typed nesting is listed.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class NestedInstanceFilter extends ViewerFilter {

    @Override
    public boolean select(Viewer viewer, Object parentElement, Object element) {
        if ((parentElement instanceof InstancesInput) && (element instanceof MDWEObject)) {
            MDWEObject object = (MDWEObject) element;
            MDWEObject container = (MDWEObject) object.eContainer();
            // A root object has a null container and is always kept.
            if ((container != null) && container.eMetaTypeName().equals(object.eMetaTypeName())) {
                return false;
            }
        }
        return true;
    }
}
