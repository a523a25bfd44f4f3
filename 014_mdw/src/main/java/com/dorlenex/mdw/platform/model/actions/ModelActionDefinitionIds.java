package com.dorlenex.mdw.platform.model.actions;

/**
 * An interface for <code>Model</code> action definition IDs.
 */
public interface ModelActionDefinitionIds {

   /** Shows the tooltip of the selected element */
   public static final String SHOW_TOOTIP = "com.dorlenex.mdw.platform.model.showTooltip"; //$NON-NLS-1$

}
