/*
 * Declares the callback, registered per metamodel, that describes one element by calling an
 * ObjectLogRequestor.
 */
package com.dorlenex.mdw.core.operations.log;

import org.eclipse.emf.ecore.EObject;

/**
 * Describes the elements of a metamodel in the log.
 */
public interface ObjectLogBuilder {

	void build(EObject object, ObjectLogRequestor requestor);

}
