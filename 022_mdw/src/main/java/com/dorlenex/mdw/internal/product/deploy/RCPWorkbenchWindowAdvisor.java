/*
 * Sets up each workbench window. Before opening, it fixes the window size and which bars are
 * visible, and it supplies RCPActionBarAdvisor for the menus. Once the window is open, it launches
 * the service named on the command line. When the shell closes, it saves the active perspective.
 * If the help UI is present, it shows dynamic help on a help request.
 */
package com.dorlenex.mdw.internal.product.deploy;

import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Workbench window advisor for MDW RCP Application.
 */
class RCPWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

   RCPWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
      super(configurer);
   }

   @Override
   public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
      return new RCPActionBarAdvisor(configurer);
   }

   @Override
   public void preWindowOpen() {
      IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
      configurer.setInitialSize(new Point(580, 650));
      configurer.setShowCoolBar(false);
      configurer.setShowStatusLine(true);
      configurer.setShowPerspectiveBar(false);
      configurer.setShowProgressIndicator(true);
   }

   @Override
   public void postWindowOpen() {
      // Queued with asyncExec so the launch runs later on the UI thread, after the open sequence,
      // when LaunchServiceAction can find an active window and page.
      PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
         @Override
         public void run() {
            new LaunchServiceAction().run();
         }
      });
   }

   @Override
   public boolean preWindowShellClose() {
      // Errors while saving are swallowed and true is always returned, so saving never blocks the
      // shell from closing.
      IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
      if (page != null) {
         try {
            page.savePerspective();
         }
         catch (Throwable throwable) {
            // ignore errors
         }
      }
      return true;
   }

   @Override
   public void createWindowContents(Shell shell) {
      super.createWindowContents(shell);
      if (RCPActionBarAdvisor.isHelpContentsAvailable()) {
         shell.addHelpListener(new HelpListener() {
            @Override
            public void helpRequested(HelpEvent e) {
               // Dynamic help is opened only when context help is not already displayed, so a
               // repeated help request does not reopen it.
               if (!PlatformUI.getWorkbench().getHelpSystem().isContextHelpDisplayed()) {
                  PlatformUI.getWorkbench().getHelpSystem().displayDynamicHelp();
               }
            }
         });
      }
   }

}
