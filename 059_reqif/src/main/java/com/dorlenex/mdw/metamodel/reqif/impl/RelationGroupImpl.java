/*
 * Backs a relation group model object with five pieces of state. It keeps a lazily built list of
 * spec relations and three single references: type, source specification and target specification.
 * Each of these references is swapped from a proxy to the real object on a resolving read. The
 * owning ReqIFContent is held as this object's container rather than in a field. The typed getters
 * and setters hold the logic, and the reflective eGet, eSet, eUnset and eIsSet switch on package
 * feature IDs and delegate to them, passing unknown IDs to the superclass. setCoreContent,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work together so the group
 * leaves its old container before joining a new one, and its container pointer always matches the
 * content's specRelationGroups list.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.Specification;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>RelationGroup</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.RelationGroupImpl#getSpecRelations <em>specRelations</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.RelationGroupImpl#getType <em>type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.RelationGroupImpl#getSourceSpecification <em>sourceSpecification</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.RelationGroupImpl#getTargetSpecification <em>targetSpecification</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.RelationGroupImpl#getCoreContent <em>coreContent</em>}</li>
 * </ul>
 */
public class RelationGroupImpl extends SpecElementWithAttributesImpl implements RelationGroup {
	/**
	 * The cached value of the '{@link #getSpecRelations() <em>specRelations</em>}' reference list.
	 *
	 * @see #getSpecRelations()
	 */
	protected MDWEList<SpecRelation> specRelations;

	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' reference.
	 *
	 * @see #getType()
	 */
	protected RelationGroupType type;

	/**
	 * The cached value of the '{@link #getSourceSpecification() <em>sourceSpecification</em>}' reference.
	 *
	 * @see #getSourceSpecification()
	 */
	protected Specification sourceSpecification;

	/**
	 * The cached value of the '{@link #getTargetSpecification() <em>targetSpecification</em>}' reference.
	 *
	 * @see #getTargetSpecification()
	 */
	protected Specification targetSpecification;

