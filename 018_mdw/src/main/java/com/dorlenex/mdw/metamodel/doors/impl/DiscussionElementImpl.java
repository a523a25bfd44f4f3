/*
 * Abstract base for discussion entries, CommentImpl among them, holding creator and creation
 * strings and a DiscussionStatus. Each setter notifies listeners with the old and new values. The
 * reflective methods handle these three DoorsPackage feature IDs and pass the rest to
 * DoorsElementImpl, so subclasses reach them by calling super.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.DiscussionElement;
import com.dorlenex.mdw.metamodel.doors.DiscussionStatus;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DiscussionElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.DiscussionElementImpl#getCreatedBy <em>CreatedBy</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.DiscussionElementImpl#getCreatedOn <em>CreatedOn</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.DiscussionElementImpl#getStatus <em>Status</em>}</li>
 * </ul>
 */
public abstract class DiscussionElementImpl extends DoorsElementImpl implements DiscussionElement {

	/**
	 * The default value of the '{@link #getCreatedBy() <em>CreatedBy</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>CreatedBy</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedOn() <em>CreatedOn</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected static final String CREATED_ON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedOn() <em>CreatedOn</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected String createdOn = CREATED_ON_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final DiscussionStatus STATUS_EDEFAULT = DiscussionStatus.OPEN;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected DiscussionStatus status = STATUS_EDEFAULT;

	/**
	 * Constructs a new DiscussionElement object.
	 */
	protected DiscussionElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.DISCUSSION_ELEMENT;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Free-form string with no format check; null is stored as given and then counts as set in
	 * eIsSet.
	 */
	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY, oldCreatedBy, createdBy));
	}

	public String getCreatedOn() {
		return createdOn;
	}

	/**
	 * Same rules as setCreatedBy: no parsing, and null is stored as given.
	 */
	public void setCreatedOn(String newCreatedOn) {
		String oldCreatedOn = createdOn;
		createdOn = newCreatedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON, oldCreatedOn, createdOn));
	}

	public DiscussionStatus getStatus() {
		return status;
	}

	/**
	 * Null becomes OPEN, so this setter never leaves status null; after setStatus(null), eIsSet
	 * reports status as unset.
	 */
	public void setStatus(DiscussionStatus newStatus) {
		DiscussionStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.DISCUSSION_ELEMENT__STATUS, oldStatus, status));
	}

	/**
	 * Subclasses such as CommentImpl reach these cases through their own super.eGet call.
	 */
	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY:
			return getCreatedBy();
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON:
			return getCreatedOn();
		case DoorsPackage.DISCUSSION_ELEMENT__STATUS:
			return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values must match the casts: Strings for the two creation fields and DiscussionStatus for
	 * status.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY:
			setCreatedBy((String) newValue);
			return;
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON:
			setCreatedOn((String) newValue);
			return;
		case DoorsPackage.DISCUSSION_ELEMENT__STATUS:
			setStatus((DiscussionStatus) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Writes the defaults back through the setters, so listeners are still notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY:
			setCreatedBy(CREATED_BY_EDEFAULT);
			return;
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON:
			setCreatedOn(CREATED_ON_EDEFAULT);
			return;
		case DoorsPackage.DISCUSSION_ELEMENT__STATUS:
			setStatus(STATUS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The null branches of the string checks are never taken, because both defaults are non-null
	 * constants; status is compared by enum identity.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY:
			return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
		case DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON:
			return CREATED_ON_EDEFAULT == null ? createdOn != null : !CREATED_ON_EDEFAULT.equals(createdOn);
		case DoorsPackage.DISCUSSION_ELEMENT__STATUS:
			return status != STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form; otherwise the creator, creation value and status are
	 * appended. Subclasses without their own toString, such as CommentImpl, print this form.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (createdBy: "); //$NON-NLS-1$
		result.append(createdBy);
		result.append(", createdOn: "); //$NON-NLS-1$
		result.append(createdOn);
		result.append(", status: "); //$NON-NLS-1$
		result.append(status);
		result.append(')');
		return result.toString();
	}

} //DiscussionElementImpl
