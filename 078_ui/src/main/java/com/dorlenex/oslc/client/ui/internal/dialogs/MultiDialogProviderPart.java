/*
 * Fills the inherited artifact-type combo with a fixed set of dialogs once the browser is set, and
 * enables the combo so the user can pick one.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.lyo.oslc4j.core.model.Dialog;

class MultiDialogProviderPart extends DialogSelectionProviderPart {

    private final Collection<Dialog> dialogs;

    MultiDialogProviderPart(Collection<Dialog> dialogs) {
        // Copied, so later changes to the caller's collection do not change the combo.
        this.dialogs = new ArrayList<>(dialogs);
    }

    @Override
    void setDefaultLocation() {
        getTypeViewer().setInput(dialogs);
        getTypeViewer().getControl().setEnabled(true);
    }
}
