/*
 * com4j binding to the COM application object, exposing quit and the omroot query.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.omroot;

import com4j.Com4jObject;
import com4j.IID;
import com4j.VTID;

@IID("{57DBF9D7-F318-11D2-B825-00104B3E6572}")
interface IRPApplication extends Com4jObject {
  
  // Methods:

  @VTID(8)
  void quit();

  @VTID(49)
  String omroot();

}
