/*
 * Stores a multiplexer data object on top of ComplexDopImpl. It holds a byte position and a
 * visibility attribute, a single switch key child, a single default case child, and a lazily
 * created list of case children. Each attribute has a companion flag that records whether it was
 * explicitly set, so an explicit default value can be told apart from no value. Each single child
 * follows one pattern: its setter detaches the old object, attaches the new one, then calls
 * basicSet, which writes the field and queues a notification. eInverseRemove reuses basicSet when
 * a child leaves. The reflective methods dispatch on OdxPackage feature ids and pass other ids to
 * the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Case;
import com.dorlenex.mdw.metamodel.odx.DefaultCase;
import com.dorlenex.mdw.metamodel.odx.Mux;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SwitchKey;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Mux</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MuxImpl#getBytePosition <em>Byte Position</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MuxImpl#getSwitchKey <em>Switch Key</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MuxImpl#getDefaultCase <em>Default Case</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MuxImpl#getCases <em>Cases</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MuxImpl#isVisible <em>Is Visible</em>}</li>
 * </ul>
 * </p>
 */
public class MuxImpl extends ComplexDopImpl implements Mux {
	/**
	 * The default value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
	 * @see #getBytePosition()
	 */
	protected static final long BYTE_POSITION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getBytePosition() <em>Byte Position</em>}' attribute.
	 * @see #getBytePosition()
	 */
	protected long bytePosition = BYTE_POSITION_EDEFAULT;

	/**
	 * This is true if the Byte Position attribute has been set.
	 */
	protected boolean bytePositionESet;

	/**
	 * The cached value of the '{@link #getSwitchKey() <em>Switch Key</em>}' containment reference.
	 * @see #getSwitchKey()
	 */
	protected SwitchKey switchKey;

	/**
	 * The cached value of the '{@link #getDefaultCase() <em>Default Case</em>}' containment reference.
	 * @see #getDefaultCase()
	 */
	protected DefaultCase defaultCase;

	/**
	 * The cached value of the '{@link #getCases() <em>Cases</em>}' containment reference list.
	 * @see #getCases()
	 */
	protected MDWEList<Case> cases;

	/**
	 * The default value of the '{@link #isVisible() <em>Is Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected static final boolean IS_VISIBLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVisible() <em>Is Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected boolean isVisible = IS_VISIBLE_EDEFAULT;

	/**
	 * This is true if the Is Visible attribute has been set.
	 */
	protected boolean isVisibleESet;

	protected MuxImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMux();
	}

	/**
	 * Returns 0 both when the position was never set and when it was set to 0; isSetBytePosition
	 * tells these apart.
	 */
	public long getBytePosition() {
		return bytePosition;
	}

	/**
	 * This always marks the attribute as set and always notifies, even when the value is
	 * unchanged. The last notification argument is true only on the first set. Example: on a fresh
	 * object setBytePosition(4) sends SET 0→4 with true, and a second setBytePosition(4) sends SET
	 * 4→4 with false.
	 */
	public void setBytePosition(long newBytePosition) {
		long oldBytePosition = bytePosition;
		bytePosition = newBytePosition;
		boolean oldBytePositionESet = bytePositionESet;
		bytePositionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MUX__BYTE_POSITION, oldBytePosition, bytePosition, !oldBytePositionESet));
	}

	/**
	 * Restores the value to 0 and clears the flag. The notice's last argument is the flag as it
	 * was before the call. Example: after setBytePosition(4), the first unset sends UNSET 4→0 with
	 * true, and a repeat call sends 0→0 with false.
	 */
	public void unsetBytePosition() {
		long oldBytePosition = bytePosition;
		boolean oldBytePositionESet = bytePositionESet;
		bytePosition = BYTE_POSITION_EDEFAULT;
		bytePositionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MUX__BYTE_POSITION, oldBytePosition, BYTE_POSITION_EDEFAULT, oldBytePositionESet));
	}

	public boolean isSetBytePosition() {
		return bytePositionESet;
	}

	public SwitchKey getSwitchKey() {
		return switchKey;
	}

	/**
	 * Writes the switch key field and queues a SET notice into the chain without touching the
	 * key's own container side. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetSwitchKey(SwitchKey newSwitchKey, NotificationChain msgs) {
		SwitchKey oldSwitchKey = switchKey;
		switchKey = newSwitchKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MUX__SWITCH_KEY, oldSwitchKey, newSwitchKey);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replacing one key object with another sends a removal to the old key and an addition to the
	 * new key through EMF's inverse protocol. The field is then written and the collected notices
	 * are dispatched once. Setting the same object, or null when already null, only emits a SET
	 * notice with equal old and new values.
	 */
	public void setSwitchKey(SwitchKey newSwitchKey) {
		if (newSwitchKey != switchKey) {
			NotificationChain msgs = null;
			if (switchKey != null) {
				msgs = ((InternalEObject) switchKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MUX__SWITCH_KEY, null, msgs);
			}
			if (newSwitchKey != null) {
				msgs = ((InternalEObject) newSwitchKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MUX__SWITCH_KEY, null, msgs);
			}
			msgs = basicSetSwitchKey(newSwitchKey, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MUX__SWITCH_KEY, newSwitchKey, newSwitchKey));
		}
	}

	public DefaultCase getDefaultCase() {
		return defaultCase;
	}

	/**
	 * Same role for the default case field as basicSetSwitchKey has for the switch key.
	 */
	public NotificationChain basicSetDefaultCase(DefaultCase newDefaultCase, NotificationChain msgs) {
		DefaultCase oldDefaultCase = defaultCase;
		defaultCase = newDefaultCase;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MUX__DEFAULT_CASE, oldDefaultCase, newDefaultCase);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, write and dispatch order as setSwitchKey. The default case
	 * and the switch key are independent, so changing one never touches the other.
	 */
	public void setDefaultCase(DefaultCase newDefaultCase) {
		if (newDefaultCase != defaultCase) {
			NotificationChain msgs = null;
			if (defaultCase != null) {
				msgs = ((InternalEObject) defaultCase).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MUX__DEFAULT_CASE, null, msgs);
			}
			if (newDefaultCase != null) {
				msgs = ((InternalEObject) newDefaultCase).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MUX__DEFAULT_CASE, null, msgs);
			}
			msgs = basicSetDefaultCase(newDefaultCase, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MUX__DEFAULT_CASE, newDefaultCase, newDefaultCase));
		}
	}

	/**
	 * Created on first access and kept, so every later call returns the same list.
	 */
	public MDWEList<Case> getCases() {
		if (cases == null) {
			cases = (MDWEList<Case>) new MDWEObjectContainmentEList(Case.class, this, OdxPackage.MUX__CASES);
		}
		return cases;
	}

	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * Works like setBytePosition. On a fresh object setIsVisible(false) leaves the value false but
	 * raises the flag, so eIsSet then reports the attribute as set.
	 */
	public void setIsVisible(boolean newIsVisible) {
		boolean oldIsVisible = isVisible;
		isVisible = newIsVisible;
		boolean oldIsVisibleESet = isVisibleESet;
		isVisibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MUX__IS_VISIBLE, oldIsVisible, isVisible, !oldIsVisibleESet));
	}

	/**
	 * Resets the value to false and clears the flag. The notice carries the flag's previous state
	 * as its set-change argument.
	 */
	public void unsetIsVisible() {
		boolean oldIsVisible = isVisible;
		boolean oldIsVisibleESet = isVisibleESet;
		isVisible = IS_VISIBLE_EDEFAULT;
		isVisibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MUX__IS_VISIBLE, oldIsVisible, IS_VISIBLE_EDEFAULT, oldIsVisibleESet));
	}

	public boolean isSetIsVisible() {
		return isVisibleESet;
	}

	/**
	 * Only child features appear here, because the byte position and visibility attributes hold no
	 * objects that can leave. The single children are cleared with basicSet so that no second
	 * inverse call reaches the departing child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.MUX__SWITCH_KEY:
			return basicSetSwitchKey(null, msgs);
		case OdxPackage.MUX__DEFAULT_CASE:
			return basicSetDefaultCase(null, msgs);
		case OdxPackage.MUX__CASES:
			return ((InternalEList<?>) getCases()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The primitive attributes come back autoboxed as Long and Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.MUX__BYTE_POSITION:
			return getBytePosition();
		case OdxPackage.MUX__SWITCH_KEY:
			return getSwitchKey();
		case OdxPackage.MUX__DEFAULT_CASE:
			return getDefaultCase();
		case OdxPackage.MUX__CASES:
			return getCases();
		case OdxPackage.MUX__IS_VISIBLE:
			return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.MUX__BYTE_POSITION:
			// newValue must be a Long: an Integer fails the cast with ClassCastException, and null
			// throws NullPointerException when it is unboxed. The Boolean cast for visibility
			// below follows the same rule.
			setBytePosition((Long) newValue);
			return;
		case OdxPackage.MUX__SWITCH_KEY:
			setSwitchKey((SwitchKey) newValue);
			return;
		case OdxPackage.MUX__DEFAULT_CASE:
			setDefaultCase((DefaultCase) newValue);
			return;
		case OdxPackage.MUX__CASES:
			getCases().clear();
			getCases().addAll((Collection<? extends Case>) newValue);
			return;
		case OdxPackage.MUX__IS_VISIBLE:
			setIsVisible((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// The attributes go through their unset methods, which also clear their flags. The single
		// children are set to null through their setters, which detach the old child. The case
		// list is emptied.
		switch (featureID) {
		case OdxPackage.MUX__BYTE_POSITION:
			unsetBytePosition();
			return;
		case OdxPackage.MUX__SWITCH_KEY:
			setSwitchKey((SwitchKey) null);
			return;
		case OdxPackage.MUX__DEFAULT_CASE:
			setDefaultCase((DefaultCase) null);
			return;
		case OdxPackage.MUX__CASES:
			getCases().clear();
			return;
		case OdxPackage.MUX__IS_VISIBLE:
			unsetIsVisible();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The attributes report their explicit-set flags rather than comparing against the
		// defaults, so an explicit 0 or false counts as set. The single children count as set when
		// non-null. The case list counts as set only when it has been created and is non-empty.
		switch (featureID) {
		case OdxPackage.MUX__BYTE_POSITION:
			return isSetBytePosition();
		case OdxPackage.MUX__SWITCH_KEY:
			return switchKey != null;
		case OdxPackage.MUX__DEFAULT_CASE:
			return defaultCase != null;
		case OdxPackage.MUX__CASES:
			return cases != null && !cases.isEmpty();
		case OdxPackage.MUX__IS_VISIBLE:
			return isSetIsVisible();
		}
		return super.eIsSet(featureID);
	}

} //MuxImpl
