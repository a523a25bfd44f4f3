package com.dorlenex.mdw.core.operations;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Defers the creation of output references until the primary outputs of the involved inputs
 * exist.
 */
public interface ReferenceManager {

	/**
	 * Runs the builder once the input has a primary output.
	 */
	void add(EObject object, Runnable referenceBuilder);

	/**
	 * Runs the builder once all the inputs have a primary output.
	 */
	void add(Collection<? extends EObject> objects, Runnable referenceBuilder);

	/**
	 * Sets the reference of the source's primary output to the target's primary output.
	 */
	void add(EObject source, EObject target, EReference outputReference);

	/**
	 * Adds the primary outputs of the targets to the reference of the source's primary output.
	 */
	void add(EObject source, Collection<? extends EObject> targets, EReference outputReference);

	/**
	 * Creates the operation that builds the references whose outputs exist.
	 */
	Operation createBuilder();

}
