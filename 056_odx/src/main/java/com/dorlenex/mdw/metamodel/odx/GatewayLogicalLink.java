/*
 * A LogicalLink that adds one semantic string.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface GatewayLogicalLink extends LogicalLink {

   String getSemantic();

   void setSemantic(String value);

}
