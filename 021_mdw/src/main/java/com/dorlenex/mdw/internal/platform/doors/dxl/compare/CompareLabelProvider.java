/*
 * Labels functions in the structure compare view with both their parameter names and types, and
 * leaves every other element to the inherited DXL labels.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.compare;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;

/**
 * Labels of the structure compare nodes: a function shows its parameter names and types.
 */
class CompareLabelProvider extends DXLLabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof ASTFunction) {
			return getText((ASTFunction) element, DISPLAY_PARAMETERS_NAMES | DISPLAY_PARAMETERS_TYPES);
		}
		return super.getText(element);
	}
}
