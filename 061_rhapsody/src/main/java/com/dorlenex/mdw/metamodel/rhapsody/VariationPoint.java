/*
 * Links two Class model elements, a variation point and a variant. Class here is this package's
 * type, not java.lang.Class, because same-package types take precedence.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface VariationPoint extends MDWEObject, EModelElement {
	Class getVariationPoint();

	void setVariationPoint(Class value);

	Class getVariant();

	void setVariant(Class value);

} // VariationPoint
