/*
 * Declares the context that the operations of one run share, and a factory that builds it from a
 * workbench. Factory.create hands the workbench to OperationContextImpl. Mappings are created
 * through the context so that two of its own mappings can later be chained. Object log builders
 * are registered per metamodel and decide how that metamodel's elements appear in the log.
 */
package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.TransientLinkManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.operations.log.ObjectLogBuilder;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.core.operations.mapping.OperationContextImpl;

import org.eclipse.emf.ecore.EPackage;

/**
 * The context shared by the operations of one run: the workbench, properties (falling back to
 * system properties), the mappings between models and their log.
 */
public interface OperationContext extends PropertySet {

	MDWorkbench getWorkbench();

	/**
	 * Creates a mapping from the elements of the input model to those of the output model.
	 */
	Mapping createMapping(Model input, Model output);

	/**
	 * Creates the mapping that chains two mappings created by this context.
	 */
	Mapping createMapping(Mapping first, Mapping second);

	TransientLinkManager getTransientLinks();

	/**
	 * Sets the builder that describes the elements of the given metamodel in the log.
	 */
	void setObjectLogBuilder(EPackage ePackage, ObjectLogBuilder builder);

	/**
	 * Creates operation contexts.
	 */
	class Factory {

		/**
		 * Returns a new OperationContextImpl on every call, so no context is shared between
		 * callers.
		 */
		public static OperationContext create(MDWorkbench workbench) {
			return new OperationContextImpl(workbench);
		}

		/**
		 * Private, so Factory is only used through its static method.
		 */
		private Factory() {
		}

	}

}
