package com.dorlenex.mdw.metamodel.reqif;

/**
 * This class is the super class for all simple datatypes.
 * <p>
 * <strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionSimple extends DatatypeDefinition {
   // No new members
}
