package com.dorlenex.mdw.metamodel.reqif;

/**
 * Class identifying the <em>type</em> of {@link RelationGroup} instances.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface RelationGroupType extends SpecType {
   // No new members
}
