package com.dorlenex.mdw.platform.rdt.ml.editors;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions.InternalMDWLActionContributor;

/**
 * Contributes the actions of the MQL and TGL editors.
 */
public class ActionBarContributor extends InternalMDWLActionContributor {
}
