/*
 * Abstract intermediate datatype definition with no features of its own; it only reports its own
 * EClass, and subclasses inherit the coreContent link and the identifying attributes from
 * DatatypeDefinitionImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionSimple</b></em>'.
 */
public abstract class DatatypeDefinitionSimpleImpl extends DatatypeDefinitionImpl implements DatatypeDefinitionSimple {
	protected DatatypeDefinitionSimpleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_SIMPLE;
	}

} //DatatypeDefinitionSimpleImpl
