/*
 * Holds two single references on top of what VariableImpl provides: a Type for the parameter's
 * type name and a ModelElement representative. Each has three accessors. A resolving getter
 * replaces an unresolved proxy with the loaded object and notifies RESOLVE. A basic getter returns
 * the field as stored. A setter notifies SET. The reflective eGet, eSet, eUnset and eIsSet switch
 * on the package's feature constants and call these accessors.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Type;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TemplateParameter</b></em>'. Its own features take the IDs
 * 38 to 39; any other feature ID goes to VariableImpl.
 */
public class TemplateParameterImpl extends VariableImpl implements TemplateParameter {
	/**
	 * May hold an unresolved proxy; getTypeName resolves it, while basicGetTypeName does not.
	 */
	protected Type typeName;

	/**
	 * Same proxy handling as typeName, through getRepresentative and basicGetRepresentative.
	 */
	protected ModelElement representative;

	protected TemplateParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateParameter();
	}

	public Type getTypeName() {
		if (typeName != null && typeName.eIsProxy()) {
			InternalEObject oldTypeName = (InternalEObject) typeName;
			typeName = (Type) eResolveProxy(oldTypeName);
			// Only a changed object is announced; when resolution fails, eResolveProxy returns the
			// proxy and nothing is sent.
			if (typeName != oldTypeName) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME, oldTypeName, typeName));
			}
		}
		return typeName;
	}

	public Type basicGetTypeName() {
		return typeName;
	}

	/**
	 * Listeners get a SET notification even when the new reference equals the old one.
	 */
	public void setTypeName(Type newTypeName) {
		Type oldTypeName = typeName;
		typeName = newTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME, oldTypeName, typeName));
	}

	public ModelElement getRepresentative() {
		if (representative != null && representative.eIsProxy()) {
			InternalEObject oldRepresentative = (InternalEObject) representative;
			representative = (ModelElement) eResolveProxy(oldRepresentative);
			if (representative != oldRepresentative) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE, oldRepresentative, representative));
			}
		}
		return representative;
	}

	public ModelElement basicGetRepresentative() {
		return representative;
	}

	public void setRepresentative(ModelElement newRepresentative) {
		ModelElement oldRepresentative = representative;
		representative = newRepresentative;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE, oldRepresentative, representative));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// With resolve true the getter may load another resource; with false the stored value,
			// possibly a proxy, is returned.
			if (resolve)
				return getTypeName();
			return basicGetTypeName();
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			if (resolve)
				return getRepresentative();
			return basicGetRepresentative();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			setTypeName((Type) newValue);
			return;
		// A value of another type fails the cast with a ClassCastException.
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			setRepresentative((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// Unset means null here, which matches the check in eIsSet.
			setTypeName((Type) null);
			return;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			setRepresentative((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_PARAMETER__TYPE_NAME:
			// A stored proxy counts as set, since only null is tested.
			return typeName != null;
		case RhapsodyPackage.TEMPLATE_PARAMETER__REPRESENTATIVE:
			return representative != null;
		}
		return super.eIsSet(featureID);
	}

} //TemplateParameterImpl
