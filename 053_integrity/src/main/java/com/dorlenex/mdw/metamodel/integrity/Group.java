/*
 * Group adds no methods of its own beyond those of Principal.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface Group
      extends
         Principal
{

} // Group
