package com.dorlenex.mdw.metamodel.reqif;

/**
 * This class is the superclass for concrete attribute value simple classes.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface AttributeValueSimple extends AttributeValue {
   // No new members
}
