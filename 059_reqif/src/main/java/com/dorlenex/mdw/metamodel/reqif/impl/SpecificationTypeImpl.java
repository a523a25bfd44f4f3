/*
 * Concrete model object for the SpecificationType class; it inherits every feature from
 * SpecTypeImpl and only reports its own metaclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SpecificationType</b></em>'.
 */
public class SpecificationTypeImpl extends SpecTypeImpl implements SpecificationType {
	protected SpecificationTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Makes eClass() report SPECIFICATION_TYPE instead of the abstract SPEC_TYPE.
		return ReqifPackage.Literals.SPECIFICATION_TYPE;
	}

} //SpecificationTypeImpl
