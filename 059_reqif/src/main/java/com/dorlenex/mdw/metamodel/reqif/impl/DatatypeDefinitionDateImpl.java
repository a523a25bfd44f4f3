/*
 * Concrete datatype definition with no features beyond DatatypeDefinitionSimpleImpl; it differs
 * from its siblings only by reporting DATATYPE_DEFINITION_DATE through eStaticClass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionDate</b></em>'.
 */
public class DatatypeDefinitionDateImpl extends DatatypeDefinitionSimpleImpl implements DatatypeDefinitionDate {
	protected DatatypeDefinitionDateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_DATE;
	}

} //DatatypeDefinitionDateImpl
