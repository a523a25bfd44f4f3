/*
 * Describes the single abstract root type that sits above the top-level types of every registered
 * metamodel. It has no supertypes, features or attributes, and it accepts any meta object as
 * assignable. Its subtypes are found by scanning all metamodels known to its owning metamodel's
 * manager for meta objects that report being a metamodel root.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFMetaObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

class RootMetaObject implements EMFMetaObject {
	private final RootMetamodel metamodel;
	private final EClass eClass;
	private List<MetaObject> subTypes;

	RootMetaObject(RootMetamodel metamodel, EClass eClass) {
		this.metamodel = metamodel;
		this.eClass = eClass;
	}

	@Override
	public Metamodel getMetamodel() {
		return metamodel;
	}

	@Override
	public EClass getEClass() {
		return eClass;
	}

	@Override
	public String getName() {
		return eClass.getName();
	}

	@Override
	public Class<?> getInstanceClass() {
		return eClass.getInstanceClass();
	}

	@Override
	public boolean isAbstract() {
		return eClass.isAbstract();
	}

	@Override
	public Collection<MetaObject> getSuperTypes() {
		return Collections.emptyList();
	}

	@Override
	public Collection<MetaObject> getAllSuperTypes() {
		return Collections.emptyList();
	}

	@Override
	public Collection<MetaObject> getSubTypes() {
		// Built on the first call and then cached as an unmodifiable list, so metamodels
		// registered afterwards are not reflected.
		if (subTypes == null) {
			subTypes = new ArrayList<MetaObject>();
			for (Metamodel candidate : metamodel.getManager().getMetamodels()) {
				InternalMetamodel internalMetamodel = (InternalMetamodel) candidate;
				for (MetaObject metaObject : internalMetamodel.getMetaObjects()) {
					// Every meta object of every metamodel must be an AbstractMetaObject, or this
					// cast throws ClassCastException.
					AbstractMetaObject subType = (AbstractMetaObject) metaObject;
					if (subType.isMetamodelRoot()) {
						subTypes.add(subType);
					}
				}
			}
			subTypes = Collections.unmodifiableList(subTypes);
		}
		return subTypes;
	}

	@Override
	public Collection<MetaObject> getAllSubTypes() {
		// Same list as getSubTypes: only the metamodel roots, not the types below them.
		return getSubTypes();
	}

	@Override
	public boolean isAssignableFrom(MetaObject child) {
		return true;
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public EList<EAttribute> getEAllAttributes() {
		return ECollections.emptyEList();
	}

	@Override
	public EList<EReference> getEAllContainments() {
		return ECollections.emptyEList();
	}

	@Override
	public EList<EReference> getEAllReferences() {
		return ECollections.emptyEList();
	}

	@Override
	public EList<EStructuralFeature> getEAllStructuralFeatures() {
		return ECollections.emptyEList();
	}

	@Override
	public EList<EAttribute> getEAttributes() {
		return ECollections.emptyEList();
	}

	@Override
	public EList<EReference> getEReferences() {
		return ECollections.emptyEList();
	}

	/**
	 * No features exist, so every name, null included, gives null.
	 */
	@Override
	public EStructuralFeature getEStructuralFeature(String featureName) {
		return null;
	}

	@Override
	public EList<EStructuralFeature> getEStructuralFeatures() {
		return ECollections.emptyEList();
	}

}
