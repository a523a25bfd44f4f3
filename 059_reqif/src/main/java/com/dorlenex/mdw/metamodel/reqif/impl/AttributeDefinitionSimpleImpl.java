/*
 * Abstract intermediate level between AttributeDefinitionImpl and the integer, real and string
 * definitions. It adds no features and only reports ATTRIBUTE_DEFINITION_SIMPLE as its static
 * EClass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AttributeDefinitionSimple</b></em>'.
 */
public abstract class AttributeDefinitionSimpleImpl extends AttributeDefinitionImpl implements AttributeDefinitionSimple {
	protected AttributeDefinitionSimpleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_SIMPLE;
	}

} //AttributeDefinitionSimpleImpl
