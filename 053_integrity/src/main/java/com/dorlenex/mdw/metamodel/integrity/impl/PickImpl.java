package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Pick;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pick</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public class PickImpl extends NamedElementImpl implements Pick {
	protected PickImpl() {
		super();
	}

	/**
	 * Pick adds no features of its own; name and description come from NamedElementImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.PICK;
	}

} //PickImpl
