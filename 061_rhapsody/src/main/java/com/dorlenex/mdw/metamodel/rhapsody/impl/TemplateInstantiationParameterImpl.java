/*
 * Pairs an argument value string with a Classifier type reference. It serves both through typed
 * accessors and through the reflective eGet, eSet, eUnset and eIsSet, keyed by the package's
 * feature constants. Setters notify listeners with the old and new values, and the type getter
 * resolves a proxy on demand and writes the result back into the field.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TemplateInstantiationParameter</b></em>'. Its own features take the IDs
 * 35 to 36; any other feature ID goes to ModelElementImpl.
 */
public class TemplateInstantiationParameterImpl extends ModelElementImpl implements TemplateInstantiationParameter {
	protected static final String ARG_VALUE_EDEFAULT = "";

	protected String argValue = ARG_VALUE_EDEFAULT;

	/**
	 * May hold an unresolved proxy until getType resolves it.
	 */
	protected Classifier type;

	protected TemplateInstantiationParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateInstantiationParameter();
	}

	public String getArgValue() {
		return argValue;
	}

	/**
	 * A SET notification goes out whenever listeners need one, even when the value is unchanged.
	 */
	public void setArgValue(String newArgValue) {
		String oldArgValue = argValue;
		argValue = newArgValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE, oldArgValue, argValue));
	}

	public Classifier getType() {
		// A proxy is swapped for the loaded Classifier and stored, so resolution runs only once.
		// If eResolveProxy returns the same proxy, no RESOLVE notification is sent.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject) type;
			type = (Classifier) eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the field without resolving it, so it can yield a proxy.
	 */
	public Classifier basicGetType() {
		return type;
	}

	public void setType(Classifier newType) {
		Classifier oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			return getArgValue();
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			// resolve false avoids loading the referenced resource.
			if (resolve)
				return getType();
			return basicGetType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			setArgValue((String) newValue);
			return;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			setType((Classifier) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			// Unsetting restores the default string through the setter, so listeners still get a
			// SET notification.
			setArgValue(ARG_VALUE_EDEFAULT);
			return;
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			// Unsetting the type sets it to null, which eIsSet reports as unset.
			setType((Classifier) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE:
			// Compared with equals against the default, so a null argument value counts as set.
			return ARG_VALUE_EDEFAULT == null ? argValue != null : !ARG_VALUE_EDEFAULT.equals(argValue);
		case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER__TYPE:
			return type != null;
		}
		return super.eIsSet(featureID);
	}

} //TemplateInstantiationParameterImpl
