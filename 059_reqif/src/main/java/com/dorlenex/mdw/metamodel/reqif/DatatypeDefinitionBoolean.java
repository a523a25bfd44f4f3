package com.dorlenex.mdw.metamodel.reqif;

/**
 * This datatype stores a simple boolean information.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionBoolean extends DatatypeDefinitionSimple {
   // No new members
}
