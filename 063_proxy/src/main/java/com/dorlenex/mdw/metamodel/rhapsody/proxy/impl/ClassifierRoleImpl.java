/*
 * Presents a Rhapsody classifier role through IRPClassifierRole. Its role kind, formal classifier,
 * referenced sequence diagram and formal instance are each read on first use and cached. The role
 * kind is converted by RhapsodyEnumerationConverter. The three references pass through resolve and
 * are stored as Object so that a NULL result can be kept; the getters turn NULL into null. Feature
 * IDs 35 to 38 map to these four values in eGet, eSet, eUnset and eIsSet, and other IDs go to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPClassifierRole;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ClassifierRole</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPClassifierRole of the element, and kept.
 */
public class ClassifierRoleImpl extends ModelElementImpl implements ClassifierRole {

	protected RoleKind roleType = null;

	/**
	 * The three reference fields share one scheme. Java null means not yet read. NULL is kept but
	 * returned as null. Anything else is cast to the getter's return type.
	 */
	protected Object formalClassifier = null;

	protected Object referencedSequenceDiagram = null;

	protected Object formalInstance = null;

	protected ClassifierRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClassifierRole();
	}

	public RoleKind getRoleType() {
		if (roleType == null) {
			roleType = RhapsodyEnumerationConverter.getMDWRoleType(getTypedComAccessor().getRoleType());
		}
		return roleType;
	}

	public void setRoleType(RoleKind newRoleType) {
		roleType = newRoleType;
	}

	public Classifier getFormalClassifier() {
		if (formalClassifier == null) {
			formalClassifier = resolve(getTypedComAccessor().getFormalClassifier());
		}
		// A stored NULL and a stored Java null both come back as null, but only the Java null
		// leads to a fresh read on the next call. The two getters below follow the same pattern.
		return formalClassifier != NULL ? (Classifier) formalClassifier : null;
	}

	public void setFormalClassifier(Classifier newFormalClassifier) {
		formalClassifier = newFormalClassifier;
	}

	public SequenceDiagram getReferencedSequenceDiagram() {
		if (referencedSequenceDiagram == null) {
			referencedSequenceDiagram = resolve(getTypedComAccessor().getReferencedSequenceDiagram());
		}
		return referencedSequenceDiagram != NULL ? (SequenceDiagram) referencedSequenceDiagram : null;
	}

	public void setReferencedSequenceDiagram(SequenceDiagram newReferencedSequenceDiagram) {
		referencedSequenceDiagram = newReferencedSequenceDiagram;
	}

	public Instance getFormalInstance() {
		if (formalInstance == null) {
			formalInstance = resolve(getTypedComAccessor().getFormalInstance());
		}
		return formalInstance != NULL ? (Instance) formalInstance : null;
	}

	public void setFormalInstance(Instance newFormalInstance) {
		formalInstance = newFormalInstance;
	}

	private IRPClassifierRole getTypedComAccessor() {
		return (IRPClassifierRole) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getRoleType();
		case 36:
			return getFormalClassifier();
		case 37:
			return getReferencedSequenceDiagram();
		case 38:
			return getFormalInstance();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setRoleType((RoleKind) newValue);
			return;
		case 36:
			// Setting a reference directly bypasses Rhapsody, and the getter then returns it
			// without any read.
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
			setRoleType((RoleKind) null);
			return;
		case 36:
			// Resetting to null drops the cache, so the next getter call reads from Rhapsody
			// again. The same happens for the role kind, the diagram and the instance.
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
			// The role kind is always reported set. Each reference counts as set only when its
			// getter, which may first read from Rhapsody, returns non-null.
			return true;
		case 36:
			return getFormalClassifier() != null;
		case 37:
			return getReferencedSequenceDiagram() != null;
		case 38:
			return getFormalInstance() != null;
		}
		return super.eIsSet(featureID);
	}

}
