/*
 * Describes a classifier role with a RoleKind value (ID 35) and three references: a formal
 * Classifier (36), a referenced SequenceDiagram (37) and a formal Instance (38). All other feature
 * IDs go to ModelElementImpl. Each reference can hold a proxy, which its get method resolves and
 * caches, while its basicGet method returns the raw field. The reflective eGet chooses between the
 * two by the resolve flag. All writes, including eUnset, go through the setters, so every change
 * is notified.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ClassifierRole</b></em>'. Its own features take the IDs
 * 35 to 38; any other feature ID goes to ModelElementImpl.
 */
public class ClassifierRoleImpl extends ModelElementImpl implements ClassifierRole {
	protected static final RoleKind ROLE_TYPE_EDEFAULT = RoleKind.ROLE_TYPE_UNSPECIFIED_LITERAL;

	protected RoleKind roleType = ROLE_TYPE_EDEFAULT;

	protected Classifier formalClassifier;

	protected SequenceDiagram referencedSequenceDiagram;

	protected Instance formalInstance;

	protected ClassifierRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClassifierRole();
	}

	public RoleKind getRoleType() {
		return roleType;
	}

	public void setRoleType(RoleKind newRoleType) {
		RoleKind oldRoleType = roleType;
		// A null argument is stored as the default, so roleType is never null. setRoleType(null)
		// therefore has the same effect as eUnset.
		roleType = newRoleType == null ? ROLE_TYPE_EDEFAULT : newRoleType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldRoleType, roleType));
	}

	public Classifier getFormalClassifier() {
		// Resolves a proxy classifier in place. A RESOLVE notification for ID 36 goes out only if
		// the resolved object differs.
		if (formalClassifier != null && formalClassifier.eIsProxy()) {
			InternalEObject oldFormalClassifier = (InternalEObject) formalClassifier;
			formalClassifier = (Classifier) eResolveProxy(oldFormalClassifier);
			if (formalClassifier != oldFormalClassifier) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 36, oldFormalClassifier, formalClassifier));
			}
		}
		return formalClassifier;
	}

	public Classifier basicGetFormalClassifier() {
		// Returns the classifier as stored, possibly still a proxy.
		return formalClassifier;
	}

	public void setFormalClassifier(Classifier newFormalClassifier) {
		Classifier oldFormalClassifier = formalClassifier;
		formalClassifier = newFormalClassifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldFormalClassifier, formalClassifier));
	}

	public SequenceDiagram getReferencedSequenceDiagram() {
		// Resolves the same way as the classifier reference, but reports the change under ID 37.
		if (referencedSequenceDiagram != null && referencedSequenceDiagram.eIsProxy()) {
			InternalEObject oldReferencedSequenceDiagram = (InternalEObject) referencedSequenceDiagram;
			referencedSequenceDiagram = (SequenceDiagram) eResolveProxy(oldReferencedSequenceDiagram);
			if (referencedSequenceDiagram != oldReferencedSequenceDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 37, oldReferencedSequenceDiagram, referencedSequenceDiagram));
			}
		}
		return referencedSequenceDiagram;
	}

	public SequenceDiagram basicGetReferencedSequenceDiagram() {
		return referencedSequenceDiagram;
	}

	public void setReferencedSequenceDiagram(SequenceDiagram newReferencedSequenceDiagram) {
		SequenceDiagram oldReferencedSequenceDiagram = referencedSequenceDiagram;
		referencedSequenceDiagram = newReferencedSequenceDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldReferencedSequenceDiagram, referencedSequenceDiagram));
	}

	public Instance getFormalInstance() {
		// Resolves the same way as the other references, reporting the change under ID 38.
		if (formalInstance != null && formalInstance.eIsProxy()) {
			InternalEObject oldFormalInstance = (InternalEObject) formalInstance;
			formalInstance = (Instance) eResolveProxy(oldFormalInstance);
			if (formalInstance != oldFormalInstance) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 38, oldFormalInstance, formalInstance));
			}
		}
		return formalInstance;
	}

	public Instance basicGetFormalInstance() {
		return formalInstance;
	}

	public void setFormalInstance(Instance newFormalInstance) {
		Instance oldFormalInstance = formalInstance;
		formalInstance = newFormalInstance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldFormalInstance, formalInstance));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getRoleType();
		case 36:
			// With resolve false, each reference case returns its field unresolved.
			if (resolve)
				return getFormalClassifier();
			return basicGetFormalClassifier();
		case 37:
			if (resolve)
				return getReferencedSequenceDiagram();
			return basicGetReferencedSequenceDiagram();
		case 38:
			if (resolve)
				return getFormalInstance();
			return basicGetFormalInstance();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			// A null value passed here becomes the default role kind inside setRoleType.
			setRoleType((RoleKind) newValue);
			return;
		case 36:
			setFormalClassifier((Classifier) newValue);
			return;
		case 37:
			setReferencedSequenceDiagram((SequenceDiagram) newValue);
			return;
		case 38:
			setFormalInstance((Instance) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setRoleType(ROLE_TYPE_EDEFAULT);
			return;
		case 36:
			// References have no default other than null, so unsetting stores null and notifies.
			setFormalClassifier((Classifier) null);
			return;
		case 37:
			setReferencedSequenceDiagram((SequenceDiagram) null);
			return;
		case 38:
			setFormalInstance((Instance) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Enum literals are single instances, so the identity check is enough. Since null maps
			// to the default, this is false after both eUnset and setRoleType(null).
			return roleType != ROLE_TYPE_EDEFAULT;
		case 36:
			// The three references count as set whenever they are non-null, proxies included.
			return formalClassifier != null;
		case 37:
			return referencedSequenceDiagram != null;
		case 38:
			return formalInstance != null;
		}
		return super.eIsSet(featureID);
	}

} //ClassifierRoleImpl
