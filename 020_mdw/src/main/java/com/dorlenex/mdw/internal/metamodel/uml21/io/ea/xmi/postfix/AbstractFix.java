/*
 * Base for the model fix operations: it keeps the UML model given at construction and exposes it
 * to subclasses through getUmlModel.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.operations.Operation;

abstract class AbstractFix extends Operation {

	private final Model umlModel;

	public AbstractFix(String name, Model umlModel) {
		super(name);
		this.umlModel = umlModel;
	}

	protected Model getUmlModel() {
		return umlModel;
	}

}
