/*
 * Exposes the two ends of a Rhapsody dependency as EMF references, each fetched from the element's
 * IRPDependency on first access, passed through resolve and cached. Getters, eGet and eIsSet all
 * read through the same lazy getters, so asking eIsSet can itself trigger the Rhapsody call.
 * Setters and eUnset write the cache directly and never reach Rhapsody.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPDependency;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Dependency</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPDependency of the element, and kept.
 */
public class DependencyImpl extends ModelElementImpl implements Dependency {

	/**
	 * Held as Object rather than ModelElement so it can carry the NULL marker as well as a
	 * resolved element; null here means the end has not been read yet.
	 */
	protected Object dependsOn = null;

	protected Object dependent = null;

	protected DependencyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getDependency();
	}

	public ModelElement getDependsOn() {
		if (dependsOn == null) {
			dependsOn = resolve(getTypedComAccessor().getDependsOn());
		}
		// NULL is compared by identity and handed out as null, while the field keeps it so the end
		// is not fetched again; a null field, by contrast, makes the next call read Rhapsody.
		return dependsOn != NULL ? (ModelElement) dependsOn : null;
	}

	public void setDependsOn(ModelElement newDependsOn) {
		dependsOn = newDependsOn;
	}

	public ModelElement getDependent() {
		if (dependent == null) {
			dependent = resolve(getTypedComAccessor().getDependent());
		}
		return dependent != NULL ? (ModelElement) dependent : null;
	}

	public void setDependent(ModelElement newDependent) {
		dependent = newDependent;
	}

	private IRPDependency getTypedComAccessor() {
		return (IRPDependency) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
			return getDependsOn();
		case RhapsodyPackage.DEPENDENCY__DEPENDENT:
			return getDependent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
			setDependsOn((ModelElement) newValue);
			return;
		case RhapsodyPackage.DEPENDENCY__DEPENDENT:
			setDependent((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
			// Clearing to null resets the end to unread, so a later getDependsOn fetches the
			// Rhapsody value again instead of staying empty.
			setDependsOn((ModelElement) null);
			return;
		case RhapsodyPackage.DEPENDENCY__DEPENDENT:
			setDependent((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
			// Goes through the getter, so the first eIsSet query may read Rhapsody, and a cached
			// NULL counts as not set.
			return getDependsOn() != null;
		case RhapsodyPackage.DEPENDENCY__DEPENDENT:
			return getDependent() != null;
		}
		return super.eIsSet(featureID);
	}

}
