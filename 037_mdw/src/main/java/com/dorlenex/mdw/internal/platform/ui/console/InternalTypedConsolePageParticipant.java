package com.dorlenex.mdw.internal.platform.ui.console;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsolePageParticipant;
import org.eclipse.ui.part.IPageBookViewPage;

/**
 * Adds a remove-all action to the toolbar of each console page whose console type begins with the
 * product's package prefix. Consoles with no type or another type get nothing, and the lifecycle
 * hooks do no work.
 */
public abstract class InternalTypedConsolePageParticipant extends PlatformObject implements IConsolePageParticipant {
  
  @Override
  public void init(IPageBookViewPage page, IConsole to) {
    String type = to.getType();
    if (type != null && type.startsWith("com.dorlenex.mdw")) { //$NON-NLS-1$
      // The action keeps the full type string, so pressing it removes only consoles of exactly
      // this type.
      RemoveTypedConsolesAction action = new RemoveTypedConsolesAction(type);
      page.getSite().getActionBars().getToolBarManager().appendToGroup(IConsoleConstants.LAUNCH_GROUP, action);
    }
  }
  
  @Override
  public void dispose() {
  }
  
  @Override
  public void activated() {
  }
  
  @Override
  public void deactivated() {
  }
  
}
