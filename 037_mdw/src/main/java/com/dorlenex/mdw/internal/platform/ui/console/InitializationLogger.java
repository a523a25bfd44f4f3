/*
 * Writes initialization messages to a console named after the product and links them to the
 * license preference page when that page exists. Each multi-line string message gets an extra INFO
 * line holding the bracketed action label. The listener registered in createConsole watches the
 * console text for that same label and turns each match into a hyperlink that opens the license
 * page.
 */
package com.dorlenex.mdw.internal.platform.ui.console;

import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.ui.security.LicenseUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.ui.console.ConsoleLogger;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.console.IPatternMatchListener;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

public class InitializationLogger extends ConsoleLogger {

  private static class InitializationConsole extends MessageConsole {
    
    InitializationConsole(String plugInName) {
      super(NLS.bind(Messages.InitializationLogger_consoleTitle, plugInName), null);
      // The type is this class's name, which starts with "com.dorlenex.mdw", so
      // InternalTypedConsolePageParticipant gives it a remove action that clears every console of
      // this type.
      setType(InitializationConsole.class.getName());
    }
    
  }
  
  /**
   * Links text only between connect and disconnect; outside that span console is null.
   */
  private static class LicensePatternListener implements IPatternMatchListener {
    
    private final String pattern;
    private TextConsole console;
    
    LicensePatternListener(String pattern) {
      this.pattern = pattern;
    }
    
    @Override
    public void matchFound(PatternMatchEvent event) {
      // Matches reported after disconnect are skipped because there is no console to attach a link
      // to, and a bad offset also leaves the text unlinked.
      if (console != null) {
        try {
          console.addHyperlink(new LicenseHyperlink(), event.getOffset(), event.getLength());
        }
        catch (BadLocationException e) {
          // ignore, link won't be created
        }
      }
    }
    
    @Override
    public String getPattern() {
      return pattern;
    }
    
    @Override
    public void disconnect() {
      console = null;
    }
    
    @Override
    public void connect(TextConsole console) {
      this.console = console;
    }
    
    /**
     * A null qualifier makes every line a candidate for the pattern match.
     */
    @Override
    public String getLineQualifier() {
      return null;
    }
    
    @Override
    public int getCompilerFlags() {
      return 0;
    }
    
  }
  
  private static class LicenseHyperlink implements IHyperlink {
    
    @Override
    public void linkExited() {
    }
    
    @Override
    public void linkEntered() {
    }
    
    @Override
    public void linkActivated() {
      LicenseUtils.openLicensePage();
    }
    
  }
  
  /**
   * Serves both as the text appended by log and as the pattern the listener searches for, so the
   * appended line and the link always agree.
   */
  private static final String LINK_TITLE = Messages.InitializationLogger_actionLabel;
  
  @Override
  protected MessageConsole createConsole() {
    InitializationConsole c = new InitializationConsole(PlatformPlugin.getProductName());
    c.addPatternMatchListener(new LicensePatternListener(LINK_TITLE));
    return c;
  }
  
  @Override
  protected void log(Level level, Object msg, Throwable error) {
    // log unchanged
    super.log(level, msg, error);
    
    // append link if required
    if (LicenseUtils.canOpenLicensePage() &&
    msg instanceof String &&
    ((String) msg).indexOf('\n') > 0) {
      super.log(Level.INFO, new StringBuilder().append("    [").append(LINK_TITLE).append("]").toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }
  
}
