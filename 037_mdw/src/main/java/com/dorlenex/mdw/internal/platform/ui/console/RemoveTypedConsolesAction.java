package com.dorlenex.mdw.internal.platform.ui.console;

import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;

/**
 * Removes, in one call to the console manager, every registered console whose type equals the type
 * given at construction, then disables itself so the button cannot be pressed again.
 */
final class RemoveTypedConsolesAction extends Action {
  
  private final String type;
  
  public RemoveTypedConsolesAction(String type) {
    super(Messages.RemoveTypedConsolesAction_label, MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_REMOVED_ALL));
    setToolTipText(getText());
    this.type = type;
  }
  
  @Override
  public void run() {
    IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
    
    List<IConsole> modelConsoles = new ArrayList<>();
    
    // Matching uses exact equality, not the prefix test used when the action is added; if nothing
    // matches, an empty array is passed to the manager.
    for (IConsole console : manager.getConsoles()) {
      if (type.equals(console.getType())) {
        modelConsoles.add(console);
      }
    }
    manager.removeConsoles(modelConsoles.toArray(new IConsole[modelConsoles.size()]));
    setEnabled(false);
  }
  
}
