/*
 * A toolbar action that removes from the console view all consoles whose type string equals the
 * one given at construction, and then disables itself.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.console;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLImageRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;

class RemoveTypedConsolesAction extends Action {

    private final String type;

    /**
     * Construct the action removing all consoles of the given console type.
     */
    RemoveTypedConsolesAction(String type) {
        super("Remove Console", DXLImageRegistry.getDescriptor(DXLImageRegistry.ELCL_REMOVED_ALL));
        this.setToolTipText(this.getText());
        this.type = type;
    }

    @Override
    public void run() {
        // remove all consoles of this type from console view
        IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
        List<IConsole> modelConsoles = new ArrayList<IConsole>();
        for (IConsole console : manager.getConsoles()) {
            // The stored type is compared with equals, so a console that reports a null type never
            // matches.
            if (this.type.equals(console.getType())) {
                modelConsoles.add(console);
            }
        }
        manager.removeConsoles(modelConsoles.toArray(new IConsole[modelConsoles.size()]));
        // Once the consoles are removed the button stays disabled; nothing in this class enables
        // it again.
        this.setEnabled(false);
    }
}
