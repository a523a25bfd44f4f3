package com.dorlenex.mdw.metamodel.reqif;

/**
 * Class identifying the <em>type</em> of {@link SpecObject} instances.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecObjectType extends SpecType {
   // No new members
}
