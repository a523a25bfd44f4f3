/*
 * Concrete model object for the SpecRelationType class; it keeps every feature of SpecTypeImpl and
 * only reports its own metaclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SpecRelationType</b></em>'.
 */
public class SpecRelationTypeImpl extends SpecTypeImpl implements SpecRelationType {
	protected SpecRelationTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Makes eClass() and reflective lookups see SPEC_RELATION_TYPE rather than the abstract
		// SPEC_TYPE.
		return ReqifPackage.Literals.SPEC_RELATION_TYPE;
	}

} //SpecRelationTypeImpl
