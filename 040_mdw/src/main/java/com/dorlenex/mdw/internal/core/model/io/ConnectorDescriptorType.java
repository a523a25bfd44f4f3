/*
 * The three kinds of declaring element a connector can come from.
 */
package com.dorlenex.mdw.internal.core.model.io;

/**
 * The element a connector is declared by: modelReader, resourceSetReader or modelWriter.
 */
public enum ConnectorDescriptorType {

	MODEL_READER,

	RESOURCE_SET_READER,

	MODEL_WRITER
}
