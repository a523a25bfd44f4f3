/*
 * Abstract intermediate type that adds no features of its own and only reports the
 * ATTRIBUTE_VALUE_SIMPLE metaclass, which concrete subclasses replace with their own.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AttributeValueSimple</b></em>'.
 */
public abstract class AttributeValueSimpleImpl extends AttributeValueImpl implements AttributeValueSimple {
	protected AttributeValueSimpleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_SIMPLE;
	}

} //AttributeValueSimpleImpl
