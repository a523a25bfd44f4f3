/*
 * Writes DXL execution output to an Eclipse message console, colouring lines by content and coping
 * with the console being closed mid-run. Each write opens a fresh MessageConsoleStream. When a
 * line needs a different colour than the current stream has, that stream is closed and replaced,
 * so each run of one colour goes through its own stream. A console listener registered in the
 * constructor sets the console field to null once that console is removed, after which the writing
 * methods return without output; completed() unregisters the listener when the run ends. An
 * optional filter rewrites each line just before it is printed.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.platform.doors.DoorsWindowHandle;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleListener;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

class DXLLogger implements DXLExecutionLogger {

  private static final String TITLE_DOORS_DEBUGGER = "Debugger IDE Interface - DOORS";

  /**
   * Set to null by the console listener when this console is removed; isClosed() tests only this
   * field.
   */
  private MessageConsole console;
  private Color inColor;
  private Color errorColor;
  private DXLLoggerFilter filter;
  private IConsoleListener consoleListener;

  /**
   * Colours are fetched through syncExec so they are read on the display thread and are ready
   * before the constructor returns, whatever thread builds the logger.
   */
  DXLLogger(MessageConsole console) {
    this.console = console;
    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
      @Override
      public void run() {
        inColor = PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_BLUE);
        errorColor = DebugUITools.getPreferenceColor("org.eclipse.debug.ui.errorColor");
      }
    });

    // listen to console close events
    this.consoleListener = new IConsoleListener() {
      @Override
      public void consolesRemoved(IConsole[] consoles) {
        for (IConsole removedConsole : consoles) {
          // Identity comparison: only removal of this logger's own console closes it, and the
          // listener then unregisters itself.
          if (removedConsole == DXLLogger.this.console) {
            DXLLogger.this.console = null;
            ConsolePlugin.getDefault().getConsoleManager().removeConsoleListener(this);
            break;
          }
        }
      }

      @Override
      public void consolesAdded(IConsole[] consoles) {
        // nothing to do
      }
    };
    ConsolePlugin.getDefault().getConsoleManager().addConsoleListener(this.consoleListener);
  }

  private boolean isClosed() {
    if (this.console == null) {
      return true;
    } else {
      return false;
    }
  }

  void setFilter(DXLLoggerFilter filter) {
    this.filter = filter;
  }

  void progress(String line) {
    log("[progress] " + line);
  }

  /**
   * Every window counts as a user window except one whose title equals the DOORS debugger title
   * exactly.
   */
  private boolean isUserWindow(DoorsWindowHandle hwnd) {
    if (TITLE_DOORS_DEBUGGER.equals(hwnd.getTitle())) {
      // ignore debugger it self
      return false;
    } else {
      return true;
    }
  }

  @Override
  public void waiting(DoorsWindowHandle hwnd) {
    if (isClosed() || !isUserWindow(hwnd)) {
      return;
    }
    // Two streams are used so the prefix keeps the default colour and only the quoted title is
    // blue, e.g. Waiting for user input on window: "Edit" with just "Edit" in blue.
    MessageConsoleStream stream = createStream();
    stream.print("[progress] Waiting for user input on window: ");
    closeQuietly(stream);

    stream = createStream();
    setColorInUI(stream, inColor);
    stream.println("\"" + hwnd.getTitle() + "\"");
    closeQuietly(stream);
  }

  @Override
  public void log(String message) {
    if (isClosed()) {
      return;
    }
    // parse
    BufferedReader reader = new BufferedReader(new StringReader(message));
    MessageConsoleStream stream = createStream();
    String line = null;
    try {
      while ((line = reader.readLine()) != null && !isClosed()) {
        // print may close this stream and hand back a new one, so the returned stream must replace
        // the local one; the last one is closed after the loop.
        stream = print(stream, line, true);
      }
      stream.close();

    } catch (IOException e) {
      // should never happen
    }
  }

  @Override
  public void rawLog(String rawMessage) {
    if (isClosed()) {
      return;
    }
    MessageConsoleStream stream = createStream();
    // print as is, without splitting lines
    try {
      // The colour is chosen once from how the whole message starts, and no newline is added.
      stream = print(stream, rawMessage, false);
      stream.close();

    } catch (IOException e) {
      // should never happen
    }
  }

  private MessageConsoleStream createStream() {
    MessageConsoleStream stream = console.newMessageStream();
    stream.setActivateOnWrite(true);
    return stream;
  }

  private MessageConsoleStream print(MessageConsoleStream stream, String text, boolean addNewLine) {
    return print(stream, text, getColor(text), addNewLine);
  }

  /**
   * Example: a stream with no colour set printing "-E- DXL: bad" gets errorColor, which differs,
   * so that stream is closed and a new error-coloured one is written to; a following plain line
   * (colour null) switches back the same way.
   */
  private MessageConsoleStream print(MessageConsoleStream stream, String text, Color color, boolean addNewLine) {
    if (isClosed()) {
      return stream;
    }
    // set color (if necessary)
    if (stream.getColor() != color) {
      closeQuietly(stream);
      stream = createStream();
      setColorInUI(stream, color);
    }

    // print text
    if (filter != null) {
      text = filter.filter(text);
    }
    if (addNewLine) {
      stream.println(text);
    } else {
      stream.print(text);
    }
    return stream;
  }

  @Override
  public void error(String message) {
    if (isClosed()) {
      return;
    }
    // Printed in errorColor with a newline, bypassing the prefix-based colour choice.
    print(createStream(), message, this.errorColor, true);
  }

  private static void closeQuietly(MessageConsoleStream stream) {
    try {
      stream.close();
    } catch (IOException e) {
      // should never happen
    }
  }

  /**
   * Returns errorColor for lines starting with one of three fixed prefixes, and null (no colour
   * set) for everything else.
   */
  private Color getColor(String message) {
    if (message.startsWith("-E- DXL:")) {
      return this.errorColor;
    }
    if (message.startsWith("-R-E- DXL:")) {
      return this.errorColor;
    }
    if (message.startsWith("  too many messages")) {
      return this.errorColor;
    }
    return null;
  }

  /**
   * syncExec blocks until the colour is set on the display thread, so the colour is in place
   * before the caller writes text.
   */
  private void setColorInUI(final MessageConsoleStream stream, final Color color) {
    PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
      @Override
      public void run() {
        stream.setColor(color);
      }
    });
  }

  @Override
  public void completed() throws CoreException {
    if (this.consoleListener != null) {
      ConsolePlugin.getDefault().getConsoleManager().removeConsoleListener(this.consoleListener);
      this.consoleListener = null;
    }
  }

}
