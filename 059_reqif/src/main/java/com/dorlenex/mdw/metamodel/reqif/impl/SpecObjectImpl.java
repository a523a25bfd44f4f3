/*
 * A spec object that keeps its attributes through the superclass and adds two links: a type
 * reference to a SpecObjectType and its place in a ReqIFContent's specObjects list. The type is a
 * plain reference, cached and turned from a proxy into the real object on the first read through
 * getType. The coreContent link has no field; it is the EMF container, checked against the
 * CORE_CONTENT feature, and setCoreContent moves the object between content lists through the same
 * leave, inverse add, record sequence that the inverse callbacks complete.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>SpecObject</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecObjectImpl#getType <em>type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecObjectImpl#getCoreContent <em>coreContent</em>}</li>
 * </ul>
 */
public class SpecObjectImpl extends SpecElementWithAttributesImpl implements SpecObject {
	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' reference.
	 *
	 * @see #getType()
	 */
	protected SpecObjectType type;

	protected SpecObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPEC_OBJECT;
	}

	public SpecObjectType getType() {
		// On first read a proxy is replaced by the resolved type and a RESOLVE notification is
		// sent if that changed the cached object; an unresolvable proxy stays in place.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (SpecObjectType)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.SPEC_OBJECT__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Skips resolution; eGet uses it when resolve is false.
	 */
	public SpecObjectType basicGetType() {
		return type;
	}

	public void setType(SpecObjectType newType) {
		SpecObjectType oldType = type;
		// Only this field changes; nothing is called on the old or new SpecObjectType.
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_OBJECT__TYPE, oldType, type));
	}

	public ReqIFContent getCoreContent() {
		// Null when detached or when the container holds this object through another feature.
		if (eContainerFeatureID() != ReqifPackage.SPEC_OBJECT__CORE_CONTENT) return null;
		return (ReqIFContent)eContainer();
	}

	public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newCoreContent, ReqifPackage.SPEC_OBJECT__CORE_CONTENT, msgs);
		return msgs;
	}

	public void setCoreContent(ReqIFContent newCoreContent) {
		// A repeat call with the current content only sends a SET notification with equal old and
		// new values; any real move runs the steps below.
		if (newCoreContent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.SPEC_OBJECT__CORE_CONTENT && newCoreContent != null)) {
			// Rejects a content object that is this object or lies inside it.
			if (EcoreUtil.isAncestor(this, newCoreContent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The object leaves its old list before joining specObjects of the new content, and
			// the container is recorded last.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCoreContent != null)
				msgs = ((InternalEObject)newCoreContent).eInverseAdd(this, ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS, ReqIFContent.class, msgs);
			msgs = basicSetCoreContent(newCoreContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_OBJECT__CORE_CONTENT, newCoreContent, newCoreContent));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when a ReqIFContent's specObjects list adds this object; leaving the
			// previous container first keeps it in one list only.
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetCoreContent((ReqIFContent)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				// Reached when the content's list removes this object; clears only this side's
				// container link.
				return basicSetCoreContent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				// Asks the containing ReqIFContent to drop this object from specObjects.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS, ReqIFContent.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.SPEC_OBJECT__TYPE:
				// With resolve false the cached type may be an unresolved proxy.
				if (resolve) return getType();
				return basicGetType();
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				return getCoreContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.SPEC_OBJECT__TYPE:
				setType((SpecObjectType)newValue);
				return;
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				setCoreContent((ReqIFContent)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_OBJECT__TYPE:
				setType((SpecObjectType)null);
				return;
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				setCoreContent((ReqIFContent)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_OBJECT__TYPE:
				// Reads the field without resolving, so a proxy counts as set.
				return type != null;
			case ReqifPackage.SPEC_OBJECT__CORE_CONTENT:
				// Derived from the container, like getCoreContent.
				return getCoreContent() != null;
		}
		return super.eIsSet(featureID);
	}

} //SpecObjectImpl
