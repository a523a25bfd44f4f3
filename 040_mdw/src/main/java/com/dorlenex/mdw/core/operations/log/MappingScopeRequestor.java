/*
 * Declares the sink that a MappingScopeBuilder fills with chosen input elements, either one at a
 * time or as a whole collection.
 */
package com.dorlenex.mdw.core.operations.log;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * Receives the input elements of a mapping scope.
 */
public interface MappingScopeRequestor {

	void add(EObject object);

	void addAll(Collection<? extends EObject> objects);

}
