/*
 * Abstract base for annotations. It reads the body, the specification and the anchored-by-me list
 * from Rhapsody through IRPAnnotation, each on first use, and caches them. The reflective methods
 * map the three RhapsodyPackage ANNOTATION feature constants to these accessors and pass other IDs
 * to ModelElementImpl. The strings are replaced whole by their setters, while the list is changed
 * in place.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPAnnotation;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Annotation</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPAnnotation of the element, and kept.
 */
public abstract class AnnotationImpl extends ModelElementImpl implements Annotation {

	protected String body = null;

	protected String specification = null;

	protected MDWEList anchoredByMe = null;

	protected AnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAnnotation();
	}

	/**
	 * A body that Rhapsody returns as null leaves the field null, so the next call asks again.
	 */
	public String getBody() {
		if (body == null) {
			body = getTypedComAccessor().getBody();
		}
		return body;
	}

	public void setBody(String newBody) {
		body = newBody;
	}

	public String getSpecification() {
		if (specification == null) {
			specification = getTypedComAccessor().getSpecification();
		}
		return specification;
	}

	public void setSpecification(String newSpecification) {
		specification = newSpecification;
	}

	/**
	 * The list is resolved once, and the same instance is returned afterwards. It has no setter,
	 * so eSet and eUnset change its contents instead.
	 */
	public MDWEList getAnchoredByMe() {
		if (anchoredByMe == null) {
			anchoredByMe = resolve(getTypedComAccessor().getAnchoredByMe());
		}
		return anchoredByMe;
	}

	private IRPAnnotation getTypedComAccessor() {
		return (IRPAnnotation) super.getComAccessor();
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
			// getAnchoredByMe runs first, so setting this feature reads the list from Rhapsody
			// before clearing it. newValue must be a Collection.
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
			// Storing null empties the cache, so the next getter reads from Rhapsody again.
			setBody((String) null);
			return;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			setSpecification((String) null);
			return;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			getAnchoredByMe().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// The two strings count as set whatever their value. The list counts as set only when it
		// is non-empty, and checking it may trigger the read.
		case RhapsodyPackage.ANNOTATION__BODY:
			return true;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			return true;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			return !getAnchoredByMe().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
