package com.dorlenex.mdw.metamodel.reqif;

/**
 * Class identifying the <em>type</em> of {@link SpecRelation} instances.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecRelationType extends SpecType {
   // No new members
}
