/*
 * Contract for the trace of a transformation: it ties the input and output models to a context,
 * gives the outputs of each input element, holds pending references, and can produce a log
 * operation.
 */
package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.operations.log.MappingLogBuilder;

import org.eclipse.emf.ecore.EObject;

/**
 * Records which output elements were made from which input elements when a model is transformed
 * into another one.
 */
public interface Mapping {

	OperationContext getContext();

	Model getInput();

	Model getOutput();

	/**
	 * Returns the outputs of an input element.
	 */
	ObjectMapping getMapping(EObject input);

	/**
	 * Returns the manager of the output references to create once the outputs exist.
	 */
	ReferenceManager getReferences();

	/**
	 * Creates the operation that adds this mapping to the log of its context.
	 */
	MappingLogBuilder createLogBuilder();

}
