/*
 * com4j binding of a COM collection whose items come back as untyped dispatch objects, which
 * callers must query for the specific interface they need.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;
import com4j.DefaultMethod;
import com4j.IID;
import com4j.NativeType;
import com4j.ReturnValue;
import com4j.VTID;

@IID("{4E50313C-4AC6-43C5-AB4F-CA705B1C58C3}")
public abstract interface IDualCollection extends Com4jObject, Iterable<Com4jObject>{
    @VTID(7)
    @DefaultMethod
    @ReturnValue(type=NativeType.Dispatch)
    Com4jObject getAt(short index);

    @VTID(8)
    short count();

    /**
     * The VTID alone selects the vtable slot, so declaring methods out of slot order, as here, is
     * harmless.
     */
    @VTID(13)
    @ReturnValue(type=NativeType.Dispatch)
    Com4jObject addNew(String name, String type);

    @VTID(12)
    void refresh();

}
