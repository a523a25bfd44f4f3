/*
 * A relation from a source SpecObject to a target SpecObject, typed by a SpecRelationType and held
 * in a ReqIFContent's specRelations list. Type, source and target are plain references cached in
 * fields, each turned from a proxy into the real object on its first resolving read; setting them
 * changes only this relation's fields. The coreContent link is the EMF container, moved by
 * setCoreContent through the leave, inverse add, record sequence that eInverseAdd and
 * eInverseRemove complete from the content side.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>SpecRelation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecRelationImpl#getCoreContent <em>coreContent</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecRelationImpl#getType <em>type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecRelationImpl#getTarget <em>target</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecRelationImpl#getSource <em>source</em>}</li>
 * </ul>
 */
public class SpecRelationImpl extends SpecElementWithAttributesImpl implements SpecRelation {
	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' reference.
	 *
	 * @see #getType()
	 */
	protected SpecRelationType type;

	/**
	 * The cached value of the '{@link #getTarget() <em>target</em>}' reference.
	 *
	 * @see #getTarget()
	 */
	protected SpecObject target;

	/**
	 * The cached value of the '{@link #getSource() <em>source</em>}' reference.
	 *
	 * @see #getSource()
	 */
	protected SpecObject source;

	protected SpecRelationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPEC_RELATION;
	}

	public ReqIFContent getCoreContent() {
		// Null when unattached or held through a feature other than CORE_CONTENT.
		if (eContainerFeatureID() != ReqifPackage.SPEC_RELATION__CORE_CONTENT) return null;
		return (ReqIFContent)eContainer();
	}

	public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newCoreContent, ReqifPackage.SPEC_RELATION__CORE_CONTENT, msgs);
		return msgs;
	}

	public void setCoreContent(ReqIFContent newCoreContent) {
		// Real work only when the content object changes or the holding feature differs; a repeat
		// call with the same content just sends a SET notification whose old and new values match.
		if (newCoreContent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.SPEC_RELATION__CORE_CONTENT && newCoreContent != null)) {
			// Rejects a content object that is this relation or lies inside it, which would close
			// a containment cycle.
			if (EcoreUtil.isAncestor(this, newCoreContent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The relation leaves its old list first, then the new content's specRelations list
			// takes it through eInverseAdd, then the container is recorded; notifications go out
			// together at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCoreContent != null)
				msgs = ((InternalEObject)newCoreContent).eInverseAdd(this, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS, ReqIFContent.class, msgs);
			msgs = basicSetCoreContent(newCoreContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_RELATION__CORE_CONTENT, newCoreContent, newCoreContent));
	}

	public SpecRelationType getType() {
		// A proxy type is resolved once and cached; RESOLVE goes out only when the cached object
		// actually changed.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (SpecRelationType)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.SPEC_RELATION__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the cached type unresolved, for eGet with resolve false.
	 */
	public SpecRelationType basicGetType() {
		return type;
	}

	public void setType(SpecRelationType newType) {
		SpecRelationType oldType = type;
		// Only the field changes; the old value is reported as cached, possibly still a proxy.
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_RELATION__TYPE, oldType, type));
	}

	public SpecObject getTarget() {
		// Same lazy resolution as getType, for the target end.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (SpecObject)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.SPEC_RELATION__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public SpecObject basicGetTarget() {
		return target;
	}

	public void setTarget(SpecObject newTarget) {
		// Nothing here relates target to source, so both may name the same SpecObject or either
		// may be null.
		SpecObject oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_RELATION__TARGET, oldTarget, target));
	}

	public SpecObject getSource() {
		// Same lazy resolution for the source end; a proxy that cannot be resolved stays cached
		// and is returned.
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject)source;
			source = (SpecObject)eResolveProxy(oldSource);
			if (source != oldSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.SPEC_RELATION__SOURCE, oldSource, source));
			}
		}
		return source;
	}

	public SpecObject basicGetSource() {
		return source;
	}

	public void setSource(SpecObject newSource) {
		SpecObject oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_RELATION__SOURCE, oldSource, source));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				// Reached when a ReqIFContent's specRelations list adds this relation; any
				// previous container is left first.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetCoreContent((ReqIFContent)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				// Reached when the content removes this relation; only the container link is
				// cleared here.
				return basicSetCoreContent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				// Asks the containing ReqIFContent to drop this relation from specRelations.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS, ReqIFContent.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				return getCoreContent();
			case ReqifPackage.SPEC_RELATION__TYPE:
				// Each reference honors the resolve flag: true goes through the resolving getter,
				// false returns the cached value, proxy or not.
				if (resolve) return getType();
				return basicGetType();
			case ReqifPackage.SPEC_RELATION__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case ReqifPackage.SPEC_RELATION__SOURCE:
				if (resolve) return getSource();
				return basicGetSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				setCoreContent((ReqIFContent)newValue);
				return;
			case ReqifPackage.SPEC_RELATION__TYPE:
				setType((SpecRelationType)newValue);
				return;
			case ReqifPackage.SPEC_RELATION__TARGET:
				setTarget((SpecObject)newValue);
				return;
			case ReqifPackage.SPEC_RELATION__SOURCE:
				setSource((SpecObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				// Unsetting the container detaches the relation through setCoreContent(null),
				// which leaves the old list.
				setCoreContent((ReqIFContent)null);
				return;
			case ReqifPackage.SPEC_RELATION__TYPE:
				setType((SpecRelationType)null);
				return;
			case ReqifPackage.SPEC_RELATION__TARGET:
				setTarget((SpecObject)null);
				return;
			case ReqifPackage.SPEC_RELATION__SOURCE:
				setSource((SpecObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_RELATION__CORE_CONTENT:
				return getCoreContent() != null;
			case ReqifPackage.SPEC_RELATION__TYPE:
				// The three references are tested on their fields without resolving, so a cached
				// proxy counts as set.
				return type != null;
			case ReqifPackage.SPEC_RELATION__TARGET:
				return target != null;
			case ReqifPackage.SPEC_RELATION__SOURCE:
				return source != null;
		}
		return super.eIsSet(featureID);
	}

} //SpecRelationImpl
