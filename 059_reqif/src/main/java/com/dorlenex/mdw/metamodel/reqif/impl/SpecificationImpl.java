/*
 * Model object for a specification. It keeps the same two-way core-content link to a ReqIFContent
 * as SpecTypeImpl, a one-way reference to its SpecificationType, and a lazily created containment
 * list of SpecHierarchy children. The core-content link and the children list are updated from
 * both ends: setCoreContent and the list call the other object's eInverseAdd or eInverseRemove,
 * and those call back into this class's versions, which change only this side. The type reference
 * has no inverse and may hold an unresolved proxy, which getType resolves and caches when read.
 * Reflective eGet, eSet, eUnset and eIsSet route feature IDs to these accessors and pass other IDs
 * to SpecElementWithAttributesImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;
import com.dorlenex.mdw.metamodel.reqif.operations.SpecificationOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecificationImpl#getCoreContent <em>coreContent</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecificationImpl#getType <em>type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecificationImpl#getChildren <em>children</em>}</li>
 * </ul>
 */
public class SpecificationImpl extends SpecElementWithAttributesImpl implements Specification {
	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' reference.
	 *
	 * @see #getType()
	 */
	protected SpecificationType type;

	/**
	 * The cached value of the '{@link #getChildren() <em>children</em>}' containment reference list.
	 *
	 * @see #getChildren()
	 */
	protected MDWEList<SpecHierarchy> children;

	protected SpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPECIFICATION;
	}

	public ReqIFContent getCoreContent() {
		// Returns null while this object is uncontained or held under a containing feature other
		// than core content.
		if (eContainerFeatureID() != ReqifPackage.SPECIFICATION__CORE_CONTENT) return null;
		return (ReqIFContent)eContainer();
	}

	public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newCoreContent, ReqifPackage.SPECIFICATION__CORE_CONTENT, msgs);
		return msgs;
	}

	public void setCoreContent(ReqIFContent newCoreContent) {
		// Moves only when the container object or the containing feature changes. Setting the
		// current value again just sends a SET notification whose old and new values are equal.
		if (newCoreContent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.SPECIFICATION__CORE_CONTENT && newCoreContent != null)) {
			// Throws rather than let this specification become contained in its own descendant.
			if (EcoreUtil.isAncestor(this, newCoreContent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The order matters: leave the old container's list, join the new ReqIFContent's
			// specifications list, then set this side's pointer. The chain collects each step's
			// notification and dispatches them once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCoreContent != null)
				msgs = ((InternalEObject)newCoreContent).eInverseAdd(this, ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS, ReqIFContent.class, msgs);
			msgs = basicSetCoreContent(newCoreContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPECIFICATION__CORE_CONTENT, newCoreContent, newCoreContent));
	}

	public SpecificationType getType() {
		// A proxy stands for an object referenced by URI; it is resolved the first time the type
		// is read through this method.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			// The resolved object replaces the cached proxy, so later reads skip resolution. If
			// resolution fails, eResolveProxy hands back the proxy itself and the field keeps it.
			type = (SpecificationType)eResolveProxy(oldType);
			// A RESOLVE notification is sent only when resolution produced a different object.
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.SPECIFICATION__TYPE, oldType, type));
			}
		}
		return type;
	}

	public SpecificationType basicGetType() {
		// Returns the cached value as it is, possibly an unresolved proxy, without attempting
		// resolution.
		return type;
	}

	public void setType(SpecificationType newType) {
		// This is a plain reference with no inverse: only this field changes, and the
		// SpecificationType object is not updated. Passing null clears it.
		SpecificationType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPECIFICATION__TYPE, oldType, type));
	}

	public MDWEList<SpecHierarchy> getChildren() {
		if (children == null) {
			// Created on first access. SPEC_HIERARCHY__ROOT is the inverse feature ID the list is
			// given for each child's link back to this specification.
			children = new MDWEObjectContainmentWithInverseEList<SpecHierarchy>(SpecHierarchy.class, this, ReqifPackage.SPECIFICATION__CHILDREN, ReqifPackage.SPEC_HIERARCHY__ROOT);
		}
		return children;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetCoreContent((ReqIFContent)otherEnd, msgs);
			case ReqifPackage.SPECIFICATION__CHILDREN:
				// basicAdd inserts a hierarchy node that is already pointing here, without calling
				// back into it.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				return basicSetCoreContent(null, msgs);
			case ReqifPackage.SPECIFICATION__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				// Only a core-content container is asked to drop this specification from its
				// specifications list.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS, ReqIFContent.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				return getCoreContent();
			case ReqifPackage.SPECIFICATION__TYPE:
				// The resolve flag picks between the proxy-resolving getType and the raw
				// basicGetType, so callers can inspect the reference without triggering
				// resolution.
				if (resolve) return getType();
				return basicGetType();
			case ReqifPackage.SPECIFICATION__CHILDREN:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				setCoreContent((ReqIFContent)newValue);
				return;
			case ReqifPackage.SPECIFICATION__TYPE:
				setType((SpecificationType)newValue);
				return;
			case ReqifPackage.SPECIFICATION__CHILDREN:
				// The list is emptied first so it ends with exactly newValue's elements. newValue
				// must be a Collection of SpecHierarchy.
				getChildren().clear();
				getChildren().addAll((Collection<? extends SpecHierarchy>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				// Goes through setCoreContent so that the ReqIFContent's list is updated too.
				setCoreContent((ReqIFContent)null);
				return;
			case ReqifPackage.SPECIFICATION__TYPE:
				setType((SpecificationType)null);
				return;
			case ReqifPackage.SPECIFICATION__CHILDREN:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPECIFICATION__CORE_CONTENT:
				return getCoreContent() != null;
			case ReqifPackage.SPECIFICATION__TYPE:
				// Tests the field without resolving it, so an unresolved proxy counts as set.
				return type != null;
			case ReqifPackage.SPECIFICATION__CHILDREN:
				// A list that was never created and one that was created and then emptied both
				// count as unset. The field is read directly, so the check never allocates a list.
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public SpecHierarchy createChild(SpecObject object) {
		// Delegates to SpecificationOperations with this specification and the given SpecObject;
		// the returned SpecHierarchy comes from that code.
		return SpecificationOperations.createChild(this, object);
	}

} //SpecificationImpl
