/*
 * An identified, long-named object that holds one method string.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ExternalAccessMethod extends ODXIdentifiedObject, ODXLongNamedObject {

   String getMethod();

   void setMethod(String value);

}
