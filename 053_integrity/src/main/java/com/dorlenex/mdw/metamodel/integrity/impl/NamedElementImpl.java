package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Named Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.NamedElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.NamedElementImpl#getDescription <em>Description</em>}</li>
 * </ul>
 * </p>
 *
 */
public abstract class NamedElementImpl extends IdentifiedElementImpl implements NamedElement {
	/**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   */
	protected static final String NAME_EDEFAULT = "";

	/**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   */
	protected String name = NAME_EDEFAULT;

	/**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   */
	protected String description = DESCRIPTION_EDEFAULT;

	protected NamedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.NAMED_ELEMENT;
	}

	@Override
    public String getName() {
		return name;
	}

	@Override
    public void setName(String newName) {
		// No equality check, so setting the same name again still fires a SET notification when
		// listeners are attached. Null is accepted.
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.NAMED_ELEMENT__NAME, oldName, name));
		}
	}

	@Override
    public String getDescription() {
		return description;
	}

	@Override
    public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.NAMED_ELEMENT__DESCRIPTION, oldDescription, description));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IntegrityPackage.NAMED_ELEMENT__NAME:
				return getName();
			case IntegrityPackage.NAMED_ELEMENT__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IntegrityPackage.NAMED_ELEMENT__NAME:
				setName((String)newValue);
				return;
			case IntegrityPackage.NAMED_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override

	public void eUnset(int featureID) {
		switch (featureID) {
			case IntegrityPackage.NAMED_ELEMENT__NAME:
				// Unsetting restores the empty string, not null, so an unset name and an
				// explicitly empty name cannot be told apart.
				setName(NAME_EDEFAULT);
				return;
			case IntegrityPackage.NAMED_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IntegrityPackage.NAMED_ELEMENT__NAME:
				// Compared with equals against the empty-string default, so an empty name counts
				// as unset while a null name counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case IntegrityPackage.NAMED_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override

	public String toString() {
		// May return null or an empty string, since setName accepts both.
		return getName();
	}

} //NamedElementImpl
