/*
 * Holds one optional byte-array bit mask and eight optional contained children as an EMF model
 * object: four of type Snref and four of type Snpathref, each identified by an
 * OdxPackage.POS_RESPONSE_SUPPRESSABLE__ feature ID. Each child has a public setter that detaches
 * the old child and attaches the new one through EMF's inverse add and remove. It then calls the
 * matching basicSet, which swaps the field and queues a SET notification on a shared
 * NotificationChain that the setter dispatches once at the end. When a child leaves on its own,
 * eInverseRemove routes back to basicSet with null, so only the field is cleared. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the feature ID and pass any other ID to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Pos Response Suppressable</b></em>'.
 */
public class PosResponseSuppressableImpl extends DefaultMDWEObject implements PosResponseSuppressable {
	/**
	 * The default value of the '{@link #getBitMask() <em>Bit Mask</em>}' attribute.
	 */
	protected static final byte[] BIT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBitMask() <em>Bit Mask</em>}' attribute.
	 */
	protected byte[] bitMask = BIT_MASK_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCodedConstSnref() <em>Coded Const Snref</em>}' containment reference.
	 */
	protected Snref codedConstSnref;

	/**
	 * The cached value of the '{@link #getCodedConstSnpathref() <em>Coded Const Snpathref</em>}' containment reference.
	 */
	protected Snpathref codedConstSnpathref;

	/**
	 * The cached value of the '{@link #getValueSnref() <em>Value Snref</em>}' containment reference.
	 */
	protected Snref valueSnref;

	/**
	 * The cached value of the '{@link #getValueSnpathref() <em>Value Snpathref</em>}' containment reference.
	 */
	protected Snpathref valueSnpathref;

	/**
	 * The cached value of the '{@link #getPhysConstSnref() <em>Phys Const Snref</em>}' containment reference.
	 */
	protected Snref physConstSnref;

	/**
	 * The cached value of the '{@link #getPhysConstSnpathref() <em>Phys Const Snpathref</em>}' containment reference.
	 */
	protected Snpathref physConstSnpathref;

	/**
	 * The cached value of the '{@link #getTableKeySnref() <em>Table Key Snref</em>}' containment reference.
	 */
	protected Snref tableKeySnref;

	/**
	 * The cached value of the '{@link #getTableKeySnpathref() <em>Table Key Snpathref</em>}' containment reference.
	 */
	protected Snpathref tableKeySnpathref;

	/**
	 * Constructor for {@link PosResponseSuppressableImpl}.
	 */
	protected PosResponseSuppressableImpl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metaclass in OdxPackage; the feature ID constants switched on
		// below are only meaningful relative to that class.
		return OdxPackage.eINSTANCE.getPosResponseSuppressable();
	}

	/**
	 * {@inheritDoc}
	 */
	public byte[] getBitMask() {
		// The stored array is returned as is, not copied, so writing into its bytes changes this
		// object's state without going through setBitMask and without any notification.
		return bitMask;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setBitMask(byte[] newBitMask) {
		// Keeps the previous array so the notification can carry old and new values; there is no
		// equality check, so storing the same array again still notifies.
		byte[] oldBitMask = bitMask;
		bitMask = newBitMask;
		// eNotificationRequired is false when no adapter is listening, so the notification object
		// is only built when someone will receive it.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__BIT_MASK, oldBitMask, bitMask));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Snref getCodedConstSnref() {
		return codedConstSnref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetCodedConstSnref(Snref newCodedConstSnref, NotificationChain msgs) {
		// Low-level half of the setter: it swaps the field but does not touch the child's
		// container link, so callers must already have handled that, as setCodedConstSnref does,
		// or be reacting to the child's own removal, as eInverseRemove is.
		Snref oldCodedConstSnref = codedConstSnref;
		codedConstSnref = newCodedConstSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF, oldCodedConstSnref, newCodedConstSnref);
			// The first notification becomes the chain itself and later ones are appended, so a
			// setter that both removes and adds delivers all events through one chain.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		// Returns null when nobody listens and no chain was passed in; callers check for null
		// before dispatching.
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCodedConstSnref(Snref newCodedConstSnref) {
		// Compares by identity. For example, replacing child A with child B detaches A (its
		// container becomes null), makes this object B's container, stores B and then dispatches
		// the queued events. Passing the current child instead skips all container work and falls
		// to the else branch, which sends a SET whose old and new value are the same object.
		if (newCodedConstSnref != codedConstSnref) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached.
			if (codedConstSnref != null)
				msgs = ((InternalEObject)codedConstSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF, null, msgs);
			// eInverseAdd makes this object the new child's container, and EMF first removes the
			// child from any container it already has, so a child moved here leaves its previous
			// parent. The feature is encoded as EOPPOSITE_FEATURE_BASE minus the feature ID
			// because this containment has no declared opposite reference.
			if (newCodedConstSnref != null)
				msgs = ((InternalEObject)newCodedConstSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF, null, msgs);
			// The field is updated only after both container links have changed, and its SET
			// notification joins the same chain.
			msgs = basicSetCodedConstSnref(newCodedConstSnref, msgs);
			// Queued notifications are sent together, so listeners hear about the change only once
			// the field and both container links are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF, newCodedConstSnref, newCodedConstSnref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snpathref getCodedConstSnpathref() {
		return codedConstSnpathref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetCodedConstSnpathref(Snpathref newCodedConstSnpathref, NotificationChain msgs) {
		// Same swap-and-queue as basicSetCodedConstSnref, reported under the CODED_CONST_SNPATHREF
		// ID.
		Snpathref oldCodedConstSnpathref = codedConstSnpathref;
		codedConstSnpathref = newCodedConstSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF, oldCodedConstSnpathref, newCodedConstSnpathref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCodedConstSnpathref(Snpathref newCodedConstSnpathref) {
		// Same pattern as setCodedConstSnref.
		if (newCodedConstSnpathref != codedConstSnpathref) {
			// The Snref and Snpathref fields for the same role are independent: setting this one
			// leaves codedConstSnref as it is, so both may be non-null at once.
			NotificationChain msgs = null;
			if (codedConstSnpathref != null)
				msgs = ((InternalEObject)codedConstSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF, null, msgs);
			if (newCodedConstSnpathref != null)
				msgs = ((InternalEObject)newCodedConstSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF, null, msgs);
			msgs = basicSetCodedConstSnpathref(newCodedConstSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF, newCodedConstSnpathref, newCodedConstSnpathref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snref getValueSnref() {
		return valueSnref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetValueSnref(Snref newValueSnref, NotificationChain msgs) {
		// Swaps valueSnref and queues its SET notification. Container links are handled by
		// setValueSnref or eInverseRemove, never here.
		Snref oldValueSnref = valueSnref;
		valueSnref = newValueSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF, oldValueSnref, newValueSnref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setValueSnref(Snref newValueSnref) {
		// Same pattern.
		if (newValueSnref != valueSnref) {
			// A null argument only runs the eInverseRemove step, which clears the container of the
			// current value child and leaves the field null.
			NotificationChain msgs = null;
			if (valueSnref != null)
				msgs = ((InternalEObject)valueSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF, null, msgs);
			if (newValueSnref != null)
				msgs = ((InternalEObject)newValueSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF, null, msgs);
			msgs = basicSetValueSnref(newValueSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF, newValueSnref, newValueSnref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snpathref getValueSnpathref() {
		return valueSnpathref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetValueSnpathref(Snpathref newValueSnpathref, NotificationChain msgs) {
		// Swap-and-queue for valueSnpathref, independent of valueSnref.
		Snpathref oldValueSnpathref = valueSnpathref;
		valueSnpathref = newValueSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF, oldValueSnpathref, newValueSnpathref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setValueSnpathref(Snpathref newValueSnpathref) {
		// Same pattern.
		if (newValueSnpathref != valueSnpathref) {
			NotificationChain msgs = null;
			if (valueSnpathref != null)
				msgs = ((InternalEObject)valueSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF, null, msgs);
			if (newValueSnpathref != null)
				msgs = ((InternalEObject)newValueSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF, null, msgs);
			msgs = basicSetValueSnpathref(newValueSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF, newValueSnpathref, newValueSnpathref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snref getPhysConstSnref() {
		return physConstSnref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetPhysConstSnref(Snref newPhysConstSnref, NotificationChain msgs) {
		// Swap-and-queue for physConstSnref; it must not be called directly to replace a child,
		// because the old child would keep this object as its container.
		Snref oldPhysConstSnref = physConstSnref;
		physConstSnref = newPhysConstSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF, oldPhysConstSnref, newPhysConstSnref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPhysConstSnref(Snref newPhysConstSnref) {
		// Same pattern.
		if (newPhysConstSnref != physConstSnref) {
			NotificationChain msgs = null;
			if (physConstSnref != null)
				msgs = ((InternalEObject)physConstSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF, null, msgs);
			if (newPhysConstSnref != null)
				msgs = ((InternalEObject)newPhysConstSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF, null, msgs);
			msgs = basicSetPhysConstSnref(newPhysConstSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF, newPhysConstSnref, newPhysConstSnref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snpathref getPhysConstSnpathref() {
		return physConstSnpathref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetPhysConstSnpathref(Snpathref newPhysConstSnpathref, NotificationChain msgs) {
		// Swap-and-queue for physConstSnpathref under its own feature ID.
		Snpathref oldPhysConstSnpathref = physConstSnpathref;
		physConstSnpathref = newPhysConstSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF, oldPhysConstSnpathref, newPhysConstSnpathref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPhysConstSnpathref(Snpathref newPhysConstSnpathref) {
		// Same pattern.
		if (newPhysConstSnpathref != physConstSnpathref) {
			NotificationChain msgs = null;
			if (physConstSnpathref != null)
				msgs = ((InternalEObject)physConstSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF, null, msgs);
			if (newPhysConstSnpathref != null)
				msgs = ((InternalEObject)newPhysConstSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF, null, msgs);
			msgs = basicSetPhysConstSnpathref(newPhysConstSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF, newPhysConstSnpathref, newPhysConstSnpathref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snref getTableKeySnref() {
		return tableKeySnref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetTableKeySnref(Snref newTableKeySnref, NotificationChain msgs) {
		// Swap-and-queue for tableKeySnref; the ID passed to ENotificationImpl must match the one
		// used in eInverseRemove, eGet and eIsSet so listeners and reflection agree.
		Snref oldTableKeySnref = tableKeySnref;
		tableKeySnref = newTableKeySnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF, oldTableKeySnref, newTableKeySnref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setTableKeySnref(Snref newTableKeySnref) {
		// Same pattern.
		if (newTableKeySnref != tableKeySnref) {
			NotificationChain msgs = null;
			if (tableKeySnref != null)
				msgs = ((InternalEObject)tableKeySnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF, null, msgs);
			if (newTableKeySnref != null)
				msgs = ((InternalEObject)newTableKeySnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF, null, msgs);
			msgs = basicSetTableKeySnref(newTableKeySnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF, newTableKeySnref, newTableKeySnref));
	}

	/**
	 * {@inheritDoc}
	 */
	public Snpathref getTableKeySnpathref() {
		return tableKeySnpathref;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain basicSetTableKeySnpathref(Snpathref newTableKeySnpathref, NotificationChain msgs) {
		// Swap-and-queue for tableKeySnpathref, the last of the eight containment fields.
		Snpathref oldTableKeySnpathref = tableKeySnpathref;
		tableKeySnpathref = newTableKeySnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF, oldTableKeySnpathref, newTableKeySnpathref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setTableKeySnpathref(Snpathref newTableKeySnpathref) {
		// Same pattern.
		if (newTableKeySnpathref != tableKeySnpathref) {
			NotificationChain msgs = null;
			if (tableKeySnpathref != null)
				msgs = ((InternalEObject)tableKeySnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF, null, msgs);
			if (newTableKeySnpathref != null)
				msgs = ((InternalEObject)newTableKeySnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF, null, msgs);
			msgs = basicSetTableKeySnpathref(newTableKeySnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF, newTableKeySnpathref, newTableKeySnpathref));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained child is detached from this object, for example because it is
		// being added to another container. Clearing the field with basicSet, rather than the
		// public setter, avoids calling eInverseRemove back on the child that is already leaving.
		switch (featureID) {
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF:
				return basicSetCodedConstSnref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF:
				return basicSetCodedConstSnpathref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF:
				return basicSetValueSnref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF:
				return basicSetValueSnpathref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF:
				return basicSetPhysConstSnref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF:
				return basicSetPhysConstSnpathref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF:
				return basicSetTableKeySnref(null, msgs);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF:
				return basicSetTableKeySnpathref(null, msgs);
		}
		// Feature IDs not listed here are handled by DefaultMDWEObject.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags play no part for these nine features; each case returns
		// the field through its getter, and any other ID goes to the superclass.
		switch (featureID) {
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__BIT_MASK:
				return getBitMask();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF:
				return getCodedConstSnref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF:
				return getCodedConstSnpathref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF:
				return getValueSnref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF:
				return getValueSnpathref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF:
				return getPhysConstSnref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF:
				return getPhysConstSnpathref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF:
				return getTableKeySnref();
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF:
				return getTableKeySnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException. Going through the public setters means containment links and
		// notifications are handled exactly as for direct calls.
		switch (featureID) {
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__BIT_MASK:
				// The array is stored as passed, not copied.
				setBitMask((byte[])newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF:
				setCodedConstSnref((Snref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF:
				setCodedConstSnpathref((Snpathref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF:
				setValueSnref((Snref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF:
				setValueSnpathref((Snpathref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF:
				setPhysConstSnref((Snref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF:
				setPhysConstSnpathref((Snpathref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF:
				setTableKeySnref((Snref)newValue);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF:
				setTableKeySnpathref((Snpathref)newValue);
				return;
		}
		// IDs not handled here, including unknown ones, are passed to DefaultMDWEObject.
		super.eSet(featureID, newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void eUnset(int featureID) {
		// Unsetting a child reference calls its setter with null, so the current child is detached
		// from this container and listeners receive a SET notification rather than an UNSET.
		switch (featureID) {
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__BIT_MASK:
				// BIT_MASK_EDEFAULT is null, so unsetting simply clears the mask.
				setBitMask(BIT_MASK_EDEFAULT);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF:
				setCodedConstSnref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF:
				setCodedConstSnpathref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF:
				setValueSnref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF:
				setValueSnpathref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF:
				setPhysConstSnref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF:
				setPhysConstSnpathref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF:
				setTableKeySnref(null);
				return;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF:
				setTableKeySnpathref(null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__BIT_MASK:
				// Because BIT_MASK_EDEFAULT is null, only the first branch runs: the mask counts
				// as set whenever any array is stored, even an empty one.
				return BIT_MASK_EDEFAULT == null ? bitMask != null : !BIT_MASK_EDEFAULT.equals(bitMask);
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF:
				// A reference counts as set exactly when it holds a child; there is no separate
				// flag, so eUnset and setting null leave the same state.
				return codedConstSnref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF:
				return codedConstSnpathref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF:
				return valueSnref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF:
				return valueSnpathref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF:
				return physConstSnref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF:
				return physConstSnpathref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF:
				return tableKeySnref != null;
			case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF:
				return tableKeySnpathref != null;
		}
		// Any other feature is reported by the superclass.
		return super.eIsSet(featureID);
	}
}
