/*
 * Abstract base for model objects that carry identifying text attributes (desc, identifier,
 * lastChange, longName) and an optional contained AlternativeID. The string attributes are plain
 * fields whose setters notify listeners with old and new values only when listeners are attached.
 * alternativeID is a containment field that follows EMF's usual order: detach the old child, add
 * the new one, store the field, then dispatch the gathered notifications once. eInverseRemove lets
 * the child clear this field from its side. The reflective eGet, eSet, eUnset and eIsSet map the
 * five feature IDs onto these accessors and pass unknown IDs to DefaultMDWEObject, and subclasses
 * such as DatatypeDefinitionImpl and EnumValueImpl chain to them the same way.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.AlternativeID;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Identifiable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.IdentifiableImpl#getDesc <em>desc</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.IdentifiableImpl#getIdentifier <em>identifier</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.IdentifiableImpl#getLastChange <em>lastChange</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.IdentifiableImpl#getLongName <em>longName</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.IdentifiableImpl#getAlternativeID <em>alternativeID</em>}</li>
 * </ul>
 */
public abstract class IdentifiableImpl extends DefaultMDWEObject implements Identifiable {
	/**
	 * The default value of the '{@link #getDesc() <em>desc</em>}' attribute.
	 *
	 * @see #getDesc()
	 */
	protected static final String DESC_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDesc() <em>desc</em>}' attribute.
	 *
	 * @see #getDesc()
	 */
	protected String desc = DESC_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 *
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIdentifier() <em>identifier</em>}' attribute.
	 *
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastChange() <em>lastChange</em>}' attribute.
	 *
	 * @see #getLastChange()
	 */
	protected static final String LAST_CHANGE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLastChange() <em>lastChange</em>}' attribute.
	 *
	 * @see #getLastChange()
	 */
	protected String lastChange = LAST_CHANGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongName() <em>longName</em>}' attribute.
	 *
	 * @see #getLongName()
	 */
	protected static final String LONG_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLongName() <em>longName</em>}' attribute.
	 *
	 * @see #getLongName()
	 */
	protected String longName = LONG_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAlternativeID() <em>alternativeID</em>}' containment reference.
	 *
	 * @see #getAlternativeID()
	 */
	protected AlternativeID alternativeID;

	protected IdentifiableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.IDENTIFIABLE;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String newDesc) {
		// Any string, null included, is stored without validation.
		String oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.IDENTIFIABLE__DESC, oldDesc, desc));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		// Uniqueness of the identifier is not checked here; the value is stored and notified as
		// given.
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.IDENTIFIABLE__IDENTIFIER, oldIdentifier, identifier));
	}

	public String getLastChange() {
		return lastChange;
	}

	public void setLastChange(String newLastChange) {
		// lastChange is kept as a raw String, with no parsing or format check.
		String oldLastChange = lastChange;
		lastChange = newLastChange;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.IDENTIFIABLE__LAST_CHANGE, oldLastChange, lastChange));
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String newLongName) {
		// Stored verbatim; null is accepted and later counts as set in eIsSet.
		String oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.IDENTIFIABLE__LONG_NAME, oldLongName, longName));
	}

	public AlternativeID getAlternativeID() {
		return alternativeID;
	}

	public NotificationChain basicSetAlternativeID(AlternativeID newAlternativeID, NotificationChain msgs) {
		// Replaces the field only and adds a SET notification to msgs, creating the chain when
		// msgs is null; the child's container pointer is left to the caller.
		AlternativeID oldAlternativeID = alternativeID;
		alternativeID = newAlternativeID;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID, oldAlternativeID, newAlternativeID);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAlternativeID(AlternativeID newAlternativeID) {
		// The same instance causes only a touch notification with equal old and new values, and no
		// relinking.
		if (newAlternativeID != alternativeID) {
			NotificationChain msgs = null;
			// The previous child is detached through its inverse remove before the replacement is
			// linked.
			if (alternativeID != null)
				msgs = ((InternalEObject)alternativeID).eInverseRemove(this, -6, null, msgs);
			// The new child is attached through its inverse add, which sets its container to this
			// object.
			if (newAlternativeID != null)
				msgs = ((InternalEObject)newAlternativeID).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetAlternativeID(newAlternativeID, msgs);
			// All queued notifications are sent once, after the field holds the new child.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID, newAlternativeID, newAlternativeID));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID:
				// The child is leaving on its own initiative, so only the field is cleared and no
				// callback is made.
				return basicSetAlternativeID(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// resolve and coreType are ignored for these features; the stored values are returned
			// directly.
			case ReqifPackage.IDENTIFIABLE__DESC:
				return getDesc();
			case ReqifPackage.IDENTIFIABLE__IDENTIFIER:
				return getIdentifier();
			case ReqifPackage.IDENTIFIABLE__LAST_CHANGE:
				return getLastChange();
			case ReqifPackage.IDENTIFIABLE__LONG_NAME:
				return getLongName();
			case ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID:
				return getAlternativeID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.IDENTIFIABLE__DESC:
				// Each string feature needs a String or null, and a value of any other type throws
				// ClassCastException.
				setDesc((String)newValue);
				return;
			case ReqifPackage.IDENTIFIABLE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case ReqifPackage.IDENTIFIABLE__LAST_CHANGE:
				setLastChange((String)newValue);
				return;
			case ReqifPackage.IDENTIFIABLE__LONG_NAME:
				setLongName((String)newValue);
				return;
			case ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID:
				setAlternativeID((AlternativeID)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.IDENTIFIABLE__DESC:
				// Unset writes each default back through its setter, so listeners are notified as
				// for any other change.
				setDesc(DESC_EDEFAULT);
				return;
			case ReqifPackage.IDENTIFIABLE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case ReqifPackage.IDENTIFIABLE__LAST_CHANGE:
				setLastChange(LAST_CHANGE_EDEFAULT);
				return;
			case ReqifPackage.IDENTIFIABLE__LONG_NAME:
				setLongName(LONG_NAME_EDEFAULT);
				return;
			case ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID:
				// Unsetting removes and detaches the current AlternativeID child.
				setAlternativeID((AlternativeID)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.IDENTIFIABLE__DESC:
				// The null branch serves null defaults; otherwise equals compares with the
				// default, so a null value counts as set and a value equal to the default counts
				// as unset.
				return DESC_EDEFAULT == null ? desc != null : !DESC_EDEFAULT.equals(desc);
			case ReqifPackage.IDENTIFIABLE__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case ReqifPackage.IDENTIFIABLE__LAST_CHANGE:
				return LAST_CHANGE_EDEFAULT == null ? lastChange != null : !LAST_CHANGE_EDEFAULT.equals(lastChange);
			case ReqifPackage.IDENTIFIABLE__LONG_NAME:
				return LONG_NAME_EDEFAULT == null ? longName != null : !LONG_NAME_EDEFAULT.equals(longName);
			case ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID:
				// The containment counts as set whenever any child is held, whatever its content.
				return alternativeID != null;
		}
		return super.eIsSet(featureID);
	}

} //IdentifiableImpl
