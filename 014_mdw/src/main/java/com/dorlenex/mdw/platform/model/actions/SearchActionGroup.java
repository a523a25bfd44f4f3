/*
 * Search action group whose selection comes from a viewer and whose search input is supplied on
 * request. The part-based constructor uses the part's viewer as the selection source.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.internal.platform.model.actions.InternalSearchGroup;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionProvider;

public class SearchActionGroup extends InternalSearchGroup {

    public SearchActionGroup(final ISelectionProvider selectionProvider, IInputProvider inputProvider) {
        super(selectionProvider, inputProvider);
    }

    public SearchActionGroup(final ViewerPart part) {
        this(part.getViewer(), new IInputProvider() {
            public Object getInput() {
                // This is evaluated on every getInput call, so the group always sees the site's
                // current metamodel reference rather than the one present at construction.
                return part.getSite().getMetamodelReference();
            }
        });
    }

}
