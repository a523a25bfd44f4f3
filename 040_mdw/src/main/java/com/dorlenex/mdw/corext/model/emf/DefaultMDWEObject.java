/*
 * Gives generated model objects the eAnnotations feature of EModelElement, implemented by hand.
 * The list is created on first get. The reflective eGet, eSet, eUnset and eIsSet, and the inverse
 * add and remove, all route feature id EMODEL_ELEMENT__EANNOTATIONS to that list and pass every
 * other id on to the superclass. Because the list is a containment with an inverse, adding an
 * annotation sets its eModelElement to this object and removing it clears that link.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.internal.core.model.AbstractEMFMDWObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base class of the generated model object classes: a model object that is also an
 * {@link EModelElement}. Feature 0 of every class is the annotations feature of EModelElement; the
 * features of the generated classes follow it.
 */
public abstract class DefaultMDWEObject extends AbstractEMFMDWObject implements MDWEObject, EModelElement {

	/**
	 * Stays null until getEAnnotations is called. getEAnnotation and eIsSet read the field
	 * directly, so they never create the list.
	 */
	protected EList<EAnnotation> eAnnotations;

	protected DefaultMDWEObject() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The static class is EModelElement, so its annotations feature comes first in the
		// numbering the generated subclasses extend.
		return EcorePackage.Literals.EMODEL_ELEMENT;
	}

	@Override
	public EList<EAnnotation> getEAnnotations() {
		if (eAnnotations == null) {
			// The list owns its annotations. EANNOTATION__EMODEL_ELEMENT is the feature on the
			// annotation side that it keeps in step.
			eAnnotations = new EObjectContainmentWithInverseEList<EAnnotation>(EAnnotation.class, this, EcorePackage.EMODEL_ELEMENT__EANNOTATIONS, EcorePackage.EANNOTATION__EMODEL_ELEMENT);
		}
		return eAnnotations;
	}

	/**
	 * @return the first annotation with the given source, or null
	 */
	@Override
	public EAnnotation getEAnnotation(String source) {
		if (eAnnotations != null) {
			for (EAnnotation annotation : eAnnotations) {
				// A null source matches only annotations whose source is null. Otherwise sources
				// are compared with equals, and the first match in list order wins.
				if (source == null ? annotation.getSource() == null : source.equals(annotation.getSource())) {
					return annotation;
				}
			}
		}
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.EMODEL_ELEMENT__EANNOTATIONS:
				// This runs when an annotation points itself at this object. basicAdd inserts it
				// without updating the inverse again, which would otherwise recurse.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getEAnnotations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.EMODEL_ELEMENT__EANNOTATIONS:
				return ((InternalEList<?>) getEAnnotations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.EMODEL_ELEMENT__EANNOTATIONS:
				return getEAnnotations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.EMODEL_ELEMENT__EANNOTATIONS:
				// The old annotations are cleared before the new value is cast, so a value that is
				// not a collection of EAnnotation fails after the old contents are already gone.
				getEAnnotations().clear();
				getEAnnotations().addAll((Collection<? extends EAnnotation>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.EMODEL_ELEMENT__EANNOTATIONS:
				// Unsetting leaves an empty list rather than null, and eIsSet reports that as not
				// set.
				getEAnnotations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.EMODEL_ELEMENT__EANNOTATIONS:
				// Reports not set both when the list was never created and when it is empty.
				return eAnnotations != null && !eAnnotations.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
