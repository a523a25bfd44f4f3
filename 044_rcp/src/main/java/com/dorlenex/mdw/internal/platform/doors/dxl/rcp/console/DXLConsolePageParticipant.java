/*
 * Adds a toolbar button to the console page this participant joins, and the button removes every
 * console whose type is the DXL console class name. The button is placed in the launch group of
 * the page's toolbar. Only init does any work; the activation, deactivation and dispose callbacks
 * are left empty.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.console;

import com.dorlenex.mdw.internal.platform.doors.dxl.console.DXLConsole;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsolePageParticipant;
import org.eclipse.ui.part.IPageBookViewPage;

public class DXLConsolePageParticipant extends PlatformObject implements IConsolePageParticipant {

    @Override
    public void init(IPageBookViewPage page, IConsole console) {
        // add a "remove all DXL consoles" action
        RemoveTypedConsolesAction removeAllConsolesAction = new RemoveTypedConsolesAction(DXLConsole.class.getName());
        page.getSite().getActionBars().getToolBarManager().appendToGroup(IConsoleConstants.LAUNCH_GROUP, removeAllConsolesAction);
    }

    @Override
    public void activated() {
    }

    @Override
    public void deactivated() {
    }

    @Override
    public void dispose() {
    }
}
