/*
 * Base for objects held inside a ReqIFExtensionElement's elements list, where the parent link is
 * the opposite end of that containment. No field stores the parent; it is read from the EMF
 * container and counts only when the container holds this object through the PARENT feature.
 * setParent moves the object in three steps gathered into one notification chain: leave the old
 * container, ask the new parent to add this object to its elements list, then record the new
 * container. eInverseAdd and eInverseRemove are the callbacks the parent side uses to keep this
 * end in step.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>ReqIFExtensionContentElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionContentElementImpl#getParent <em>parent</em>}</li>
 * </ul>
 */
public abstract class ReqIFExtensionContentElementImpl extends DefaultMDWEObject implements ReqIFExtensionContentElement {
	protected ReqIFExtensionContentElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.REQ_IF_EXTENSION_CONTENT_ELEMENT;
	}

	public ReqIFExtensionElement getParent() {
		// Returns null both when there is no container and when a container holds this object
		// through some other feature.
		if (eContainerFeatureID() != ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT) return null;
		return (ReqIFExtensionElement)eContainer();
	}

	public NotificationChain basicSetParent(ReqIFExtensionElement newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParent, ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT, msgs);
		return msgs;
	}

	public void setParent(ReqIFExtensionElement newParent) {
		// Work is done when the container object changes, or when it is the same object holding
		// this through another feature; calling setParent(p) while already in p's elements list
		// only sends a SET notification whose old and new values are both p.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT && newParent != null)) {
			// Throws if the new parent is this object or sits inside it, since adopting it would
			// make a containment cycle; a null parent never throws.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leaving the old container first takes this object out of that list, so it is never
			// listed in two containers at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS, ReqIFExtensionElement.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			// Notifications are held until every step is done, so listeners only see the finished
			// move.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT, newParent, newParent));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				// Reached when a parent's elements list adds this object; any previous container
				// is left first, as in setParent.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((ReqIFExtensionElement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				// Reached when the parent's list removes this object; only the container link on
				// this side is cleared.
				return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				// Asks the current parent to drop this object from its elements list.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS, ReqIFExtensionElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				setParent((ReqIFExtensionElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				setParent((ReqIFExtensionElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT:
				return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

} //ReqIFExtensionContentElementImpl
