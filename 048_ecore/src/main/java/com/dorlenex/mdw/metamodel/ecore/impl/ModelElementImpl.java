/*
 * Provides the annotations list that every model element subclass inherits and wires it into EMF's
 * reflective and inverse-reference protocol. The list is created lazily on first access and is a
 * containment list with an inverse, so adding an annotation also sets that annotation's model
 * element. eInverseAdd and eInverseRemove are the hooks the annotation side uses to update this
 * list without triggering the inverse again. The reflective methods hand any other feature ID to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An abstract implementation of the model object '<em><b>Model Element</b></em>'. Feature 0 (the
 * EMF eAnnotations) is handled by the base class; this class adds the annotations at feature 1.
 */
public abstract class ModelElementImpl extends DefaultMDWEObject implements ModelElement {

	/**
	 * The cached value of the '{@link #getAnnotations() <em>Annotations</em>}' containment reference list.
	 */
	protected MDWEList<Annotation> annotations;


	/**
	 * Constructor.
	 */
	protected ModelElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.MODEL_ELEMENT;
	}

	@Override
	public MDWEList<Annotation> getAnnotations() {
		// Lazy creation keeps elements without annotations from allocating a list.
		if (annotations == null) {
			// feature 1 = annotations, inverse feature 4 = the annotation's model element
			annotations = (MDWEList) new MDWEObjectContainmentWithInverseEList(Annotation.class, this, EcorePackage.MODEL_ELEMENT__ANNOTATIONS, EcorePackage.ANNOTATION__MODEL_ELEMENT);
		}
		return annotations;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.MODEL_ELEMENT__ANNOTATIONS:
				// basicAdd adds without calling back into the annotation, because the annotation
				// side is already updating its own end.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getAnnotations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.MODEL_ELEMENT__ANNOTATIONS:
				return ((InternalEList<?>)getAnnotations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.MODEL_ELEMENT__ANNOTATIONS:
				return getAnnotations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.MODEL_ELEMENT__ANNOTATIONS:
				// Replaces the whole contents: the list is cleared before the given collection,
				// which must hold Annotation instances, is added in its order.
				getAnnotations().clear();
				getAnnotations().addAll((Collection<? extends Annotation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.MODEL_ELEMENT__ANNOTATIONS:
				getAnnotations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.MODEL_ELEMENT__ANNOTATIONS:
				// Reads the field instead of calling getAnnotations so that a query never creates
				// the list; an empty list counts as unset.
				return annotations != null && !annotations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
