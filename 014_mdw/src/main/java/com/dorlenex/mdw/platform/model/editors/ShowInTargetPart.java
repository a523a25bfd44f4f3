package com.dorlenex.mdw.platform.model.editors;

import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ShowInContext;

/**
 * Allows a part to show a {@link ShowInContext}.
 */
public interface ShowInTargetPart {

	/**
	 * Returns the part's workbench part
	 */
	IWorkbenchPart getPart();

	/**
	 * Checks if this part can show the given context
	 */
	boolean canShow(ShowInContext context);

	/**
	 * Show the given context
	 */
	boolean show(ShowInContext context);

}
