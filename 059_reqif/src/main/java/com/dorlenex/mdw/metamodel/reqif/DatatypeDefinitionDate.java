package com.dorlenex.mdw.metamodel.reqif;

/**
 * This datatype stores date information.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionDate extends DatatypeDefinitionSimple {
   // No new members
}
