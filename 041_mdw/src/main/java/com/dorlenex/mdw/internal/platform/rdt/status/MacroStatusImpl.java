/*
 * Status for macro lookups: holds a Macro or an error message, and getMacro casts the stored
 * element back.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.status.MacroStatus;

class MacroStatusImpl extends ElementStatus implements MacroStatus {

	MacroStatusImpl(Macro element) {
		super(element);
	}

	MacroStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public Macro getMacro() {
		return (Macro) super.getElement();
	}
}
