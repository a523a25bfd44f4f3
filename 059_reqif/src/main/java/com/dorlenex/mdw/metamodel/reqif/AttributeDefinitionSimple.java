package com.dorlenex.mdw.metamodel.reqif;

/**
 * This class is the superclass for concrete attribute definition classes.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeDefinitionSimple extends AttributeDefinition {
   // No new members
}
