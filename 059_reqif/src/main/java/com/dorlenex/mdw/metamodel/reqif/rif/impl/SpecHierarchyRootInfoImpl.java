/*
 * Adds a type property, kept under the details key type, to the identifiable properties read from
 * a SpecHierarchyRoot annotation.
 */
package com.dorlenex.mdw.metamodel.reqif.rif.impl;

import com.dorlenex.mdw.metamodel.reqif.rif.SpecHierarchyRootInfo;

import org.eclipse.emf.ecore.EAnnotation;

class SpecHierarchyRootInfoImpl extends IdentifiableInfoImpl implements SpecHierarchyRootInfo {

    SpecHierarchyRootInfoImpl(EAnnotation annotation) {
        super(annotation);
    }

    @Override
    public String getType() {
        return getAnnotation().getDetails().get("type"); //$NON-NLS-1$
    }

    @Override
    public void setType(String value) {
        // A null or empty type removes the key rather than storing an empty value.
        setValue("type", value); //$NON-NLS-1$
    }
}
