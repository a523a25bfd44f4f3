package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Base class for edit UI blocks.
 */
abstract class EditBlock {

	public abstract Control createControl(Composite parent);

	public abstract void setInput(TableTemplateDescriptor descriptor);
	
	/**
	 * Subclasses that own nested blocks override this.
	 */
	public void dispose() {
		// nothing to dispose by default
	}

}
