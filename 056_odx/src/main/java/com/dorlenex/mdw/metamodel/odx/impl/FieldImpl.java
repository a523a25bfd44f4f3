package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Field;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FieldImpl#getBasicStructureRef
 * <em>Basic Structure Ref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FieldImpl#getBasicStructureSnref
 * <em>Basic Structure Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FieldImpl#getEnvDataDescRef
 * <em>Env Data Desc Ref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FieldImpl#getEnvDataDescSnref
 * <em>Env Data Desc Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FieldImpl#isVisible <em>Is
 * Visible</em>}</li>
 * </ul>
 * </p>
 */
public abstract class FieldImpl extends ComplexDopImpl implements Field {

	/**
	 * The cached value of the '{@link #getBasicStructureRef()
	 * <em>Basic Structure Ref</em>}' containment reference.
	 * 
	 * @see #getBasicStructureRef()
	 */
	protected ODXLink basicStructureRef;

	/**
	 * The cached value of the '{@link #getBasicStructureSnref()
	 * <em>Basic Structure Snref</em>}' containment reference.
	 * 
	 * @see #getBasicStructureSnref()
	 */
	protected Snref basicStructureSnref;

	/**
	 * The cached value of the '{@link #getEnvDataDescRef()
	 * <em>Env Data Desc Ref</em>}' containment reference.
	 * 
	 * @see #getEnvDataDescRef()
	 */
	protected ODXLink envDataDescRef;

	/**
	 * The cached value of the '{@link #getEnvDataDescSnref()
	 * <em>Env Data Desc Snref</em>}' containment reference.
	 * 
	 * @see #getEnvDataDescSnref()
	 */
	protected Snref envDataDescSnref;

