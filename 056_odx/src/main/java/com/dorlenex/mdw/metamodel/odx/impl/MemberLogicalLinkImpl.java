package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.MemberLogicalLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Member Logical Link</b></em>'. <!-- end-user-doc -->
 * 
 */
public class MemberLogicalLinkImpl extends LogicalLinkImpl implements MemberLogicalLink {

	/**
	 * This class adds no features and differs from LogicalLinkImpl only in the EClass it reports.
	 * The constructor is protected, so instances are created only from this package or from
	 * subclasses.
	 */
	protected MemberLogicalLinkImpl() {}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMemberLogicalLink();
	}

}
