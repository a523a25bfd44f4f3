/*
 * Emits two DXL variable declarations that identify a DOORS object, its module full name and its
 * absolute number, under caller-chosen names as one composite fragment.
 */
package com.dorlenex.mdw.platform.doors.model.dxl;

import com.dorlenex.mdw.platform.doors.dxl.DXLCompositeFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;

public class DXLIdVariable {
    public static DXLFragment create(String fullNameVariable, String absoVariable, DoorsObjectID id) {
        return DXLCompositeFragment.create(new DXLFragment[] {
                DXLVariable.create(fullNameVariable, id.getFullName()),
                DXLVariable.create(absoVariable, id.getAbsoluteNumber())
        });
    }
}