	/**
	 * The default value of the '{@link #isVisible() <em>Is Visible</em>}'
	 * attribute.
	 * 
	 * @see #isVisible()
	 */
	protected static final boolean IS_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Is Visible</em>}'
	 * attribute.
	 * 
	 * @see #isVisible()
	 */
	protected boolean isVisible = IS_VISIBLE_EDEFAULT;

	/**
	 * This is true if the Is Visible attribute has been set.
	 */
	protected boolean isVisibleESet;

	protected FieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getField();
	}

	public ODXLink getBasicStructureRef() {
		return basicStructureRef;
	}

	/**
	 * Writes the field and queues a SET notification without touching the child's
	 * container link. It never dispatches: the notification becomes the chain when msgs is null,
	 * or is added to it, and the caller must dispatch the result.
	 */
	public NotificationChain basicSetBasicStructureRef(
			ODXLink newBasicStructureRef, NotificationChain msgs) {
		ODXLink oldBasicStructureRef = basicStructureRef;
		basicStructureRef = newBasicStructureRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.FIELD__BASIC_STRUCTURE_REF,
					oldBasicStructureRef, newBasicStructureRef);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: the old child is detached, the new one attached, the field written, and only
	 * then is the whole chain dispatched once. The negative offset from EOPPOSITE_FEATURE_BASE
	 * tells the child it is held through this object's basicStructureRef, a containment with no declared
	 * opposite. Assigning the same object again still sends a SET with equal old and new values.
	 */
	public void setBasicStructureRef(ODXLink newBasicStructureRef) {
		if (newBasicStructureRef != basicStructureRef) {
			NotificationChain msgs = null;
			if (basicStructureRef != null)
				msgs = ((InternalEObject) basicStructureRef).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__BASIC_STRUCTURE_REF, null,
						msgs);
			if (newBasicStructureRef != null)
				msgs = ((InternalEObject) newBasicStructureRef).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__BASIC_STRUCTURE_REF, null,
						msgs);
			msgs = basicSetBasicStructureRef(newBasicStructureRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FIELD__BASIC_STRUCTURE_REF,
					newBasicStructureRef, newBasicStructureRef));
	}

	public Snref getBasicStructureSnref() {
		return basicStructureSnref;
	}

	/**
	 * Same as basicSetBasicStructureRef.
	 */
	public NotificationChain basicSetBasicStructureSnref(
			Snref newBasicStructureSnref, NotificationChain msgs) {
		Snref oldBasicStructureSnref = basicStructureSnref;
		basicStructureSnref = newBasicStructureSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.FIELD__BASIC_STRUCTURE_SNREF,
					oldBasicStructureSnref, newBasicStructureSnref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setBasicStructureRef.
	 */
	public void setBasicStructureSnref(Snref newBasicStructureSnref) {
		if (newBasicStructureSnref != basicStructureSnref) {
			NotificationChain msgs = null;
			if (basicStructureSnref != null)
				msgs = ((InternalEObject) basicStructureSnref).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__BASIC_STRUCTURE_SNREF,
						null, msgs);
			if (newBasicStructureSnref != null)
				msgs = ((InternalEObject) newBasicStructureSnref)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__BASIC_STRUCTURE_SNREF,
								null, msgs);
			msgs = basicSetBasicStructureSnref(newBasicStructureSnref, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FIELD__BASIC_STRUCTURE_SNREF,
					newBasicStructureSnref, newBasicStructureSnref));
	}

	public ODXLink getEnvDataDescRef() {
		return envDataDescRef;
	}

	/**
	 * Same as basicSetBasicStructureRef.
	 */
	public NotificationChain basicSetEnvDataDescRef(ODXLink newEnvDataDescRef,
			NotificationChain msgs) {
		ODXLink oldEnvDataDescRef = envDataDescRef;
		envDataDescRef = newEnvDataDescRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.FIELD__ENV_DATA_DESC_REF,
					oldEnvDataDescRef, newEnvDataDescRef);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setBasicStructureRef.
	 */
	public void setEnvDataDescRef(ODXLink newEnvDataDescRef) {
		if (newEnvDataDescRef != envDataDescRef) {
			NotificationChain msgs = null;
			if (envDataDescRef != null)
				msgs = ((InternalEObject) envDataDescRef).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__ENV_DATA_DESC_REF, null,
						msgs);
			if (newEnvDataDescRef != null)
				msgs = ((InternalEObject) newEnvDataDescRef).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__ENV_DATA_DESC_REF, null,
						msgs);
			msgs = basicSetEnvDataDescRef(newEnvDataDescRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FIELD__ENV_DATA_DESC_REF, newEnvDataDescRef,
					newEnvDataDescRef));
	}

	public Snref getEnvDataDescSnref() {
		return envDataDescSnref;
	}

	/**
	 * Same as basicSetBasicStructureRef.
	 */
	public NotificationChain basicSetEnvDataDescSnref(
			Snref newEnvDataDescSnref, NotificationChain msgs) {
		Snref oldEnvDataDescSnref = envDataDescSnref;
		envDataDescSnref = newEnvDataDescSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					OdxPackage.FIELD__ENV_DATA_DESC_SNREF,
					oldEnvDataDescSnref, newEnvDataDescSnref);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setBasicStructureRef.
	 */
	public void setEnvDataDescSnref(Snref newEnvDataDescSnref) {
		if (newEnvDataDescSnref != envDataDescSnref) {
			NotificationChain msgs = null;
			if (envDataDescSnref != null)
				msgs = ((InternalEObject) envDataDescSnref).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__ENV_DATA_DESC_SNREF,
						null, msgs);
			if (newEnvDataDescSnref != null)
				msgs = ((InternalEObject) newEnvDataDescSnref).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE
								- OdxPackage.FIELD__ENV_DATA_DESC_SNREF,
						null, msgs);
			msgs = basicSetEnvDataDescSnref(newEnvDataDescSnref, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FIELD__ENV_DATA_DESC_SNREF,
					newEnvDataDescSnref, newEnvDataDescSnref));
	}

	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * Marks the attribute as set even when the value equals the default, so an explicit true can
	 * be told from the default true. The last notification argument is true only when this call
	 * moves the attribute from unset to set.
	 */
	public void setIsVisible(boolean newIsVisible) {
		boolean oldIsVisible = isVisible;
		isVisible = newIsVisible;
		boolean oldIsVisibleESet = isVisibleESet;
		isVisibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FIELD__IS_VISIBLE, oldIsVisible,
					isVisible, !oldIsVisibleESet));
	}

	/**
	 * Restores the default true and clears the set flag. The notification reports a set-state
	 * change only if the attribute was set before.
	 */
	public void unsetIsVisible() {
		boolean oldIsVisible = isVisible;
		boolean oldIsVisibleESet = isVisibleESet;
		isVisible = IS_VISIBLE_EDEFAULT;
		isVisibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					OdxPackage.FIELD__IS_VISIBLE, oldIsVisible,
					IS_VISIBLE_EDEFAULT, oldIsVisibleESet));
	}

	public boolean isSetIsVisible() {
		return isVisibleESet;
	}

	/**
	 * Clears only this side of a containment when the child is detached through the inverse call.
	 * It does not call back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.FIELD__BASIC_STRUCTURE_REF:
			return basicSetBasicStructureRef(null, msgs);
		case OdxPackage.FIELD__BASIC_STRUCTURE_SNREF:
			return basicSetBasicStructureSnref(null, msgs);
		case OdxPackage.FIELD__ENV_DATA_DESC_REF:
			return basicSetEnvDataDescRef(null, msgs);
		case OdxPackage.FIELD__ENV_DATA_DESC_SNREF:
			return basicSetEnvDataDescSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.FIELD__BASIC_STRUCTURE_REF:
			return getBasicStructureRef();
		case OdxPackage.FIELD__BASIC_STRUCTURE_SNREF:
			return getBasicStructureSnref();
		case OdxPackage.FIELD__ENV_DATA_DESC_REF:
			return getEnvDataDescRef();
		case OdxPackage.FIELD__ENV_DATA_DESC_SNREF:
			return getEnvDataDescSnref();
		case OdxPackage.FIELD__IS_VISIBLE:
			return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.FIELD__BASIC_STRUCTURE_REF:
			setBasicStructureRef((ODXLink) newValue);
			return;
		case OdxPackage.FIELD__BASIC_STRUCTURE_SNREF:
			setBasicStructureSnref((Snref) newValue);
			return;
		case OdxPackage.FIELD__ENV_DATA_DESC_REF:
			setEnvDataDescRef((ODXLink) newValue);
			return;
		case OdxPackage.FIELD__ENV_DATA_DESC_SNREF:
			setEnvDataDescSnref((Snref) newValue);
			return;
		case OdxPackage.FIELD__IS_VISIBLE:
			// A null value fails here when it is unboxed to boolean.
			setIsVisible((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * References are unset through their setters, so the old child is detached and listeners are
	 * notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.FIELD__BASIC_STRUCTURE_REF:
			setBasicStructureRef((ODXLink) null);
			return;
		case OdxPackage.FIELD__BASIC_STRUCTURE_SNREF:
			setBasicStructureSnref((Snref) null);
			return;
		case OdxPackage.FIELD__ENV_DATA_DESC_REF:
			setEnvDataDescRef((ODXLink) null);
			return;
		case OdxPackage.FIELD__ENV_DATA_DESC_SNREF:
			setEnvDataDescSnref((Snref) null);
			return;
		case OdxPackage.FIELD__IS_VISIBLE:
			unsetIsVisible();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References count as set when non-null. isVisible uses its flag instead, so an explicit true
	 * counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.FIELD__BASIC_STRUCTURE_REF:
			return basicStructureRef != null;
		case OdxPackage.FIELD__BASIC_STRUCTURE_SNREF:
			return basicStructureSnref != null;
		case OdxPackage.FIELD__ENV_DATA_DESC_REF:
			return envDataDescRef != null;
		case OdxPackage.FIELD__ENV_DATA_DESC_SNREF:
			return envDataDescSnref != null;
		case OdxPackage.FIELD__IS_VISIBLE:
			return isSetIsVisible();
		}
		return super.eIsSet(featureID);
	}

} //FieldImpl
