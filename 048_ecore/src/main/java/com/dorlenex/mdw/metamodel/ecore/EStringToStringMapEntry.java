package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Map entry type with a string key and a string value.
 */
public interface EStringToStringMapEntry extends MDWEObject, EModelElement {
}
