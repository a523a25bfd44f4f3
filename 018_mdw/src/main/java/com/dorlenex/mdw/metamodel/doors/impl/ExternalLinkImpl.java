package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <p>
 * The implementation class of '<em><b>External Link</b></em>'.
 * </p>
 */
public class ExternalLinkImpl extends NamedElementImpl implements ExternalLink {

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLinkPath() <em>Link Path</em>}' attribute.
	 * 
	 * @see #getLinkPath()
	 */
	protected static final String LINK_PATH_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getLinkPath() <em>Link Path</em>}' attribute.
	 * 
	 * @see #getLinkPath()
	 */
	protected String linkPath = LINK_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 * 
	 * @see #getOperation()
	 */
	protected static final ExternalLinkOperationKind OPERATION_EDEFAULT = ExternalLinkOperationKind.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 * 
	 * @see #getOperation()
	 */
	protected ExternalLinkOperationKind operation = OPERATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * 
	 * @see #getDirection()
	 */
	protected static final ExternalLinkDirectionKind DIRECTION_EDEFAULT = ExternalLinkDirectionKind.INWARD_LITERAL;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * 
	 * @see #getDirection()
	 */
	protected ExternalLinkDirectionKind direction = DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * 
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * 
	 * @see #getCreatedBy()
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 * 
	 * @see #getCreatedOn()
	 */
	protected static final String CREATED_ON_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 * 
	 * @see #getCreatedOn()
	 */
	protected String createdOn = CREATED_ON_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastModifiedBy() <em>Last Modified By</em>}' attribute.
	 * 
	 * @see #getLastModifiedBy()
	 */
	protected static final String LAST_MODIFIED_BY_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getLastModifiedBy() <em>Last Modified By</em>}' attribute.
	 * 
	 * @see #getLastModifiedBy()
	 */
	protected String lastModifiedBy = LAST_MODIFIED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastModifiedOn() <em>Last Modified On</em>}' attribute.
	 * 
	 * @see #getLastModifiedOn()
	 */
	protected static final String LAST_MODIFIED_ON_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getLastModifiedOn() <em>Last Modified On</em>}' attribute.
	 * 
	 * @see #getLastModifiedOn()
	 */
	protected String lastModifiedOn = LAST_MODIFIED_ON_EDEFAULT;

	/**
	 * <p>
	 * Constructs a new External Link object.
	 * </p>
	 */
	protected ExternalLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.EXTERNAL_LINK;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public void setDescription(String newDescription) {
		// String attributes accept null as given. A null value then counts as set in eIsSet,
		// because the default's equals(null) is false.
		String oldDescription = this.description;
		this.description = newDescription;
		if (eNotificationRequired()) {
			// Feature IDs 2 to 10 used in notifications must match the cases in eGet, eSet, eUnset
			// and eIsSet. IDs below 2 belong to the superclass.
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__DESCRIPTION, oldDescription, this.description));
		}
	}

	@Override
	public String getLinkPath() {
		return this.linkPath;
	}

	@Override
	public void setLinkPath(String newLinkPath) {
		String oldLinkPath = this.linkPath;
		this.linkPath = newLinkPath;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__LINK_PATH, oldLinkPath, this.linkPath));
		}
	}

	@Override
	public ExternalLinkOperationKind getOperation() {
		return this.operation;
	}

	@Override
	public void setOperation(ExternalLinkOperationKind newOperation) {
		ExternalLinkOperationKind oldOperation = this.operation;
		// A null operation falls back to the default. This keeps the field non-null, so eIsSet can
		// compare by identity.
		this.operation = newOperation == null ? OPERATION_EDEFAULT : newOperation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__OPERATION, oldOperation, this.operation));
		}
	}

	@Override
	public ExternalLinkDirectionKind getDirection() {
		return this.direction;
	}

	@Override
	public void setDirection(ExternalLinkDirectionKind newDirection) {
		ExternalLinkDirectionKind oldDirection = this.direction;
		// As with operation, a null direction falls back to DIRECTION_EDEFAULT.
		this.direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__DIRECTION, oldDirection, this.direction));
		}
	}

	@Override
	public com.dorlenex.mdw.metamodel.doors.Object getOwner() {
		// The owner is only reported when this element is held under feature 6. An element
		// contained through any other feature returns null here, and eIsSet for the owner then
		// reports false.
		if (eContainerFeatureID() != DoorsPackage.EXTERNAL_LINK__OWNER)
			return null;
		return (com.dorlenex.mdw.metamodel.doors.Object) eInternalContainer();
	}

	public NotificationChain basicSetOwner(com.dorlenex.mdw.metamodel.doors.Object newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.EXTERNAL_LINK__OWNER, msgs);
		return msgs;
	}

	@Override
	public void setOwner(com.dorlenex.mdw.metamodel.doors.Object newOwner) {
		// The owner is re-attached when the new owner differs from the current container, or when
		// this element sits in that same container under a feature other than owner and a non-null
		// owner is given. Otherwise only a SET notification with identical old and new values is
		// sent, and no containment changes.
		if (newOwner != eInternalContainer() || eContainerFeatureID() != DoorsPackage.EXTERNAL_LINK__OWNER && newOwner != null) {
			// Rejects making this element its own ancestor, which would create a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Order matters: leave the old container first, then add this element to the new
			// owner's external links list, then record the container. All notifications are collected
			// in one chain and dispatched once at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.OBJECT__EXTERNAL_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__OWNER, newOwner, newOwner));
		}
	}

	@Override
	public String getCreatedBy() {
		return this.createdBy;
	}

	@Override
	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = this.createdBy;
		this.createdBy = newCreatedBy;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__CREATED_BY, oldCreatedBy, this.createdBy));
		}
	}

	@Override
	public String getCreatedOn() {
		return this.createdOn;
	}

	@Override
	public void setCreatedOn(String newCreatedOn) {
		String oldCreatedOn = this.createdOn;
		this.createdOn = newCreatedOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__CREATED_ON, oldCreatedOn, this.createdOn));
		}
	}

	@Override
	public String getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	@Override
	public void setLastModifiedBy(String newLastModifiedBy) {
		String oldLastModifiedBy = this.lastModifiedBy;
		this.lastModifiedBy = newLastModifiedBy;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY, oldLastModifiedBy, this.lastModifiedBy));
		}
	}

	@Override
	public String getLastModifiedOn() {
		return this.lastModifiedOn;
	}

	@Override
	public void setLastModifiedOn(String newLastModifiedOn) {
		String oldLastModifiedOn = this.lastModifiedOn;
		this.lastModifiedOn = newLastModifiedOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON, oldLastModifiedOn, this.lastModifiedOn));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				// Reached when the owner adds this element from its side. Any previous container
				// is dropped first so the element is never held by two containers.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((com.dorlenex.mdw.metamodel.doors.Object) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				// The owner has already removed this element from its list, so only the container
				// pointer is cleared here.
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				// Asks the owner to remove this element from its external links list, the inverse of
				// the owner reference.
				return eInternalContainer().eInverseRemove(this, DoorsPackage.OBJECT__EXTERNAL_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DoorsPackage.EXTERNAL_LINK__DESCRIPTION:
				return getDescription();
			case DoorsPackage.EXTERNAL_LINK__LINK_PATH:
				return getLinkPath();
			case DoorsPackage.EXTERNAL_LINK__OPERATION:
				return getOperation();
			case DoorsPackage.EXTERNAL_LINK__DIRECTION:
				return getDirection();
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				return getOwner();
			case DoorsPackage.EXTERNAL_LINK__CREATED_BY:
				return getCreatedBy();
			case DoorsPackage.EXTERNAL_LINK__CREATED_ON:
				return getCreatedOn();
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY:
				return getLastModifiedBy();
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON:
				return getLastModifiedOn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DoorsPackage.EXTERNAL_LINK__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__LINK_PATH:
				setLinkPath((String) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__OPERATION:
				setOperation((ExternalLinkOperationKind) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__DIRECTION:
				setDirection((ExternalLinkDirectionKind) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				setOwner((com.dorlenex.mdw.metamodel.doors.Object) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__CREATED_BY:
				setCreatedBy((String) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__CREATED_ON:
				setCreatedOn((String) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY:
				setLastModifiedBy((String) newValue);
				return;
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON:
				setLastModifiedOn((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DoorsPackage.EXTERNAL_LINK__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__LINK_PATH:
				setLinkPath(LINK_PATH_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__OPERATION:
				setOperation(OPERATION_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__DIRECTION:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				// Unsetting the owner detaches this element from its container, with the same
				// notifications as setOwner(null).
				setOwner(null);
				return;
			case DoorsPackage.EXTERNAL_LINK__CREATED_BY:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__CREATED_ON:
				setCreatedOn(CREATED_ON_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY:
				setLastModifiedBy(LAST_MODIFIED_BY_EDEFAULT);
				return;
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON:
				setLastModifiedOn(LAST_MODIFIED_ON_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DoorsPackage.EXTERNAL_LINK__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DoorsPackage.EXTERNAL_LINK__LINK_PATH:
				return LINK_PATH_EDEFAULT == null ? linkPath != null : !LINK_PATH_EDEFAULT.equals(linkPath);
			case DoorsPackage.EXTERNAL_LINK__OPERATION:
				return operation != OPERATION_EDEFAULT;
			case DoorsPackage.EXTERNAL_LINK__DIRECTION:
				return direction != DIRECTION_EDEFAULT;
			case DoorsPackage.EXTERNAL_LINK__OWNER:
				// Goes through getOwner, so only containment under feature 6 counts as set.
				return getOwner() != null;
			case DoorsPackage.EXTERNAL_LINK__CREATED_BY:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case DoorsPackage.EXTERNAL_LINK__CREATED_ON:
				return CREATED_ON_EDEFAULT == null ? createdOn != null : !CREATED_ON_EDEFAULT.equals(createdOn);
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY:
				return LAST_MODIFIED_BY_EDEFAULT == null ? lastModifiedBy != null : !LAST_MODIFIED_BY_EDEFAULT.equals(lastModifiedBy);
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON:
				return LAST_MODIFIED_ON_EDEFAULT == null ? lastModifiedOn != null : !LAST_MODIFIED_ON_EDEFAULT.equals(lastModifiedOn);
		}
		return super.eIsSet(featureID);
	}

} //ExternalLinkImpl
