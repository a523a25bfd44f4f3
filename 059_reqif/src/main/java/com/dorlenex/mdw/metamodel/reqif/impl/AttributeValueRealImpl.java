/*
 * Stores a double value plus two links to an AttributeDefinitionReal. The first is a plain
 * definition reference, resolved from a proxy on first read. The second is an owningDefinition
 * container link whose opposite end is that definition's DEFAULT_VALUE feature. Setters write the
 * field first and send a SET notification only when eNotificationRequired() reports listeners.
 * setOwningDefinition, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature call into
 * each other to keep both ends of the container link in step. The reflective eGet, eSet, eUnset
 * and eIsSet route ReqifPackage feature IDs to the typed accessors and pass unknown IDs to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeValueReal</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueRealImpl#getTheValue <em>theValue</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueRealImpl#getDefinition <em>definition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueRealImpl#getOwningDefinition <em>owningDefinition</em>}</li>
 * </ul>
 */
public class AttributeValueRealImpl extends AttributeValueSimpleImpl implements AttributeValueReal {
	/**
	 * The default value of the '{@link #getTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #getTheValue()
	 */
	protected static final double THE_VALUE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #getTheValue()
	 */
	protected double theValue = THE_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefinition() <em>definition</em>}' reference.
	 *
	 * @see #getDefinition()
	 */
	protected AttributeDefinitionReal definition;

	protected AttributeValueRealImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_REAL;
	}

	public double getTheValue() {
		return theValue;
	}

	/**
	 * There is no equality check, so writing the same number still notifies; the old value is
	 * captured first so listeners receive both old and new.
	 */
	public void setTheValue(double newTheValue) {
		double oldTheValue = theValue;
		theValue = newTheValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_REAL__THE_VALUE, oldTheValue, theValue));
	}

	/**
	 * A proxy in the field is replaced by whatever eResolveProxy returns, so later reads skip
	 * resolution. A RESOLVE notification goes out only if a different object came back; otherwise
	 * the proxy itself is returned.
	 */
	public AttributeDefinitionReal getDefinition() {
		if (definition != null && definition.eIsProxy()) {
			InternalEObject oldDefinition = (InternalEObject)definition;
			definition = (AttributeDefinitionReal)eResolveProxy(oldDefinition);
			if (definition != oldDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION, oldDefinition, definition));
			}
		}
		return definition;
	}

	/**
	 * Returns the field as is, proxy or not; eGet uses this when resolve is false.
	 */
	public AttributeDefinitionReal basicGetDefinition() {
		return definition;
	}

	/**
	 * One-way reference: the definition's side is not updated here.
	 */
	public void setDefinition(AttributeDefinitionReal newDefinition) {
		AttributeDefinitionReal oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION, oldDefinition, definition));
	}

	/**
	 * Non-null only while the container holds this object through owningDefinition; contained
	 * through any other feature, or not contained at all, it returns null.
	 */
	public AttributeDefinitionReal getOwningDefinition() {
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION) return null;
		return (AttributeDefinitionReal)eContainer();
	}

	public NotificationChain basicSetOwningDefinition(AttributeDefinitionReal newOwningDefinition, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwningDefinition, ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION, msgs);
		return msgs;
	}

	/**
	 * Does real work only if the owner changes, or if the same owner is given while this value is
	 * held through another feature. Moving from A to B detaches from A, lets B's eInverseAdd link
	 * its DEFAULT_VALUE to this, records B as container, and then dispatches all collected
	 * notifications at once. Passing the current owner again only fires a SET whose old and new
	 * values are equal.
	 */
	public void setOwningDefinition(AttributeDefinitionReal newOwningDefinition) {
		if (newOwningDefinition != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION && newOwningDefinition != null)) {
			// True when this object already contains the proposed owner at some depth; accepting
			// it would form a containment cycle, so the exception is thrown before anything
			// changes.
			if (EcoreUtil.isAncestor(this, newOwningDefinition))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwningDefinition != null)
				msgs = ((InternalEObject)newOwningDefinition).eInverseAdd(this, ReqifPackage.ATTRIBUTE_DEFINITION_REAL__DEFAULT_VALUE, AttributeDefinitionReal.class, msgs);
			msgs = basicSetOwningDefinition(newOwningDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION, newOwningDefinition, newOwningDefinition));
	}

	/**
	 * Entry point from the definition side when it takes this value as its default. Any current
	 * container is left first so the object never has two owners. Only this side is then written,
	 * since the caller has already updated its own.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwningDefinition((AttributeDefinitionReal)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears only this side; the definition has already dropped the value, and calling back would
	 * recurse.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				return basicSetOwningDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When this value is held via owningDefinition, leaving the container asks that container to
	 * clear its DEFAULT_VALUE feature; other container features are handled by the superclass.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.ATTRIBUTE_DEFINITION_REAL__DEFAULT_VALUE, AttributeDefinitionReal.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__THE_VALUE:
				return getTheValue();
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION:
				if (resolve) return getDefinition();
				return basicGetDefinition();
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				return getOwningDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The (Double) cast unboxes, so a null newValue throws NullPointerException and a non-Double
	 * throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__THE_VALUE:
				setTheValue((Double)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION:
				setDefinition((AttributeDefinitionReal)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionReal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__THE_VALUE:
				setTheValue(THE_VALUE_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION:
				setDefinition((AttributeDefinitionReal)null);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionReal)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * theValue is compared with !=, so NaN reports set while -0.0 equals 0.0 and reports unset.
	 * owningDefinition goes through the getter, so containment through another feature reports
	 * unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__THE_VALUE:
				return theValue != THE_VALUE_EDEFAULT;
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION:
				return definition != null;
			case ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION:
				return getOwningDefinition() != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueRealImpl
