package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.Modification;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Modification</b></em>'.
 * <p>
 * The followings features are implemented:
 * </p>
 * <ul>
 * <li>{@link ModificationImpl#getChange <em>Change</em>}</li>
 * <li>{@link ModificationImpl#getReason <em>Reason</em>}</li>
 * </ul>
 */
public class ModificationImpl extends DefaultMDWEObject implements Modification {
	/**
	 * The default value of the '{@link #getChange() <em>Change</em>}' attribute.
	 * @see #getChange()
	 */
	protected static final String CHANGE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getChange() <em>Change</em>}' attribute.
	 * @see #getChange()
	 */
	protected String change = CHANGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReason() <em>Reason</em>}' attribute.
	 * @see #getReason()
	 */
	protected static final String REASON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getReason() <em>Reason</em>}' attribute.
	 * @see #getReason()
	 */
	protected String reason = REASON_EDEFAULT;

	protected ModificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getModification();
	}

	@Override
	public String getChange() {
		return change;
	}

	@Override
	public void setChange(String newChange) {
		String oldChange = change;
		change = newChange;
		// There is no equality check, so assigning the current value again still notifies.
		// Listeners see the old and new values under feature ID 1.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MODIFICATION__CHANGE, oldChange, change));
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String newReason) {
		String oldReason = reason;
		reason = newReason;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MODIFICATION__REASON, oldReason, reason));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// IDs 1 and 2 must stay equal to the IDs used in the setChange and setReason
			// notifications.
			case OdxPackage.MODIFICATION__CHANGE:
				return getChange();
			case OdxPackage.MODIFICATION__REASON:
				return getReason();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.MODIFICATION__CHANGE:
				setChange((String)newValue);
				return;
			case OdxPackage.MODIFICATION__REASON:
				setReason((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.MODIFICATION__CHANGE:
				// Unsetting goes through the setter, so listeners get a SET notification, not an
				// UNSET.
				setChange(CHANGE_EDEFAULT);
				return;
			case OdxPackage.MODIFICATION__REASON:
				setReason(REASON_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.MODIFICATION__CHANGE:
				// A value equal to the default counts as unset, even if it was assigned
				// explicitly. Because the default is non-null, a null change counts as set.
				return CHANGE_EDEFAULT == null ? change != null : !CHANGE_EDEFAULT.equals(change);
			case OdxPackage.MODIFICATION__REASON:
				return REASON_EDEFAULT == null ? reason != null : !REASON_EDEFAULT.equals(reason);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns the change text, cut to 40 characters followed by "..." when longer.
	 */
	@Override
	public String toString() {
		String desc = getChange();
		// A null change is returned as null. Longer text keeps its first 40 characters plus "...",
		// so a 45-character change prints as 43 characters. A change of exactly 40 characters also
		// gets the suffix.
		if ((desc != null) && (desc.length() >= 40)) {
			desc = desc.substring(0, 40) + "...";
		}
		return desc;
	}

} //ModificationImpl
