/*
 * Public entry point returning the model-edit DXL fragment built by InternalDXLModelEditFrament.
 */
package com.dorlenex.mdw.platform.doors.model.dxl;

import com.dorlenex.mdw.internal.platform.doors.operations.InternalDXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

public class DXLModelEditFrament {
    public static DXLFragment create() {
        return InternalDXLModelEditFrament.create();
    }
}
