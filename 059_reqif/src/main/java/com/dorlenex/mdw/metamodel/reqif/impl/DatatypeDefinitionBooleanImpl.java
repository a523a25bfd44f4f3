/*
 * Concrete datatype definition that adds no features to DatatypeDefinitionSimpleImpl; reporting
 * DATATYPE_DEFINITION_BOOLEAN through eStaticClass is what tells it apart from sibling datatypes.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionBoolean</b></em>'.
 */
public class DatatypeDefinitionBooleanImpl extends DatatypeDefinitionSimpleImpl implements DatatypeDefinitionBoolean {
	protected DatatypeDefinitionBooleanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_BOOLEAN;
	}

} //DatatypeDefinitionBooleanImpl
