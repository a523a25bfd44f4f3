/*
 * Holds a diagnostic service's data on top of DiagCommImpl: three lazily created lists of
 * contained objects, two single contained children, and four unsettable attributes. Each of those
 * attributes keeps its value beside a flag recording whether it was explicitly set. Single
 * children follow the EMF pattern of detaching the old child, attaching the new one and
 * dispatching one notification chain, while list features rely on the containment list built in
 * each getter. Attribute setters replace a null enum with the default, raise the flag and notify;
 * unset methods restore the default and lower the flag. The reflective eGet, eSet, eUnset and
 * eIsSet switch on OdxPackage feature IDs and pass any other ID to DiagCommImpl, with eIsSet
 * reading the flags rather than comparing values to defaults.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Addressing;
import com.dorlenex.mdw.metamodel.odx.ComparamRef;
import com.dorlenex.mdw.metamodel.odx.DiagService;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable;
import com.dorlenex.mdw.metamodel.odx.TransMode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Diag Service</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getComparamRefs <em>Comparam Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getRequestRef <em>Request Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getPosResponseRefs <em>Pos Response Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getNegResponseRefs <em>Neg Response Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getPosResponseSuppressable <em>Pos Response Suppressable</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getAddressing <em>Addressing</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#isCyclic <em>Is Cyclic</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#isMultiple <em>Is Multiple</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagServiceImpl#getTransmissionMode <em>Transmission Mode</em>}</li>
 * </ul>
 * </p>
 */
public class DiagServiceImpl extends DiagCommImpl implements DiagService {

	/**
	 * The cached value of the '{@link #getComparamRefs() <em>Comparam Refs</em>}' containment reference list.
	 * @see #getComparamRefs()
	 */
	protected MDWEList<ComparamRef> comparamRefs;

	/**
	 * The cached value of the '{@link #getRequestRef() <em>Request Ref</em>}' containment reference.
	 * @see #getRequestRef()
	 */
	protected ODXLink requestRef;

	/**
	 * The cached value of the '{@link #getPosResponseRefs() <em>Pos Response Refs</em>}' containment reference list.
	 * @see #getPosResponseRefs()
	 */
	protected MDWEList<ODXLink> posResponseRefs;

	/**
	 * The cached value of the '{@link #getNegResponseRefs() <em>Neg Response Refs</em>}' containment reference list.
	 * @see #getNegResponseRefs()
	 */
	protected MDWEList<ODXLink> negResponseRefs;

	/**
	 * The cached value of the '{@link #getPosResponseSuppressable() <em>Pos Response Suppressable</em>}' containment reference.
	 * @see #getPosResponseSuppressable()
	 */
	protected PosResponseSuppressable posResponseSuppressable;

	/**
	 * The default value of the '{@link #getAddressing() <em>Addressing</em>}' attribute.
	 * @see #getAddressing()
	 */
	protected static final Addressing ADDRESSING_EDEFAULT = Addressing.FUNCTIONAL;

	/**
	 * The cached value of the '{@link #getAddressing() <em>Addressing</em>}' attribute.
	 * @see #getAddressing()
	 */
	protected Addressing addressing = ADDRESSING_EDEFAULT;

	/**
	 * This is true if the Addressing attribute has been set.
	 */
	protected boolean addressingESet;

