/*
 * Declares the hook that turns an operation context into an operation, so contributed factories
 * build operations tied to the shared context.
 */
package com.dorlenex.mdw.core.operations;

/**
 * Creates an operation; contributed through the "factory" attribute of the extension point
 * "com.dorlenex.mdw.core.operations" or of an operation service.
 */
public interface OperationFactory {

	Operation create(OperationContext context);

}
