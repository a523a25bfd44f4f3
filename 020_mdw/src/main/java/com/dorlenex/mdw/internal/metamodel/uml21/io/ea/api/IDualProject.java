/*
 * com4j binding of the project interface, whose XMI import and export calls are keyed by package
 * GUID and return a String from the COM call. xmiType travels as an EnumXMIType.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;
import com4j.IID;
import com4j.VTID;

@IID("{21B32F98-442F-416A-A945-D100EC3C450F}")
public abstract interface IDualProject extends Com4jObject {

    @VTID(35)
    String exportPackageXMI(String packageGUID, EnumXMIType xmiType, int option1, int option2, int option3, int option4, String param1);

    @VTID(44)
    String importPackageXMI(String packageGUID, String param1, int option1, int option2);

    @VTID(75)
    String exportPackageXMIEx(String packageGUID, EnumXMIType xmiType, int option1, int option2, int option3, int option4,
            String param, int option5);

}
