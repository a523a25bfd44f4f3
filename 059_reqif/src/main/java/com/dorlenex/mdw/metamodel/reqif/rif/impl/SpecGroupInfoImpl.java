/*
 * Presents a SpecGroup annotation with only the identifiable properties inherited from
 * IdentifiableInfoImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.rif.impl;

import com.dorlenex.mdw.metamodel.reqif.rif.SpecGroupInfo;

import org.eclipse.emf.ecore.EAnnotation;

class SpecGroupInfoImpl extends IdentifiableInfoImpl implements SpecGroupInfo {

    SpecGroupInfoImpl(EAnnotation annotation) {
        super(annotation);
    }
}
