/*
 * Groups the filter actions, the label decorator actions and a view-menu entry for the model
 * preference page into one composite group for one or more viewer parts. The flags are passed on
 * to the filter and decorator groups.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.internal.platform.model.actions.FiltersActionGroup;
import com.dorlenex.mdw.internal.platform.model.actions.LabelDecoratorsActionGroup;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;
import com.dorlenex.mdw.platform.ui.actions.OpenPreferencePageAction;

import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * This {@link ActionGroup} combines a {@link FiltersActionGroup}, a {@link LabelDecoratorsActionGroup} and an action
 * opening the model preference page for the given parts.
 */
public class ViewerAdapterActionGroup extends CompositeActionGroup {

    /**
     * Adds a separator and then an action that opens the model main preference page to the view
     * menu.
     */
    private static class OpenModelPreferenceActionGroup extends ActionGroup {

        private final OpenPreferencePageAction action;

        OpenModelPreferenceActionGroup(ViewerPart[] parts) {
            // The dialog's shell comes from the first part's control, so parts must hold at least
            // one element. An empty array throws ArrayIndexOutOfBoundsException.
            this.action = new OpenPreferencePageAction(WorkbenchUtils.createShellProvider(parts[0].getViewer().getControl()), "com.dorlenex.mdw.platform.model.mainPage"); //$NON-NLS-1$
        }

        @Override
        public void fillActionBars(IActionBars actionBars) {
            actionBars.getMenuManager().add(new Separator());
            actionBars.getMenuManager().add(action);
        }

    }

    private static ActionGroup[] createGroups(ViewerPart[] parts, boolean enableFilters, boolean enableDecorators) {
        try {
            return new ActionGroup[] { //
                    new FiltersActionGroup(parts, enableFilters), //
                    new LabelDecoratorsActionGroup(parts, enableDecorators), //
                    new OpenModelPreferenceActionGroup(parts) //
            };
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from any group is tolerated only when both filters and
            // decorators are disabled. The composite then has no groups, not even the preference
            // action. Otherwise the exception propagates.
            if (!enableDecorators && !enableFilters) {
                return new ActionGroup[0];
            } else {
                throw e;
            }
        }
    }

    public ViewerAdapterActionGroup(ViewerPart part) {
        this(new ViewerPart[] { part });
    }

    public ViewerAdapterActionGroup(ViewerPart part, boolean enableFilters, boolean enableDecorators) {
        this(new ViewerPart[] { part }, enableFilters, enableDecorators);
    }

    public ViewerAdapterActionGroup(ViewerPart[] parts) {
        // Both filters and decorators are enabled by default.
        this(parts, true, true);
    }

    public ViewerAdapterActionGroup(ViewerPart[] parts, boolean enableFilters, boolean enableDecorators) {
        super(createGroups(parts, enableFilters, enableDecorators));
    }
}
