package com.dorlenex.mdw.metamodel.integrity;

/**
 * A Pick is a valid choice for a field that is of enumerated type.
 */
public interface Pick
      extends
         NamedElement
{

} // Pick
