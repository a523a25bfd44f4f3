package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Abstract element encapsulating the encyclopedia.
 */
public interface EncyclopediaElement extends MDWEObject, EModelElement {

}
