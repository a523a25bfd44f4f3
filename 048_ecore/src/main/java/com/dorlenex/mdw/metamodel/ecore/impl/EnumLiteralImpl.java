package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Enum Literal</b></em>'. Value is feature 3,
 * literal 4, and the containing enum 5, the opposite of the enum's literals (feature 6).
 */
public class EnumLiteralImpl extends NamedElementImpl implements EnumLiteral {

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final int VALUE_EDEFAULT = 0;


	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected int value = VALUE_EDEFAULT;


	/**
	 * The default value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 */
	protected static final String LITERAL_EDEFAULT = "";


	/**
	 * The cached value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 */
	protected String literal = LITERAL_EDEFAULT;


	/**
	 * Constructor.
	 */
	protected EnumLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.ENUM_LITERAL;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
		}
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public void setLiteral(String newLiteral) {
		String oldLiteral = literal;
		literal = newLiteral;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLiteral, literal));
		}
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Enum getEnum() {
		if (eContainerFeatureID() != 5) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Enum)eInternalContainer();
	}

	public NotificationChain basicSetEnum(com.dorlenex.mdw.metamodel.ecore.Enum newEnum, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newEnum, 5, msgs);
		return msgs;
	}

	@Override
	public void setEnum(com.dorlenex.mdw.metamodel.ecore.Enum newEnum) {
		if (newEnum != eInternalContainer() || (eContainerFeatureID() != 5 && newEnum != null)) {
			if (EcoreUtil.isAncestor(this, newEnum))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// feature 6 of the enum holds its literals
			if (newEnum != null)
				msgs = ((InternalEObject)newEnum).eInverseAdd(this, 6, com.dorlenex.mdw.metamodel.ecore.Enum.class, msgs);
			msgs = basicSetEnum(newEnum, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newEnum, newEnum));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5: // enum
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEnum((com.dorlenex.mdw.metamodel.ecore.Enum)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5: // enum
				return basicSetEnum(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 5: // enum
				return eInternalContainer().eInverseRemove(this, 6, com.dorlenex.mdw.metamodel.ecore.Enum.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3: // value
				return getValue();
			case 4: // literal
				return getLiteral();
			case 5: // enum
				return getEnum();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3: // value
				setValue((Integer)newValue);
				return;
			case 4: // literal
				setLiteral((String)newValue);
				return;
			case 5: // enum
				setEnum((com.dorlenex.mdw.metamodel.ecore.Enum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3: // value
				setValue(VALUE_EDEFAULT);
				return;
			case 4: // literal
				setLiteral(LITERAL_EDEFAULT);
				return;
			case 5: // enum
				setEnum((com.dorlenex.mdw.metamodel.ecore.Enum)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3: // value
				return value != VALUE_EDEFAULT;
			case 4: // literal
				return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
			case 5: // enum
				return getEnum() != null;
		}
		return super.eIsSet(featureID);
	}

}
