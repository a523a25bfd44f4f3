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
		return ReqifPackage.Literals.RELATION_GROUP;
	}

	public MDWEList<SpecRelation> getSpecRelations() {
		if (specRelations == null) {
			specRelations = new MDWEObjectResolvingEList<SpecRelation>(SpecRelation.class, this, 7);
		}
		return specRelations;
	}

	public RelationGroupType getType() {
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (RelationGroupType)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldType, type));
			}
		}
		return type;
	}

	public RelationGroupType basicGetType() {
		return type;
	}

	public void setType(RelationGroupType newType) {
		RelationGroupType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldType, type));
	}

	public Specification getSourceSpecification() {
		if (sourceSpecification != null && sourceSpecification.eIsProxy()) {
			InternalEObject oldSourceSpecification = (InternalEObject)sourceSpecification;
			sourceSpecification = (Specification)eResolveProxy(oldSourceSpecification);
			if (sourceSpecification != oldSourceSpecification) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldSourceSpecification, sourceSpecification));
			}
		}
		return sourceSpecification;
	}

	public Specification basicGetSourceSpecification() {
		return sourceSpecification;
	}

	public void setSourceSpecification(Specification newSourceSpecification) {
		Specification oldSourceSpecification = sourceSpecification;
		sourceSpecification = newSourceSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSourceSpecification, sourceSpecification));
	}

	public Specification getTargetSpecification() {
		if (targetSpecification != null && targetSpecification.eIsProxy()) {
			InternalEObject oldTargetSpecification = (InternalEObject)targetSpecification;
			targetSpecification = (Specification)eResolveProxy(oldTargetSpecification);
			if (targetSpecification != oldTargetSpecification) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldTargetSpecification, targetSpecification));
			}
		}
		return targetSpecification;
	}

	public Specification basicGetTargetSpecification() {
		return targetSpecification;
	}

	public void setTargetSpecification(Specification newTargetSpecification) {
		Specification oldTargetSpecification = targetSpecification;
		targetSpecification = newTargetSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTargetSpecification, targetSpecification));
	}

	public ReqIFContent getCoreContent() {
		if (eContainerFeatureID() != 11) return null;
		return (ReqIFContent)eContainer();
	}

	public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newCoreContent, 11, msgs);
		return msgs;
	}

	public void setCoreContent(ReqIFContent newCoreContent) {
		if (newCoreContent != eInternalContainer() || (eContainerFeatureID() != 11 && newCoreContent != null)) {
			if (EcoreUtil.isAncestor(this, newCoreContent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCoreContent != null)
				msgs = ((InternalEObject)newCoreContent).eInverseAdd(this, 6, ReqIFContent.class, msgs);
			msgs = basicSetCoreContent(newCoreContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newCoreContent, newCoreContent));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetCoreContent((ReqIFContent)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				return basicSetCoreContent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 11:
				return eInternalContainer().eInverseRemove(this, 6, ReqIFContent.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getSpecRelations();
			case 8:
				if (resolve) return getType();
				return basicGetType();
			case 9:
				if (resolve) return getSourceSpecification();
				return basicGetSourceSpecification();
			case 10:
				if (resolve) return getTargetSpecification();
				return basicGetTargetSpecification();
			case 11:
				return getCoreContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				getSpecRelations().clear();
				getSpecRelations().addAll((Collection<? extends SpecRelation>)newValue);
				return;
			case 8:
				setType((RelationGroupType)newValue);
				return;
			case 9:
				setSourceSpecification((Specification)newValue);
				return;
			case 10:
				setTargetSpecification((Specification)newValue);
				return;
			case 11:
				setCoreContent((ReqIFContent)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				getSpecRelations().clear();
				return;
			case 8:
				setType((RelationGroupType)null);
				return;
			case 9:
				setSourceSpecification((Specification)null);
				return;
			case 10:
				setTargetSpecification((Specification)null);
				return;
			case 11:
				setCoreContent((ReqIFContent)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				return specRelations != null && !specRelations.isEmpty();
			case 8:
				return type != null;
			case 9:
				return sourceSpecification != null;
			case 10:
				return targetSpecification != null;
			case 11:
				return getCoreContent() != null;
		}
		return super.eIsSet(featureID);
	}

} //RelationGroupImpl