	protected RelationGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the RELATION_GROUP metadata class, against which the feature IDs used in the
		// switches below belong.
		return ReqifPackage.Literals.RELATION_GROUP;
	}

	/**
	 * Builds the list on the first call and keeps it, so the field stays null until the feature is
	 * first read; eIsSet checks the field directly and so never forces the list into existence.
	 */
	public MDWEList<SpecRelation> getSpecRelations() {
		if (specRelations == null) {
			// The list is told its element class, this owner and the
			// RELATION_GROUP__SPEC_RELATIONS feature ID, so it knows which feature of which object
			// it holds.
			specRelations = new MDWEObjectResolvingEList<SpecRelation>(SpecRelation.class, this, ReqifPackage.RELATION_GROUP__SPEC_RELATIONS);
		}
		return specRelations;
	}

	/**
	 * Returns the type, first replacing a proxy with the object it stands for; the resolved object
	 * is written back to the field so later calls skip resolution.
	 */
	public RelationGroupType getType() {
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (RelationGroupType)eResolveProxy(oldType);
			// If resolution fails, eResolveProxy hands back the same proxy, so nothing is sent and
			// the proxy is returned; a RESOLVE event with old proxy and new object goes out only
			// when the object changed and someone listens.
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.RELATION_GROUP__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Raw field read with no proxy resolution; eGet uses it when resolve is false, so the result
	 * may be an unresolved proxy or null.
	 */
	public RelationGroupType basicGetType() {
		return type;
	}

	/**
	 * Plain one-sided reference: no opposite end is updated, and a SET event with old and new
	 * values is sent whenever listeners exist, even if the value is unchanged.
	 */
	public void setType(RelationGroupType newType) {
		RelationGroupType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.RELATION_GROUP__TYPE, oldType, type));
	}

	/**
	 * Same resolve-and-cache read as getType, for the specification on the source side of the
	 * group.
	 */
	public Specification getSourceSpecification() {
		if (sourceSpecification != null && sourceSpecification.eIsProxy()) {
			InternalEObject oldSourceSpecification = (InternalEObject)sourceSpecification;
			sourceSpecification = (Specification)eResolveProxy(oldSourceSpecification);
			if (sourceSpecification != oldSourceSpecification) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION, oldSourceSpecification, sourceSpecification));
			}
		}
		return sourceSpecification;
	}

	/**
	 * Unresolved read of the source specification, used by eGet when resolve is false.
	 */
	public Specification basicGetSourceSpecification() {
		return sourceSpecification;
	}

	/**
	 * Stores the source specification and reports SET with old and new values; no check is made
	 * that it differs from the current one.
	 */
	public void setSourceSpecification(Specification newSourceSpecification) {
		Specification oldSourceSpecification = sourceSpecification;
		sourceSpecification = newSourceSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION, oldSourceSpecification, sourceSpecification));
	}

	/**
	 * Same resolve-and-cache read as getType, for the specification on the target side.
	 */
	public Specification getTargetSpecification() {
		if (targetSpecification != null && targetSpecification.eIsProxy()) {
			InternalEObject oldTargetSpecification = (InternalEObject)targetSpecification;
			targetSpecification = (Specification)eResolveProxy(oldTargetSpecification);
			if (targetSpecification != oldTargetSpecification) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION, oldTargetSpecification, targetSpecification));
			}
		}
		return targetSpecification;
	}

	/**
	 * Unresolved read of the target specification, used by eGet when resolve is false.
	 */
	public Specification basicGetTargetSpecification() {
		return targetSpecification;
	}

	/**
	 * Stores the target specification and reports SET with old and new values, with no opposite
	 * end to update.
	 */
	public void setTargetSpecification(Specification newTargetSpecification) {
		Specification oldTargetSpecification = targetSpecification;
		targetSpecification = newTargetSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION, oldTargetSpecification, targetSpecification));
	}

	/**
	 * Derived from the container instead of a field: returns null both when there is no container
	 * and when this object sits in some other container feature.
	 */
	public ReqIFContent getCoreContent() {
		if (eContainerFeatureID() != ReqifPackage.RELATION_GROUP__CORE_CONTENT) return null;
		return (ReqIFContent)eContainer();
	}

	/**
	 * Only records the container object and feature ID, appending any event to msgs; it leaves the
	 * content's list alone, so callers must already have updated that side, as eInverseAdd and
	 * eInverseRemove do.
	 */
	public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newCoreContent, ReqifPackage.RELATION_GROUP__CORE_CONTENT, msgs);
		return msgs;
	}

	public void setCoreContent(ReqIFContent newCoreContent) {
		// Work is needed when the container object changes, or when it is the same object but
		// currently holds this group through another feature. Example: if the same content already
		// holds this through coreContent and the argument is that content, both tests are false
		// and only a SET event is sent.
		if (newCoreContent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.RELATION_GROUP__CORE_CONTENT && newCoreContent != null)) {
			// Throws if the new content is this group or lies inside it, since holding it would
			// form a containment cycle.
			if (EcoreUtil.isAncestor(this, newCoreContent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Detaches from the old container first, so its list drops this group before the group
			// joins the new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Asks the new content to take this group into its specRelationGroups list from the
			// other side; the container pointer is then set by the next step.
			if (newCoreContent != null)
				msgs = ((InternalEObject)newCoreContent).eInverseAdd(this, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS, ReqIFContent.class, msgs);
			msgs = basicSetCoreContent(newCoreContent, msgs);
			// Events collected from both ends are fired together, only after both sides agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.RELATION_GROUP__CORE_CONTENT, newCoreContent, newCoreContent));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the content side when it adds this group to its list.
		switch (featureID) {
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				// Leaves any previous container first, so the group never sits in two lists at
				// once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetCoreContent((ReqIFContent)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the content removes this group; only the container pointer is cleared,
		// because the list has already let go of it.
		switch (featureID) {
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				return basicSetCoreContent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When held through coreContent, asks the current container to drop this group from its
		// specRelationGroups list; other container features are left to the superclass.
		switch (eContainerFeatureID()) {
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS, ReqIFContent.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve chooses between the proxy-resolving getter and the raw field; coreType plays no
		// part in these cases.
		switch (featureID) {
			case ReqifPackage.RELATION_GROUP__SPEC_RELATIONS:
				return getSpecRelations();
			case ReqifPackage.RELATION_GROUP__TYPE:
				if (resolve) return getType();
				return basicGetType();
			case ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION:
				if (resolve) return getSourceSpecification();
				return basicGetSourceSpecification();
			case ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION:
				if (resolve) return getTargetSpecification();
				return basicGetTargetSpecification();
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				return getCoreContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The list is replaced wholesale, first cleared and then refilled; newValue must be a
		// Collection or the cast throws.
		switch (featureID) {
			case ReqifPackage.RELATION_GROUP__SPEC_RELATIONS:
				getSpecRelations().clear();
				getSpecRelations().addAll((Collection<? extends SpecRelation>)newValue);
				return;
			case ReqifPackage.RELATION_GROUP__TYPE:
				setType((RelationGroupType)newValue);
				return;
			case ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION:
				setSourceSpecification((Specification)newValue);
				return;
			case ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION:
				setTargetSpecification((Specification)newValue);
				return;
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				// Goes through setCoreContent so both ends of the containment are updated and the
				// cycle check runs.
				setCoreContent((ReqIFContent)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting maps to an empty list or a null reference, routed through the normal setters
		// so events and container bookkeeping still happen.
		switch (featureID) {
			case ReqifPackage.RELATION_GROUP__SPEC_RELATIONS:
				getSpecRelations().clear();
				return;
			case ReqifPackage.RELATION_GROUP__TYPE:
				setType((RelationGroupType)null);
				return;
			case ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION:
				setSourceSpecification((Specification)null);
				return;
			case ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION:
				setTargetSpecification((Specification)null);
				return;
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				setCoreContent((ReqIFContent)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.RELATION_GROUP__SPEC_RELATIONS:
				// An empty list counts as unset, the same as a list never created.
				return specRelations != null && !specRelations.isEmpty();
			case ReqifPackage.RELATION_GROUP__TYPE:
				return type != null;
			case ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION:
				return sourceSpecification != null;
			case ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION:
				return targetSpecification != null;
			case ReqifPackage.RELATION_GROUP__CORE_CONTENT:
				// Checked through the container, since this feature has no field of its own.
				return getCoreContent() != null;
		}
		return super.eIsSet(featureID);
	}

} //RelationGroupImpl
