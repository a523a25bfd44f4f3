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
		case 35:
			return getDependsOn();
		case 36:
			return getDependent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setDependsOn((ModelElement) newValue);
			return;
		case 36:
			setDependent((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setDependsOn((ModelElement) null);
			return;
		case 36:
			setDependent((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return getDependsOn() != null;
		case 36:
			return getDependent() != null;
		}
		return super.eIsSet(featureID);
	}

}
