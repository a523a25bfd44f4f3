/*
 * Annotation whose contents list is an MDWEObjectContainmentEList created on first access, so
 * getMDWContents can return it as an MDWEList.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EAnnotationImpl;

class MDWEAnnotationImpl extends EAnnotationImpl {

    @Override
    public EList<EObject> getContents() {
        // Filled before the super call because the superclass builds its own list only while this
        // field is still null.
        if (contents == null) {
            contents = (EList<EObject>) new MDWEObjectContainmentEList(EObject.class, this, EcorePackage.EANNOTATION__CONTENTS);
        }
        return super.getContents();
    }

    @SuppressWarnings("unchecked")
    MDWEList<EObject> getMDWContents() {
        return (MDWEList<EObject>) getContents();
    }

};
