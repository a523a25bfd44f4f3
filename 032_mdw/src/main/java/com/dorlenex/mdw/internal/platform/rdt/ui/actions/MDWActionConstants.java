/*
 * Holds the action id used for the MDW open handler.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

public interface MDWActionConstants {
   public static final String OPEN = "com.dorlenex.mdw.platform.rdt.ui.actions.Open"; //$NON-NLS-1$
}
