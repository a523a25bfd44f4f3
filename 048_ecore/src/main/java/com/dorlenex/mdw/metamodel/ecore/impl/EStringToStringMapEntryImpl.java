/*
 * A model object whose only own behaviour is naming its EClass; every reflective request is
 * answered by DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.ecore.EStringToStringMapEntry;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>EString To String Map Entry</b></em>'. The class
 * declares no feature of its own; its only feature is the EMF eAnnotations (0), held by the base
 * class.
 */
public class EStringToStringMapEntryImpl extends DefaultMDWEObject implements EStringToStringMapEntry {

	/**
	 * Constructor.
	 */
	protected EStringToStringMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The factory's create switch matches this EClass to build an instance of this type.
		return EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY;
	}

}