	/**
	 * The default value of the '{@link #isCyclic() <em>Is Cyclic</em>}' attribute.
	 * @see #isCyclic()
	 */
	protected static final boolean IS_CYCLIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCyclic() <em>Is Cyclic</em>}' attribute.
	 * @see #isCyclic()
	 */
	protected boolean isCyclic = IS_CYCLIC_EDEFAULT;

	/**
	 * This is true if the Is Cyclic attribute has been set.
	 */
	protected boolean isCyclicESet;

	/**
	 * The default value of the '{@link #isMultiple() <em>Is Multiple</em>}' attribute.
	 * @see #isMultiple()
	 */
	protected static final boolean IS_MULTIPLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultiple() <em>Is Multiple</em>}' attribute.
	 * @see #isMultiple()
	 */
	protected boolean isMultiple = IS_MULTIPLE_EDEFAULT;

	/**
	 * This is true if the Is Multiple attribute has been set.
	 */
	protected boolean isMultipleESet;

	/**
	 * The default value of the '{@link #getTransmissionMode() <em>Transmission Mode</em>}' attribute.
	 * @see #getTransmissionMode()
	 */
	protected static final TransMode TRANSMISSION_MODE_EDEFAULT = TransMode.SEND_ONLY;

	/**
	 * The cached value of the '{@link #getTransmissionMode() <em>Transmission Mode</em>}' attribute.
	 * @see #getTransmissionMode()
	 */
	protected TransMode transmissionMode = TRANSMISSION_MODE_EDEFAULT;

	/**
	 * This is true if the Transmission Mode attribute has been set.
	 */
	protected boolean transmissionModeESet;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected DiagServiceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here defines the feature IDs that the reflective methods below
		// switch on.
		return OdxPackage.eINSTANCE.getDiagService();
	}

	/**
	 * The field stays null until first access, so code inside this class that needs the list must
	 * use the getter; eIsSet alone reads the field to avoid creating it.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<ComparamRef> getComparamRefs() {
		if (comparamRefs == null) {
			// DIAG_SERVICE__COMPARAM_REFS must match its case in eInverseRemove, eGet and eSet.
			comparamRefs = (MDWEList<ComparamRef>) new MDWEObjectContainmentEList(ComparamRef.class, this, OdxPackage.DIAG_SERVICE__COMPARAM_REFS);
		}
		return comparamRefs;
	}

	public ODXLink getRequestRef() {
		return requestRef;
	}

	/**
	 * Stores the child without any container bookkeeping; used by setRequestRef after its inverse
	 * calls and by eInverseRemove when the child leaves. Returns the chain with a SET notification
	 * added when listeners exist, or msgs unchanged otherwise.
	 */
	public NotificationChain basicSetRequestRef(ODXLink newRequestRef, NotificationChain msgs) {
		ODXLink oldRequestRef = requestRef;
		requestRef = newRequestRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__REQUEST_REF, oldRequestRef, newRequestRef);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Detaches the old link, makes this object the new link's container, stores it, then
	 * dispatches the collected notifications once. Passing the current instance skips the inverse
	 * calls and sends only a SET notification with equal old and new values.
	 */
	public void setRequestRef(ODXLink newRequestRef) {
		if (newRequestRef != requestRef) {
			NotificationChain msgs = null;
			if (requestRef != null) {
				msgs = ((InternalEObject) requestRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_SERVICE__REQUEST_REF, null, msgs);
			}
			if (newRequestRef != null) {
				msgs = ((InternalEObject) newRequestRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_SERVICE__REQUEST_REF, null, msgs);
			}
			msgs = basicSetRequestRef(newRequestRef, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__REQUEST_REF, newRequestRef, newRequestRef));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public MDWEList<ODXLink> getPosResponseRefs() {
		// Both response lists hold ODXLink elements, so only the feature ID passed here tells them
		// apart in notifications and in eInverseRemove; swapping the IDs would route removals to
		// the other list.
		if (posResponseRefs == null) {
			posResponseRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS);
		}
		return posResponseRefs;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<ODXLink> getNegResponseRefs() {
		if (negResponseRefs == null) {
			negResponseRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS);
		}
		return negResponseRefs;
	}

	public PosResponseSuppressable getPosResponseSuppressable() {
		return posResponseSuppressable;
	}

	/**
	 * Same contract as basicSetRequestRef, applied to the positive-response-suppressable child.
	 */
	public NotificationChain basicSetPosResponseSuppressable(PosResponseSuppressable newPosResponseSuppressable, NotificationChain msgs) {
		PosResponseSuppressable oldPosResponseSuppressable = posResponseSuppressable;
		posResponseSuppressable = newPosResponseSuppressable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE, oldPosResponseSuppressable, newPosResponseSuppressable);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same ordering as setRequestRef: detach, attach, store, then dispatch one chain; a
	 * same-instance call only notifies.
	 */
	public void setPosResponseSuppressable(PosResponseSuppressable newPosResponseSuppressable) {
		if (newPosResponseSuppressable != posResponseSuppressable) {
			NotificationChain msgs = null;
			if (posResponseSuppressable != null) {
				msgs = ((InternalEObject) posResponseSuppressable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE, null, msgs);
			}
			if (newPosResponseSuppressable != null) {
				msgs = ((InternalEObject) newPosResponseSuppressable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE, null, msgs);
			}
			msgs = basicSetPosResponseSuppressable(newPosResponseSuppressable, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE, newPosResponseSuppressable, newPosResponseSuppressable));
			}
		}
	}

	public Addressing getAddressing() {
		return addressing;
	}

	/**
	 * A null argument stores ADDRESSING_EDEFAULT, FUNCTIONAL, yet still marks the attribute as
	 * set, so setAddressing(null) and unsetAddressing() leave isSetAddressing different. The
	 * notification's last argument is true when this call moves the attribute from unset to set,
	 * letting listeners tell a first explicit set from an ordinary change.
	 */
	public void setAddressing(Addressing newAddressing) {
		Addressing oldAddressing = addressing;
		addressing = newAddressing == null ? ADDRESSING_EDEFAULT : newAddressing;
		boolean oldAddressingESet = addressingESet;
		addressingESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__ADDRESSING, oldAddressing, addressing, !oldAddressingESet));
		}
	}

	/**
	 * Restores the default and clears the flag; the UNSET notification reports whether the
	 * attribute had been set before, so a second unset in a row reports no set-state change.
	 */
	public void unsetAddressing() {
		Addressing oldAddressing = addressing;
		boolean oldAddressingESet = addressingESet;
		addressing = ADDRESSING_EDEFAULT;
		addressingESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_SERVICE__ADDRESSING, oldAddressing, ADDRESSING_EDEFAULT, oldAddressingESet));
		}
	}

	/**
	 * Reports the flag, not whether the value differs from the default: after
	 * setAddressing(Addressing.FUNCTIONAL) the value equals the default but this returns true.
	 */
	public boolean isSetAddressing() {
		return addressingESet;
	}

	public boolean isCyclic() {
		return isCyclic;
	}

	/**
	 * A primitive boolean cannot be null, so the value is stored as given. On a fresh object
	 * setIsCyclic(false) leaves the value at false but raises the flag, and the notification
	 * carries old and new both false with the set-state change true.
	 */
	public void setIsCyclic(boolean newIsCyclic) {
		boolean oldIsCyclic = isCyclic;
		isCyclic = newIsCyclic;
		boolean oldIsCyclicESet = isCyclicESet;
		isCyclicESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__IS_CYCLIC, oldIsCyclic, isCyclic, !oldIsCyclicESet));
		}
	}

	/**
	 * Resets to false and clears the flag; following the call above, this sends UNSET with old and
	 * new both false and the set-state change true, and a repeat call sends it with false.
	 */
	public void unsetIsCyclic() {
		boolean oldIsCyclic = isCyclic;
		boolean oldIsCyclicESet = isCyclicESet;
		isCyclic = IS_CYCLIC_EDEFAULT;
		isCyclicESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_SERVICE__IS_CYCLIC, oldIsCyclic, IS_CYCLIC_EDEFAULT, oldIsCyclicESet));
		}
	}

	public boolean isSetIsCyclic() {
		return isCyclicESet;
	}

	public boolean isMultiple() {
		return isMultiple;
	}

	/**
	 * Same value-and-flag handling as setIsCyclic, for the multiple flag.
	 */
	public void setIsMultiple(boolean newIsMultiple) {
		boolean oldIsMultiple = isMultiple;
		isMultiple = newIsMultiple;
		boolean oldIsMultipleESet = isMultipleESet;
		isMultipleESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__IS_MULTIPLE, oldIsMultiple, isMultiple, !oldIsMultipleESet));
		}
	}

	/**
	 * Same reset as unsetIsCyclic: the value returns to false and the flag is cleared.
	 */
	public void unsetIsMultiple() {
		boolean oldIsMultiple = isMultiple;
		boolean oldIsMultipleESet = isMultipleESet;
		isMultiple = IS_MULTIPLE_EDEFAULT;
		isMultipleESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_SERVICE__IS_MULTIPLE, oldIsMultiple, IS_MULTIPLE_EDEFAULT, oldIsMultipleESet));
		}
	}

	public boolean isSetIsMultiple() {
		return isMultipleESet;
	}

	public TransMode getTransmissionMode() {
		return transmissionMode;
	}

	/**
	 * As with addressing, null becomes the default SEND_ONLY while the attribute is still marked
	 * as set.
	 */
	public void setTransmissionMode(TransMode newTransmissionMode) {
		TransMode oldTransmissionMode = transmissionMode;
		transmissionMode = newTransmissionMode == null ? TRANSMISSION_MODE_EDEFAULT : newTransmissionMode;
		boolean oldTransmissionModeESet = transmissionModeESet;
		transmissionModeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE, oldTransmissionMode, transmissionMode, !oldTransmissionModeESet));
		}
	}

	/**
	 * Restores SEND_ONLY and clears the flag; the notification reports whether the attribute had
	 * been set before.
	 */
	public void unsetTransmissionMode() {
		TransMode oldTransmissionMode = transmissionMode;
		boolean oldTransmissionModeESet = transmissionModeESet;
		transmissionMode = TRANSMISSION_MODE_EDEFAULT;
		transmissionModeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE, oldTransmissionMode, TRANSMISSION_MODE_EDEFAULT, oldTransmissionModeESet));
		}
	}

	public boolean isSetTransmissionMode() {
		return transmissionModeESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only the five containment features appear here, since attributes have no container link.
		// Single children are nulled through basicSet and list members are removed with
		// basicRemove, neither of which calls back into the child; any other ID, including
		// DiagCommImpl's features, goes to the superclass.
		switch (featureID) {
			case OdxPackage.DIAG_SERVICE__COMPARAM_REFS:
				return ((InternalEList<?>) getComparamRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_SERVICE__REQUEST_REF:
				return basicSetRequestRef(null, msgs);
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS:
				return ((InternalEList<?>) getPosResponseRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS:
				return ((InternalEList<?>) getNegResponseRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE:
				return basicSetPosResponseSuppressable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean attributes come back boxed, and an unset attribute returns its default value, so
		// eGet alone cannot tell unset from set-to-default; eIsSet does.
		switch (featureID) {
			case OdxPackage.DIAG_SERVICE__COMPARAM_REFS:
				return getComparamRefs();
			case OdxPackage.DIAG_SERVICE__REQUEST_REF:
				return getRequestRef();
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS:
				return getPosResponseRefs();
			case OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS:
				return getNegResponseRefs();
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE:
				return getPosResponseSuppressable();
			case OdxPackage.DIAG_SERVICE__ADDRESSING:
				return getAddressing();
			case OdxPackage.DIAG_SERVICE__IS_CYCLIC:
				return isCyclic();
			case OdxPackage.DIAG_SERVICE__IS_MULTIPLE:
				return isMultiple();
			case OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE:
				return getTransmissionMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Reference features go through their setters to keep container links, and list features
		// are cleared and then filled from newValue, which must be a Collection. Enum attributes
		// may receive null, which their setters turn into the default while marking them set;
		// boolean attributes are unboxed from a Boolean.
		switch (featureID) {
			case OdxPackage.DIAG_SERVICE__COMPARAM_REFS:
				getComparamRefs().clear();
				getComparamRefs().addAll((Collection<? extends ComparamRef>) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__REQUEST_REF:
				setRequestRef((ODXLink) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS:
				getPosResponseRefs().clear();
				getPosResponseRefs().addAll((Collection<? extends ODXLink>) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS:
				getNegResponseRefs().clear();
				getNegResponseRefs().addAll((Collection<? extends ODXLink>) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE:
				setPosResponseSuppressable((PosResponseSuppressable) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__ADDRESSING:
				setAddressing((Addressing) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__IS_CYCLIC:
				setIsCyclic((Boolean) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__IS_MULTIPLE:
				setIsMultiple((Boolean) newValue);
				return;
			case OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE:
				setTransmissionMode((TransMode) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Lists are emptied and single children set to null, while attributes go through their
		// unset methods so the flag is cleared too, not just the value reset to its default.
		switch (featureID) {
			case OdxPackage.DIAG_SERVICE__COMPARAM_REFS:
				getComparamRefs().clear();
				return;
			case OdxPackage.DIAG_SERVICE__REQUEST_REF:
				setRequestRef((ODXLink) null);
				return;
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS:
				getPosResponseRefs().clear();
				return;
			case OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS:
				getNegResponseRefs().clear();
				return;
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE:
				setPosResponseSuppressable((PosResponseSuppressable) null);
				return;
			case OdxPackage.DIAG_SERVICE__ADDRESSING:
				unsetAddressing();
				return;
			case OdxPackage.DIAG_SERVICE__IS_CYCLIC:
				unsetIsCyclic();
				return;
			case OdxPackage.DIAG_SERVICE__IS_MULTIPLE:
				unsetIsMultiple();
				return;
			case OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE:
				unsetTransmissionMode();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// For lists the check is non-null and non-empty, and for children non-null; for the four
		// attributes it returns the explicit-set flag, so an attribute set to its default value
		// still reports true and one never set reports false.
		switch (featureID) {
			case OdxPackage.DIAG_SERVICE__COMPARAM_REFS:
				return comparamRefs != null && !comparamRefs.isEmpty();
			case OdxPackage.DIAG_SERVICE__REQUEST_REF:
				return requestRef != null;
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS:
				return posResponseRefs != null && !posResponseRefs.isEmpty();
			case OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS:
				return negResponseRefs != null && !negResponseRefs.isEmpty();
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE:
				return posResponseSuppressable != null;
			case OdxPackage.DIAG_SERVICE__ADDRESSING:
				return isSetAddressing();
			case OdxPackage.DIAG_SERVICE__IS_CYCLIC:
				return isSetIsCyclic();
			case OdxPackage.DIAG_SERVICE__IS_MULTIPLE:
				return isSetIsMultiple();
			case OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE:
				return isSetTransmissionMode();
		}
		return super.eIsSet(featureID);
	}

} //DiagServiceImpl
