/*
 * State adds nothing to PositionElement, so it has only a name, description, id and position.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface State
      extends
         PositionElement
{

} // State
