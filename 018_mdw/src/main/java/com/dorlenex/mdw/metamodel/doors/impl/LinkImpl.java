/*
 * Represents a DOORS link as an EMF object that points from a source Object to a target Object and
 * is contained in a LinkSet. Source and target are non-containment references with inverses, so
 * setting either one also updates that Object's out-links or in-links list. The link set is the
 * EMF container and is kept in step with the LinkSet's links list. The getters for source and
 * target resolve proxies lazily and replace the cached field, while the basicGet variants read the
 * field without resolving. Every setter gathers the notifications of both ends into one chain and
 * dispatches it once, after all pointers are consistent.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Link</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.LinkImpl#getLinkSet <em>LinkSet</em>}</li>
 * </ul>
 */
public class LinkImpl extends AttributedElementImpl implements Link {

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	protected com.dorlenex.mdw.metamodel.doors.Object target;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
	 * @see #getSource()
	 */
	protected com.dorlenex.mdw.metamodel.doors.Object source;

	/**
	 * Constructs a new Link object.
	 */
	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.LINK;
	}

	public com.dorlenex.mdw.metamodel.doors.Object getTarget() {
		// A proxy target is resolved on first access and the resolved object replaces the cached
		// field, so later calls return it directly.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject) target;
			target = (com.dorlenex.mdw.metamodel.doors.Object) eResolveProxy(oldTarget);
			// A RESOLVE notification goes out only when resolution produced a different object; a
			// proxy that cannot be resolved stays in place.
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.LINK__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	/**
	 * Reads the field without proxy resolution; eGet uses this when resolve is false.
	 */
	public com.dorlenex.mdw.metamodel.doors.Object basicGetTarget() {
		return target;
	}

	/**
	 * Sets only this side and leaves the target Object's in-links list alone, so callers must
	 * handle that end.
	 */
	public NotificationChain basicSetTarget(com.dorlenex.mdw.metamodel.doors.Object newTarget, NotificationChain msgs) {
		com.dorlenex.mdw.metamodel.doors.Object oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK__TARGET, oldTarget, newTarget);
			// The first notification becomes the chain itself and later ones are appended, so a
			// caller that passes null still gets a chain it can dispatch.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTarget(com.dorlenex.mdw.metamodel.doors.Object newTarget) {
		// For the same instance there are no list updates, only a touch notification with equal
		// old and new values when listeners are attached.
		if (newTarget != target) {
			NotificationChain msgs = null;
			// Removes this link from the old target's in-links before adding it to the new
			// target's, so after dispatch the link sits in only one in-links list.
			if (target != null)
				msgs = ((InternalEObject) target).eInverseRemove(this, DoorsPackage.OBJECT__IN_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject) newTarget).eInverseAdd(this, DoorsPackage.OBJECT__IN_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			// The field is updated last, after both Objects' lists, and one dispatch then sends
			// every queued notification.
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK__TARGET, newTarget, newTarget));
	}

	public com.dorlenex.mdw.metamodel.doors.Object getSource() {
		// Uses the same lazy proxy resolution as the target.
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject) source;
			source = (com.dorlenex.mdw.metamodel.doors.Object) eResolveProxy(oldSource);
			if (source != oldSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.LINK__SOURCE, oldSource, source));
			}
		}
		return source;
	}

	public com.dorlenex.mdw.metamodel.doors.Object basicGetSource() {
		return source;
	}

	/**
	 * Mirrors basicSetTarget for the source end and leaves the Object's out-links list to the
	 * caller.
	 */
	public NotificationChain basicSetSource(com.dorlenex.mdw.metamodel.doors.Object newSource, NotificationChain msgs) {
		com.dorlenex.mdw.metamodel.doors.Object oldSource = source;
		source = newSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK__SOURCE, oldSource, newSource);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSource(com.dorlenex.mdw.metamodel.doors.Object newSource) {
		// Moves the link from the old source's out-links to the new source's out-links, then sets
		// the field; a null newSource only detaches it.
		if (newSource != source) {
			NotificationChain msgs = null;
			if (source != null)
				msgs = ((InternalEObject) source).eInverseRemove(this, DoorsPackage.OBJECT__OUT_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			if (newSource != null)
				msgs = ((InternalEObject) newSource).eInverseAdd(this, DoorsPackage.OBJECT__OUT_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			msgs = basicSetSource(newSource, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK__SOURCE, newSource, newSource));
	}

	public LinkSet getLinkSet() {
		// A link contained through any other feature reports no link set.
		if (eContainerFeatureID() != DoorsPackage.LINK__LINK_SET)
			return null;
		return (LinkSet) eInternalContainer();
	}

	public NotificationChain basicSetLinkSet(LinkSet newLinkSet, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newLinkSet, DoorsPackage.LINK__LINK_SET, msgs);
		return msgs;
	}

	public void setLinkSet(LinkSet newLinkSet) {
		// Proceeds when the link set changes, or when the same object holds the link under another
		// feature.
		if (newLinkSet != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.LINK__LINK_SET && newLinkSet != null)) {
			// Rejects a link set inside this link's own containment tree.
			if (EcoreUtil.isAncestor(this, newLinkSet))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leave the old container, join the new LinkSet's links list, then set the container
			// pointer, all in one notification chain.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newLinkSet != null)
				msgs = ((InternalEObject) newLinkSet).eInverseAdd(this, DoorsPackage.LINK_SET__LINKS, LinkSet.class, msgs);
			msgs = basicSetLinkSet(newLinkSet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.LINK__LINK_SET, newLinkSet, newLinkSet));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Reached when an Object adds this link to its in-links. The link first leaves the
		// previous target's in-links so that it keeps a single target.
		case DoorsPackage.LINK__TARGET:
			if (target != null)
				msgs = ((InternalEObject) target).eInverseRemove(this, DoorsPackage.OBJECT__IN_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			return basicSetTarget((com.dorlenex.mdw.metamodel.doors.Object) otherEnd, msgs);
		// Does the same for an Object that adds this link to its out-links, dropping the previous
		// source first.
		case DoorsPackage.LINK__SOURCE:
			if (source != null)
				msgs = ((InternalEObject) source).eInverseRemove(this, DoorsPackage.OBJECT__OUT_LINKS, com.dorlenex.mdw.metamodel.doors.Object.class, msgs);
			return basicSetSource((com.dorlenex.mdw.metamodel.doors.Object) otherEnd, msgs);
		// Reached when a LinkSet adds this link to its links list; any current container is left
		// first.
		case DoorsPackage.LINK__LINK_SET:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetLinkSet((LinkSet) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// The other end is already removing the link from its own list, so each case only clears
		// this side's field or container pointer.
		case DoorsPackage.LINK__TARGET:
			return basicSetTarget(null, msgs);
		case DoorsPackage.LINK__SOURCE:
			return basicSetSource(null, msgs);
		case DoorsPackage.LINK__LINK_SET:
			return basicSetLinkSet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.LINK__LINK_SET:
			// Asks the LinkSet to drop this link from its links list.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.LINK_SET__LINKS, LinkSet.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.LINK__TARGET:
			// The resolve flag picks between lazy proxy resolution and the raw cached field.
			if (resolve)
				return getTarget();
			return basicGetTarget();
		case DoorsPackage.LINK__SOURCE:
			if (resolve)
				return getSource();
			return basicGetSource();
		case DoorsPackage.LINK__LINK_SET:
			return getLinkSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.LINK__TARGET:
			setTarget((com.dorlenex.mdw.metamodel.doors.Object) newValue);
			return;
		case DoorsPackage.LINK__SOURCE:
			setSource((com.dorlenex.mdw.metamodel.doors.Object) newValue);
			return;
		case DoorsPackage.LINK__LINK_SET:
			setLinkSet((LinkSet) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.LINK__TARGET:
			// Unsetting source or target also removes the link from that Object's list, through
			// the setter.
			setTarget((com.dorlenex.mdw.metamodel.doors.Object) null);
			return;
		case DoorsPackage.LINK__SOURCE:
			setSource((com.dorlenex.mdw.metamodel.doors.Object) null);
			return;
		case DoorsPackage.LINK__LINK_SET:
			setLinkSet((LinkSet) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.LINK__TARGET:
			// Tests the raw fields, so asking whether a reference is set never triggers proxy
			// resolution.
			return target != null;
		case DoorsPackage.LINK__SOURCE:
			return source != null;
		case DoorsPackage.LINK__LINK_SET:
			return getLinkSet() != null;
		}
		return super.eIsSet(featureID);
	}

} //LinkImpl
