/*
 * Holds one literal of an enumeration type in the DOORS metamodel as an EMF object: a string
 * value, a long related number and the Type that contains it. The two attributes are plain fields
 * whose setters fire SET notifications when listeners are attached. The owner is not a field but
 * the EMF container. setOwner, basicSetOwner and the eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature overrides keep it in step with the owner's enumeration literals
 * list. The reflective eGet, eSet, eUnset and eIsSet methods route DoorsPackage feature IDs to
 * these accessors and pass unknown IDs on to DoorsElementImpl.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.Type;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>EnumerationLiteral</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.EnumerationLiteralImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.EnumerationLiteralImpl#getRelatedNumber <em>RelatedNumber</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.EnumerationLiteralImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public class EnumerationLiteralImpl extends DoorsElementImpl implements EnumerationLiteral {

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRelatedNumber() <em>RelatedNumber</em>}' attribute.
	 * @see #getRelatedNumber()
	 */
	protected static final long RELATED_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRelatedNumber() <em>RelatedNumber</em>}' attribute.
	 * @see #getRelatedNumber()
	 */
	protected long relatedNumber = RELATED_NUMBER_EDEFAULT;

	/**
	 * Constructs a new EnumerationLiteral object.
	 */
	protected EnumerationLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the ENUMERATION_LITERAL class in DoorsPackage, whose feature IDs the
		// switch statements below use.
		return DoorsPackage.Literals.ENUMERATION_LITERAL;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		// There is no null check, so a null value is stored as given; eIsSet then reports the
		// attribute as set because null differs from the empty default.
		value = newValue;
		// The notification carries both old and new values, for example a change from "" to
		// "High", and it is built only when someone listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ENUMERATION_LITERAL__VALUE, oldValue, value));
	}

	public long getRelatedNumber() {
		return relatedNumber;
	}

	public void setRelatedNumber(long newRelatedNumber) {
		long oldRelatedNumber = relatedNumber;
		relatedNumber = newRelatedNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER, oldRelatedNumber, relatedNumber));
	}

	public Type getOwner() {
		// Only a container reached through the OWNER feature counts. If the literal sits in some
		// other container feature, the result is null even though eInternalContainer() is not.
		if (eContainerFeatureID() != DoorsPackage.ENUMERATION_LITERAL__OWNER)
			return null;
		return (Type) eInternalContainer();
	}

	public NotificationChain basicSetOwner(Type newOwner, NotificationChain msgs) {
		// Changes only this side's container pointer and queues its notification in msgs. Callers
		// must update the owner's list themselves and dispatch the chain.
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.ENUMERATION_LITERAL__OWNER, msgs);
		return msgs;
	}

	public void setOwner(Type newOwner) {
		// Skips the work when the owner is unchanged. The second test catches the case where the
		// same object already contains this literal through a different feature, which still needs
		// a move.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.ENUMERATION_LITERAL__OWNER && newOwner != null)) {
			// Rejects an owner that lies inside this literal's own containment tree, which would
			// create a cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The order matters: leave the old container first, then join the new owner's list,
			// then set the pointer. Each step's notification lands in one chain that is dispatched
			// at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.TYPE__ENUMERATION_LITERALS, Type.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ENUMERATION_LITERAL__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Reached when the owner's list adds this literal. Any previous container is left first,
		// then the pointer is set without calling back into the owner.
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((Type) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			// The owner's list is removing this literal itself, so only the container pointer is
			// cleared here.
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			// Asks the current Type to drop this literal from its enumeration literals list when
			// the literal leaves its container.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.TYPE__ENUMERATION_LITERALS, Type.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.ENUMERATION_LITERAL__VALUE:
			return getValue();
		case DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER:
			// The long is autoboxed to a Long.
			return getRelatedNumber();
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.ENUMERATION_LITERAL__VALUE:
			setValue((String) newValue);
			return;
		case DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER:
			// The value is unboxed, so it must be a non-null Long; eUnset is the way to reset the
			// number to 0.
			setRelatedNumber((Long) newValue);
			return;
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			setOwner((Type) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.ENUMERATION_LITERAL__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		case DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER:
			setRelatedNumber(RELATED_NUMBER_EDEFAULT);
			return;
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			// Unsetting the owner detaches the literal from its Type's list through setOwner.
			setOwner((Type) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.ENUMERATION_LITERAL__VALUE:
			// With the empty-string default, "" counts as unset, while any other text, or null,
			// counts as set.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER:
			return relatedNumber != RELATED_NUMBER_EDEFAULT;
		case DoorsPackage.ENUMERATION_LITERAL__OWNER:
			return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the superclass text is returned.
		if (eIsProxy())
			return super.toString();

		// Yields the superclass text followed by, for example, " (value: High, relatedNumber: 2)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: "); //$NON-NLS-1$
		result.append(value);
		result.append(", relatedNumber: "); //$NON-NLS-1$
		result.append(relatedNumber);
		result.append(')');
		return result.toString();
	}

} //EnumerationLiteralImpl
