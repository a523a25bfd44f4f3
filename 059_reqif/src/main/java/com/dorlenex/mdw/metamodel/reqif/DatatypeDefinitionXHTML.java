package com.dorlenex.mdw.metamodel.reqif;

/**
 * This datatype stores an XHTML formatted string value.
 * <p>The attribute <em>theOriginalValue</em> of an <em>AttributeValueXHTML</em> can be used to attach the original XHTML variant.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface DatatypeDefinitionXHTML extends DatatypeDefinition {
   // No new members
}
