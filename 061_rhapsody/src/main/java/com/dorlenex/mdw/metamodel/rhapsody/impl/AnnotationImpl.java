/*
 * Abstract base for annotation model elements, such as CommentImpl. It holds two strings, body and
 * specification, and a list of anchored ModelElement references. All three are addressed through
 * RhapsodyPackage feature ID constants in the reflective methods, and any other ID goes to
 * ModelElementImpl. The list is created only on first access, and the reflective methods work
 * around that. eIsSet reads the field directly, while eSet and eUnset go through the getter.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Annotation</b></em>'. Its own features take the IDs
 * 35 to 37; any other feature ID goes to ModelElementImpl.
 */
public abstract class AnnotationImpl extends ModelElementImpl implements Annotation {
	/**
	 * The default body, restored by eUnset and compared against by eIsSet.
	 */
	protected static final String BODY_EDEFAULT = "";

	protected String body = BODY_EDEFAULT;

	/**
	 * The default specification, with the same role for the specification feature as the body
	 * default has for the body.
	 */
	protected static final String SPECIFICATION_EDEFAULT = "";

	protected String specification = SPECIFICATION_EDEFAULT;

	/**
	 * Null until getAnchoredByMe is first called; eIsSet depends on that to report an unused list
	 * as unset.
	 */
	protected MDWEList anchoredByMe;

	protected AnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAnnotation();
	}

	public String getBody() {
		return body;
	}

	public void setBody(String newBody) {
		String oldBody = body;
		body = newBody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ANNOTATION__BODY, oldBody, body));
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String newSpecification) {
		String oldSpecification = specification;
		specification = newSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.ANNOTATION__SPECIFICATION, oldSpecification, specification));
	}

	public MDWEList getAnchoredByMe() {
		if (anchoredByMe == null) {
			// The list is typed to ModelElement and given this object and the feature ID as its
			// owner and feature.
			anchoredByMe = new MDWEObjectResolvingEList(ModelElement.class, this, RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME);
		}
		return anchoredByMe;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			return getBody();
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			return getSpecification();
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			return getAnchoredByMe();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			setBody((String) newValue);
			return;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			setSpecification((String) newValue);
			return;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			// Replaces the whole contents. Clearing first means the list ends up holding exactly
			// the elements of the given collection, not those added to the old ones.
			getAnchoredByMe().clear();
			getAnchoredByMe().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			setBody(BODY_EDEFAULT);
			return;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			setSpecification(SPECIFICATION_EDEFAULT);
			return;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			// Unset empties the list but keeps the list object itself.
			getAnchoredByMe().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			return SPECIFICATION_EDEFAULT == null ? specification != null : !SPECIFICATION_EDEFAULT.equals(specification);
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			// Checking the field first means a query never creates the list. Both a never-created
			// list and an emptied one read as unset.
			return anchoredByMe != null && !anchoredByMe.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AnnotationImpl
