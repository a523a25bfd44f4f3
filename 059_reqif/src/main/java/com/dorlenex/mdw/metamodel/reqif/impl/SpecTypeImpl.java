/*
 * Holds the state shared by every spec type: a container link to the owning ReqIFContent and a
 * lazily created list of contained attribute definitions. Both links run in two directions.
 * setCoreContent and the attribute list call eInverseAdd or eInverseRemove on the other object,
 * and that object calls back into this class's eInverseAdd, eInverseRemove and
 * basicSetCoreContent. Those callbacks change only this side, so the exchange does not loop. The
 * reflective eGet, eSet, eUnset and eIsSet map feature IDs onto the same accessors and pass
 * unknown IDs to IdentifiableImpl. Notifications from one change are collected in a
 * NotificationChain and dispatched once at the end.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecType;
import com.dorlenex.mdw.metamodel.reqif.operations.SpecTypeOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SpecType</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecTypeImpl#getCoreContent <em>coreContent</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecTypeImpl#getSpecAttributes <em>specAttributes</em>}</li>
 * </ul>
 */
public abstract class SpecTypeImpl extends IdentifiableImpl implements SpecType {
	/**
	 * The cached value of the '{@link #getSpecAttributes() <em>specAttributes</em>}' containment reference list.
	 *
	 * @see #getSpecAttributes()
	 */
	protected MDWEList<AttributeDefinition> specAttributes;

	protected SpecTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPEC_TYPE;
	}

	public ReqIFContent getCoreContent() {
		// The container counts as the core content only while the containing feature ID equals
		// SPEC_TYPE__CORE_CONTENT. When this object is held under any other feature, the method
		// returns null even though eContainer() is non-null.
		if (eContainerFeatureID() != ReqifPackage.SPEC_TYPE__CORE_CONTENT) return null;
		return (ReqIFContent)eContainer();
	}

	public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent, NotificationChain msgs) {
		// Changes only this object's container pointer and feature ID and leaves the
		// ReqIFContent's list alone. Callers must keep the other end in step, as setCoreContent
		// and eInverseAdd do. The returned chain has any new notification added.
		msgs = eBasicSetContainer((InternalEObject)newCoreContent, ReqifPackage.SPEC_TYPE__CORE_CONTENT, msgs);
		return msgs;
	}

	public void setCoreContent(ReqIFContent newCoreContent) {
		// A real move happens when the container object differs, or when it is the same object but
		// this sits there under another feature. Otherwise, for example setting the current core
		// content again, or null while already uncontained, only a SET notification with equal old
		// and new values is sent.
		if (newCoreContent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.SPEC_TYPE__CORE_CONTENT && newCoreContent != null)) {
			// Rejects a new container that is this object's own descendant, because accepting it
			// would close a containment cycle.
			if (EcoreUtil.isAncestor(this, newCoreContent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Detaching comes first and removes this object from the old container's list through
			// eBasicRemoveFromContainerFeature, so it never sits in two containers at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Adds this object to the new ReqIFContent's spec types list; the content side inserts
			// it without calling back here.
			if (newCoreContent != null)
				msgs = ((InternalEObject)newCoreContent).eInverseAdd(this, ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES, ReqIFContent.class, msgs);
			// The own container pointer is set last, once both lists agree.
			msgs = basicSetCoreContent(newCoreContent, msgs);
			// Notifications from the removal, the insertion and the pointer change are fired
			// together here, after all three steps have run.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_TYPE__CORE_CONTENT, newCoreContent, newCoreContent));
	}

	public MDWEList<AttributeDefinition> getSpecAttributes() {
		if (specAttributes == null) {
			// The list is created on first access, so a spec type that never has attributes never
			// allocates one. It is built with this object as owner, the specAttributes feature ID,
			// and the inverse feature ID ATTRIBUTE_DEFINITION__SPEC_TYPE for the attribute
			// definition's link back.
			specAttributes = new MDWEObjectContainmentWithInverseEList<AttributeDefinition>(AttributeDefinition.class, this, ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES, ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE);
		}
		return specAttributes;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end calls this when a link is made from its side. For the core content, any
		// existing container is left first, then only this side's pointer is set. For attributes,
		// basicAdd inserts without calling back into the added object.
		switch (featureID) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetCoreContent((ReqIFContent)otherEnd, msgs);
			case ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES:
				// The double cast through InternalEList<?> turns the AttributeDefinition-typed
				// list into one whose basicAdd accepts an InternalEObject.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecAttributes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Counterpart of eInverseAdd: it clears the container pointer or basic-removes the
		// attribute definition, again without calling back to the other end.
		switch (featureID) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				return basicSetCoreContent(null, msgs);
			case ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES:
				return ((InternalEList<?>)getSpecAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Runs when this object leaves its container. Only a core-content container is asked to
		// drop this object from its spec types list; other containing features are handled by the
		// superclass.
		switch (eContainerFeatureID()) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES, ReqIFContent.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags have no effect on this class's two features and are only
		// passed on for inherited ones.
		switch (featureID) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				return getCoreContent();
			case ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES:
				return getSpecAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				setCoreContent((ReqIFContent)newValue);
				return;
			case ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES:
				// The list is cleared first so that it ends with exactly the given elements.
				// newValue must be a Collection of AttributeDefinition; otherwise the cast or the
				// add fails.
				getSpecAttributes().clear();
				getSpecAttributes().addAll((Collection<? extends AttributeDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				// Unsetting goes through the full setCoreContent path, so the ReqIFContent's list
				// is updated as well.
				setCoreContent((ReqIFContent)null);
				return;
			case ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES:
				getSpecAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_TYPE__CORE_CONTENT:
				return getCoreContent() != null;
			case ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES:
				// Reads the field directly, so the check never creates the list. A list that was
				// created but is now empty counts as unset.
				return specAttributes != null && !specAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public <E extends AttributeDefinition> E createSpecAttribute(String name, DatatypeDefinition type) {
		// Delegates creating an attribute definition to SpecTypeOperations and passes this spec
		// type as the owner.
		return SpecTypeOperations.createSpecAttribute(this, name, type);
	}

} //SpecTypeImpl
