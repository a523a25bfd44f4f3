/*
 * Implements the model object for a link set, which holds a lazily created list of contained
 * links, plain references to a source and a target formal module, and an owning link module that
 * contains it. The links list and the owner are two-way: when either side changes, eInverseAdd and
 * eInverseRemove update the other side without calling back, so both ends stay in step. Reads of
 * the module references swap proxies for resolved objects. The reflective eGet, eSet, eUnset and
 * eIsSet switch on feature IDs, call the typed accessors, and pass unknown IDs to the superclass.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Link Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkSetImpl#getLinks <em>Links</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkSetImpl#getSourceModule <em>Source Module</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkSetImpl#getTargetModule <em>Target Module</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkSetImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public class LinkSetImpl extends NamedElementImpl implements LinkSet {
	/**
	 * The cached value of the '{@link #getLinks() <em>Links</em>}' containment reference list.
	 * @see #getLinks()
	 */
	protected MDWEList<Link> links;

	/**
	 * The cached value of the '{@link #getSourceModule() <em>Source Module</em>}' reference.
	 * @see #getSourceModule()
	 */
	protected FormalModule sourceModule;

	/**
	 * The cached value of the '{@link #getTargetModule() <em>Target Module</em>}' reference.
	 * @see #getTargetModule()
	 */
	protected FormalModule targetModule;

	protected LinkSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.LINK_SET;
	}

	/**
	 * Builds the list on first access and then calls load once for the Links feature. Later calls
	 * return the cached list and do not load again.
	 */
	public MDWEList<Link> getLinks() {
		if (links == null) {
			// The last argument is the link's own feature ID, so adding a link here also sets that
			// link's link-set end to this object.
			links = (MDWEList<Link>)new MDWEObjectContainmentWithInverseEList(Link.class, this, DoorsPackage.LINK_SET__LINKS, DoorsPackage.LINK__LINK_SET);
			load(DoorsPackage.eINSTANCE.getLinkSet_Links());
		}
		return links;
	}

	public FormalModule getSourceModule() {
		// Only a proxy is resolved. A RESOLVE notification is sent only when eResolveProxy returns
		// a different object, and the resolved object replaces the stored field.
		if (sourceModule != null && sourceModule.eIsProxy()) {
			InternalEObject oldSourceModule = (InternalEObject)sourceModule;
			sourceModule = (FormalModule)eResolveProxy(oldSourceModule);
			if (sourceModule != oldSourceModule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.LINK_SET__SOURCE_MODULE, oldSourceModule, sourceModule));
			}
		}
		return sourceModule;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy. eGet uses this
	 * when resolve is false.
	 */
	public FormalModule basicGetSourceModule() {
		return sourceModule;
	}

	/**
	 * The module object is left untouched, because this reference has no inverse. A SET
	 * notification is sent even when the new value equals the old one.
	 */
	public void setSourceModule(FormalModule newSourceModule) {
		FormalModule oldSourceModule = sourceModule;
		sourceModule = newSourceModule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK_SET__SOURCE_MODULE, oldSourceModule, sourceModule));
	}

	/**
	 * Resolves proxies in the same way as getSourceModule, using the target-module feature ID.
	 */
	public FormalModule getTargetModule() {
		if (targetModule != null && targetModule.eIsProxy()) {
			InternalEObject oldTargetModule = (InternalEObject)targetModule;
			targetModule = (FormalModule)eResolveProxy(oldTargetModule);
			if (targetModule != oldTargetModule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.LINK_SET__TARGET_MODULE, oldTargetModule, targetModule));
			}
		}
		return targetModule;
	}

	public FormalModule basicGetTargetModule() {
		return targetModule;
	}

	public void setTargetModule(FormalModule newTargetModule) {
		FormalModule oldTargetModule = targetModule;
		targetModule = newTargetModule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK_SET__TARGET_MODULE, oldTargetModule, targetModule));
	}

	public LinkModule getOwner() {
		// A container counts as the owner only when it holds this set through the owner feature. A
		// set held through any other container feature reports null.
		if (eContainerFeatureID() != DoorsPackage.LINK_SET__OWNER) return null;
		return (LinkModule)eInternalContainer();
	}

	/**
	 * Changes only this object's container pointer. The owner's list must be updated by the
	 * caller, as setOwner and eInverseAdd do.
	 */
	public NotificationChain basicSetOwner(LinkModule newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwner, DoorsPackage.LINK_SET__OWNER, msgs);
		return msgs;
	}

	public void setOwner(LinkModule newOwner) {
		// The move runs when the container object changes, or when the same object holds this set
		// under another feature and newOwner is not null. Otherwise only a SET notification is
		// sent, with the old and new values equal.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.LINK_SET__OWNER && newOwner != null)) {
			// Stops this set from being placed inside an object that it already contains, directly
			// or deeply.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// The order is: leave the old container, add this set to the new owner's link-set
			// list, then set the container pointer. The queued notifications are sent once at the
			// end.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, DoorsPackage.LINK_MODULE__LINK_SETS, LinkModule.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK_SET__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				// Reached when a link sets its link set from its own side. basicAdd stores the
				// link without calling back into the link, which avoids endless recursion.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getLinks()).basicAdd(otherEnd, msgs);
			case DoorsPackage.LINK_SET__OWNER:
				// The link module has already added this set to its list, so here this set only
				// leaves its previous container before the pointer is set.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((LinkModule)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				return ((InternalEList<?>)getLinks()).basicRemove(otherEnd, msgs);
			case DoorsPackage.LINK_SET__OWNER:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DoorsPackage.LINK_SET__OWNER:
				// On leaving the owner, asks the link module to drop this set from its link-set
				// list.
				return eInternalContainer().eInverseRemove(this, DoorsPackage.LINK_MODULE__LINK_SETS, LinkModule.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				return getLinks();
			case DoorsPackage.LINK_SET__SOURCE_MODULE:
				if (resolve) return getSourceModule();
				return basicGetSourceModule();
			case DoorsPackage.LINK_SET__TARGET_MODULE:
				if (resolve) return getTargetModule();
				return basicGetTargetModule();
			case DoorsPackage.LINK_SET__OWNER:
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				// Replaces the whole content. Clearing first detaches the old links, and a
				// newValue that is not a collection throws ClassCastException.
				getLinks().clear();
				getLinks().addAll((Collection<? extends Link>)newValue);
				return;
			case DoorsPackage.LINK_SET__SOURCE_MODULE:
				setSourceModule((FormalModule)newValue);
				return;
			case DoorsPackage.LINK_SET__TARGET_MODULE:
				setTargetModule((FormalModule)newValue);
				return;
			case DoorsPackage.LINK_SET__OWNER:
				setOwner((LinkModule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				getLinks().clear();
				return;
			case DoorsPackage.LINK_SET__SOURCE_MODULE:
				setSourceModule((FormalModule)null);
				return;
			case DoorsPackage.LINK_SET__TARGET_MODULE:
				setTargetModule((FormalModule)null);
				return;
			case DoorsPackage.LINK_SET__OWNER:
				// Goes through setOwner, so unsetting removes this set from its owner's list.
				setOwner((LinkModule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				// Counts as initialized once the list exists, even when it is empty. For example,
				// after getLinks() on a set with no links, eIsInitialized is true but eIsSet is
				// false.
				if (links != null) return true;
				return false;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DoorsPackage.LINK_SET__LINKS:
				if (links != null && !links.isEmpty()) return true;
				return false;
			case DoorsPackage.LINK_SET__SOURCE_MODULE:
				if (sourceModule != null) return true;
				return false;
			case DoorsPackage.LINK_SET__TARGET_MODULE:
				if (targetModule != null) return true;
				return false;
			case DoorsPackage.LINK_SET__OWNER:
				// Uses getOwner, so a container that holds this set through a different feature
				// counts as not set.
				return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

}
