/*
 * Holds an enumeration literal's integer value and literal string, and keeps its membership in an
 * enum as an EMF container link. The enum is never stored in a field of its own: it is read back
 * from the container and the container feature ID. setEnum, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work together to keep both ends consistent. A move first
 * detaches the literal, then has the new enum add it to its literals list, then records the
 * container, and dispatches the gathered notifications once. The reflective methods map feature
 * IDs onto these accessors and pass any other ID to NamedElementImpl.
 */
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
		// The old value was captured before the write so the SET notification carries both values;
		// listeners are only notified when eNotificationRequired reports that some are attached.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.ENUM_LITERAL__VALUE, oldValue, value));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.ENUM_LITERAL__LITERAL, oldLiteral, literal));
		}
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Enum getEnum() {
		// The container counts as this literal's enum only when it holds the literal through the
		// enum feature; a literal contained through any other feature reports null.
		if (eContainerFeatureID() != EcorePackage.ENUM_LITERAL__ENUM) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Enum)eInternalContainer();
	}

	/**
	 * Only sets the container link and queues its notification on msgs; it does not touch the
	 * enum's literals list, so the other end must already be updated, as in eInverseAdd and
	 * setEnum.
	 */
	public NotificationChain basicSetEnum(com.dorlenex.mdw.metamodel.ecore.Enum newEnum, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newEnum, EcorePackage.ENUM_LITERAL__ENUM, msgs);
		return msgs;
	}

	@Override
	public void setEnum(com.dorlenex.mdw.metamodel.ecore.Enum newEnum) {
		// A real move happens when the enum differs, or when the same object holds the literal
		// through another feature; otherwise only a touch notification with equal old and new
		// values is sent.
		if (newEnum != eInternalContainer() || (eContainerFeatureID() != EcorePackage.ENUM_LITERAL__ENUM && newEnum != null)) {
			// Refuses to put the literal inside one of its own descendants, which would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newEnum))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old container is left first so the old list drops the literal before the new
			// enum adds it to its literals.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEnum != null)
				msgs = ((InternalEObject)newEnum).eInverseAdd(this, EcorePackage.ENUM__LITERALS, com.dorlenex.mdw.metamodel.ecore.Enum.class, msgs);
			msgs = basicSetEnum(newEnum, msgs);
			// Notifications from the removal, the inverse add and the container change were
			// gathered in msgs and go out together here.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.ENUM_LITERAL__ENUM, newEnum, newEnum));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.ENUM_LITERAL__ENUM:
				// Called from the enum side when its literals list adds this literal; any previous
				// container is left first so the literal has only one container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEnum((com.dorlenex.mdw.metamodel.ecore.Enum)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.ENUM_LITERAL__ENUM:
				// The enum has already dropped the literal from its list, so only the container
				// link is cleared.
				return basicSetEnum(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case EcorePackage.ENUM_LITERAL__ENUM:
				// Makes the containing enum remove this literal from its literals list.
				return eInternalContainer().eInverseRemove(this, EcorePackage.ENUM__LITERALS, com.dorlenex.mdw.metamodel.ecore.Enum.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.ENUM_LITERAL__VALUE:
				return getValue();
			case EcorePackage.ENUM_LITERAL__LITERAL:
				return getLiteral();
			case EcorePackage.ENUM_LITERAL__ENUM:
				return getEnum();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.ENUM_LITERAL__VALUE:
				// The cast unboxes, so a null value throws NullPointerException and a non-Integer
				// value throws ClassCastException.
				setValue((Integer)newValue);
				return;
			case EcorePackage.ENUM_LITERAL__LITERAL:
				setLiteral((String)newValue);
				return;
			case EcorePackage.ENUM_LITERAL__ENUM:
				setEnum((com.dorlenex.mdw.metamodel.ecore.Enum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.ENUM_LITERAL__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case EcorePackage.ENUM_LITERAL__LITERAL:
				setLiteral(LITERAL_EDEFAULT);
				return;
			case EcorePackage.ENUM_LITERAL__ENUM:
				setEnum((com.dorlenex.mdw.metamodel.ecore.Enum)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.ENUM_LITERAL__VALUE:
				// Set means differing from the default, so an explicit value of 0 counts as unset.
				return value != VALUE_EDEFAULT;
			case EcorePackage.ENUM_LITERAL__LITERAL:
				return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
			case EcorePackage.ENUM_LITERAL__ENUM:
				// Set only while some enum contains the literal through the enum feature.
				return getEnum() != null;
		}
		return super.eIsSet(featureID);
	}

}
