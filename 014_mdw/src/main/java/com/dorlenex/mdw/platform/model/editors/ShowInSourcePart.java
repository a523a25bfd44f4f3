package com.dorlenex.mdw.platform.model.editors;

import org.eclipse.ui.part.ShowInContext;

/**
 * Allows the implementing part to expose its {@link ShowInContext}.
 */
public interface ShowInSourcePart {

    /**
     * Returns the {@link ShowInContext} of this part
     */
    ShowInContext getShowInContext();

}
