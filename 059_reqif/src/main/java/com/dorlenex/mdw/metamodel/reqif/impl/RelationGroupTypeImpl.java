/*
 * Model object for a relation group type that adds no features of its own: it inherits all state
 * from SpecTypeImpl and only reports RELATION_GROUP_TYPE as its class.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RelationGroupType</b></em>'.
 */
public class RelationGroupTypeImpl extends SpecTypeImpl implements RelationGroupType {
	protected RelationGroupTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.RELATION_GROUP_TYPE;
	}

} //RelationGroupTypeImpl
