/*
 * Models a baseline set with a boolean open flag, a lazily built list of Baseline references, and
 * an owner. The owner is stored only as this object's container, and counts as such when it holds
 * this object in a BaselineSetDefinition's BASELINE_SETS feature. setOwner keeps both ends of that
 * containment in step through eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature,
 * and it collects the notifications and dispatches them once. The reflective eGet, eSet, eUnset
 * and eIsSet map DoorsPackage feature IDs onto the accessors and pass any other ID to
 * BaselineInfoImpl.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>BaselineSet</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetImpl#isOpen <em>Open</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetImpl#getBaselines <em>Baselines</em>}</li>
 * </ul>
 */
public class BaselineSetImpl extends BaselineInfoImpl implements BaselineSet {

	/**
	 * The default value of the '{@link #isOpen() <em>Open</em>}' attribute.
	 * @see #isOpen()
	 */
	protected static final boolean OPEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOpen() <em>Open</em>}' attribute.
	 * @see #isOpen()
	 */
	protected boolean open = OPEN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBaselines() <em>Baselines</em>}' reference list.
	 * @see #getBaselines()
	 */
	protected MDWEList<Baseline> baselines;

	/**
	 * Constructs a new BaselineSet object.
	 */
	protected BaselineSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.BASELINE_SET;
	}

	/**
	 * Also returns null when a container holds this object through another feature, because only
	 * container feature BASELINE_SET__OWNER counts as ownership.
	 */
	public BaselineSetDefinition getOwner() {
		if (eContainerFeatureID() != DoorsPackage.BASELINE_SET__OWNER)
			return null;
		return (BaselineSetDefinition) eInternalContainer();
	}

	/**
	 * Records only the container and feature ID, adding a notification to msgs; the owner's
	 * BASELINE_SETS list is left to the caller, as setOwner and eInverseAdd handle it.
	 */
	public NotificationChain basicSetOwner(BaselineSetDefinition newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.BASELINE_SET__OWNER, msgs);
		return msgs;
	}

	/**
	 * Moves the set when the owner changes, or when the same container must now hold it as owner.
	 * The steps are: leave the old container, add it to the new owner's BASELINE_SETS list, record
	 * the container, then dispatch the queued notifications. Passing the current owner again only
	 * sends a SET notification with equal old and new values, and passing null detaches.
	 */
	public void setOwner(BaselineSetDefinition newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.BASELINE_SET__OWNER && newOwner != null)) {
			// Rejects an owner inside this object's own containment tree, which would form a
			// cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS, BaselineSetDefinition.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_SET__OWNER, newOwner, newOwner));
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean newOpen) {
		boolean oldOpen = open;
		open = newOpen;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_SET__OPEN, oldOpen, open));
	}

	/**
	 * Builds the list and calls load with the Baselines feature once, on first access; later calls
	 * return the same list. Until then the field stays null, which eIsSet and eIsInitialized check
	 * directly.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<Baseline> getBaselines() {
		if (baselines == null) {
			baselines = (MDWEList<Baseline>) new MDWEObjectResolvingEList<Baseline>(Baseline.class, this, DoorsPackage.BASELINE_SET__BASELINES);
			load(DoorsPackage.eINSTANCE.getBaselineSet_Baselines());
		}
		return baselines;
	}

	/**
	 * Called from the owner's side when this object enters its list: it leaves any current
	 * container, then records the new owner without calling back into it, which would loop.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__OWNER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((BaselineSetDefinition) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__OWNER:
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Asks the current owner to drop this object from its BASELINE_SETS list, so no stale entry
	 * stays there after the move.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.BASELINE_SET__OWNER:
			return eInternalContainer().eInverseRemove(this, DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS, BaselineSetDefinition.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__OWNER:
			return getOwner();
		case DoorsPackage.BASELINE_SET__OPEN:
			return isOpen();
		case DoorsPackage.BASELINE_SET__BASELINES:
			return getBaselines();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Clearing before addAll leaves exactly the given elements in the list. OPEN expects a
	 * non-null Boolean, because the value is unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__OWNER:
			setOwner((BaselineSetDefinition) newValue);
			return;
		case DoorsPackage.BASELINE_SET__OPEN:
			setOpen((Boolean) newValue);
			return;
		case DoorsPackage.BASELINE_SET__BASELINES:
			getBaselines().clear();
			getBaselines().addAll((Collection<? extends Baseline>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__OWNER:
			setOwner((BaselineSetDefinition) null);
			return;
		case DoorsPackage.BASELINE_SET__OPEN:
			setOpen(OPEN_EDEFAULT);
			return;
		case DoorsPackage.BASELINE_SET__BASELINES:
			getBaselines().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field rather than getBaselines, so answering does not create the list or call
	 * load; an empty list counts as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__OWNER:
			return getOwner() != null;
		case DoorsPackage.BASELINE_SET__OPEN:
			return open != OPEN_EDEFAULT;
		case DoorsPackage.BASELINE_SET__BASELINES:
			return baselines != null && !baselines.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Unlike eIsSet, an empty but created baselines list counts as initialized here.
	 */
	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET__BASELINES:
			return baselines != null;
		}
		return super.eIsInitialized(featureID);
	}

	/**
	 * A proxy prints only the inherited form; otherwise the open flag is appended, as in " (open:
	 * false)".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (open: "); //$NON-NLS-1$
		result.append(open);
		result.append(')');
		return result.toString();
	}

} //BaselineSetImpl
