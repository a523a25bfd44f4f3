package com.dorlenex.mdw.internal.platform.doors.dxl.navigator;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;

/**
 * Label provider of the DXL navigator.
 */
public class NavigatorLabelProvider extends DXLLabelProvider {

}
