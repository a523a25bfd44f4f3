/*
 * Wraps one EClass as a MetaObject. The name, flags and feature lists are read straight from the
 * EClass, while the metamodel, supertypes and subtypes are asked of the container that built it.
 * Equality and hashing rest on the EClass alone, so any MetaObject over the same EClass compares
 * equal to this one.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The meta object of an EClass of a metamodel. Its place in the hierarchy comes from the container
 * that built it, and its features are those of the EClass.
 */
class EMFMetaObjectImpl extends AbstractMetaObject {

	private final MetaObjectContainer container;
	private final EClass eClass;

	EMFMetaObjectImpl(MetaObjectContainer container, EClass eClass) {
		this.container = container;
		this.eClass = eClass;
	}

	@Override
	public Metamodel getMetamodel() {
		return container.getMetamodel();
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
	protected Collection<MetaObject> getMetamodelSuperTypes() {
		// Supertypes and subtypes are both found by the container, not read from the EClass.
		return container.getSuperTypes(this);
	}

	@Override
	public Collection<MetaObject> getSubTypes() {
		return container.getSubTypes(this);
	}

	/**
	 * A type is assignable from itself and from each of its subtypes.
	 */
	@Override
	public boolean isAssignableFrom(MetaObject child) {
		// Example: with B a subclass of A, A.isAssignableFrom(B) is true when B's supertypes
		// include A, while B.isAssignableFrom(A) is false unless the two are equal.
		return equals(child) || child.getAllSuperTypes().contains(this);
	}

	/**
	 * Like ExtendedMetaObject, identity is the EClass, so a type and its decorated form are equal.
	 */
	@Override
	public int hashCode() {
		// Kept in step with equals, which compares EClasses, so equal meta objects share a hash
		// code.
		return eClass.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof MetaObject) {
			// This holds for any MetaObject that reports the same EClass, whatever its own class.
			return eClass.equals(((MetaObject) obj).getEClass());
		}
		return false;
	}

	@Override
	public EList<EAttribute> getEAttributes() {
		// This accessor and those below hand back the lists exactly as the EClass returns them;
		// nothing is copied here.
		return eClass.getEAttributes();
	}

	@Override
	public EList<EAttribute> getEAllAttributes() {
		return eClass.getEAllAttributes();
	}

	@Override
	public EList<EReference> getEReferences() {
		return eClass.getEReferences();
	}

	@Override
	public EList<EReference> getEAllReferences() {
		return eClass.getEAllReferences();
	}

	@Override
	public EList<EReference> getEAllContainments() {
		return eClass.getEAllContainments();
	}

	@Override
	public EList<EStructuralFeature> getEStructuralFeatures() {
		return eClass.getEStructuralFeatures();
	}

	@Override
	public EList<EStructuralFeature> getEAllStructuralFeatures() {
		return eClass.getEAllStructuralFeatures();
	}

	@Override
	public EStructuralFeature getEStructuralFeature(String featureName) {
		return eClass.getEStructuralFeature(featureName);
	}
}
