/*
 * Handles a marker that flags success in DXL attribute output. One helper emits a DXL call that
 * raises the flag. The other treats an empty error, or a message carrying the marker, as
 * ignorable.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsBatchServerApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

public class DXLAttributeErrors {

    private static final String ERROR_FLAG = "##DORLENEX_SUCCESS_FLAG##";

    private DXLAttributeErrors() {
        // not instantiable
    }

    static DXLFragment createRaiseSuccessFlagFragment(OnDemandResourceImpl resource) {
        DXLBufferFragment fragment = DXLBufferFragment.create();
        // The call is emitted only for a DoorsBatchServerApplication when the system property
        // doors.disableDXLAttributesSuccessFlag is not "true"; otherwise the fragment stays empty.
        if (!Boolean.getBoolean("doors.disableDXLAttributesSuccessFlag")
                && resource.getApplication() instanceof DoorsBatchServerApplication) {
            fragment.appendLine("dorlenex_raiseSuccessFlagOnDXLAttributes();");
        }
        return fragment;
    }

    public static boolean isIgnorableError(String error) {
        // Any message containing the marker counts as ignorable, as does an empty one.
        if (StringUtils.isEmpty(error) || error.contains(ERROR_FLAG)) {
            return true;
        } else {
            return false;
        }
    }
}
