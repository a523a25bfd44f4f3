/*
 * Wraps another closer so that, while a hover is shown, the subject control listens for ESCAPE and
 * a background timer can force the hover closed. start and stop bracket an active period: start
 * registers the key listener and, when the preference timeout is positive, launches a sleeping
 * thread, and stop removes the listener and interrupts that thread. Both always forward to the
 * delegate, so its own closing rules still apply. ESCAPE asks whether hovers should be disabled
 * and writes a yes into the plugin preferences.
 */
package com.dorlenex.mdw.internal.platform.model.hover;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.AbstractInformationControlManager;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;

/**
 * An {@link AbstractInformationControlManager.IInformationControlCloser} which hides the hover when a preset timeout elapses
 * and offers to disable hovers when ESCAPE is pressed.
 */
class EscapeInformationCloser extends KeyAdapter implements AbstractInformationControlManager.IInformationControlCloser, KeyListener {

  private final HoverInformationControlManager manager;

  private final AbstractInformationControlManager.IInformationControlCloser delegate;

  /**
   * Control whose key events are watched and whose shell parents the dialog; the listener is only
   * added or removed while it is set and not disposed.
   */
  private Control subject;

  /**
   * True between start and stop; it keeps a repeated start from adding a second listener or timer,
   * and the timer thread reads it to skip hiding after stop.
   */
  private boolean active;

  private Thread timerThread;

  private static final String KEY_SHOW_HOVER_DIALOG = "com.dorlenex.mdw.platform.model.disableHover.showDialog"; //$NON-NLS-1$

  EscapeInformationCloser(HoverInformationControlManager manager, AbstractInformationControlManager.IInformationControlCloser delegate) {
    this.manager = manager;
    this.delegate = delegate;
  }

  @Override
  public void setInformationControl(IInformationControl control) {
    this.delegate.setInformationControl(control);
  }

  @Override
  public void setSubjectControl(Control control) {
    this.delegate.setSubjectControl(control);
    this.subject = control;
  }

  @Override
  public void start(Rectangle subjectArea) {

    if (!this.active) {
      this.active = true;
      if (this.subject != null && !this.subject.isDisposed()) {
        this.subject.addKeyListener(this);
      }

      // forcefully hide hover if it stays visible too long
      int timeout = ModelPlugin.getDefault().getPreferenceStore().getInt("com.dorlenex.mdw.platform.model.hoverTimeout"); //$NON-NLS-1$
      // Timeout in milliseconds as passed to Thread.sleep; zero or a negative value starts no
      // timer at all.
      if (timeout > 0) {
        this.timerThread = new Thread() {
          @Override
          public void run() {
            try {
              Thread.sleep(timeout);
              if (EscapeInformationCloser.this.active && EscapeInformationCloser.this.subject != null) {
                // Widgets may only be touched on the display thread, so stop and hide are posted
                // with asyncExec instead of run from this worker thread.
                EscapeInformationCloser.this.subject.getDisplay().asyncExec(new Runnable() {
                  @Override
                  public void run() {
                    EscapeInformationCloser.this.stop();
                    EscapeInformationCloser.this.manager.hideInformationControl();
                  }
                });
              }
            } catch (InterruptedException e) {
              // Reached when stop interrupts the sleep; the interrupt flag is restored and the
              // thread ends without hiding anything.
              Thread.currentThread().interrupt();
            }
          }
        };
        this.timerThread.start();
      }
    }
    // Forwarded on every call, even when already active, so the delegate sees each new subject
    // area.
    this.delegate.start(subjectArea);
  }

  @Override
  public void stop() {
    // The delegate is always stopped, while the local cleanup runs only once per active period.
    this.delegate.stop();
    if (this.active) {
      this.active = false;
      if (this.subject != null && !this.subject.isDisposed()) {
        this.subject.removeKeyListener(this);
      }
      if (this.timerThread != null) {
        this.timerThread.interrupt();
        this.timerThread = null;
      }
    }
  }

  public void keyPressed(KeyEvent e) {
    if (e.keyCode == SWT.ESC) {
      showDisableHoverDialog();
    }
  }

  private void showDisableHoverDialog() {
    String value = ModelPlugin.getDefault().getDialogSettings().get(KEY_SHOW_HOVER_DIALOG);
    // The put at the end stores false, read back here as the string "false", so once the dialog
    // has been shown it returns at once.
    if (Boolean.FALSE.toString().equals(value)) {
      return;
    }
    
    // Buttons are Yes at index 0 and No at index 1, with No as default; open returns the pressed
    // index, so Yes gives 0, which is the value of Window.OK.
    MessageDialog dialog = new MessageDialog(this.subject.getShell(), Messages.EscapeInformationCloser_disableHoversTitle, null, Messages.EscapeInformationCloser_disableHoversMessage, MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 1);
    if (dialog.open() == Window.OK) {
      ModelPlugin.getDefault().getPreferenceStore().setValue("com.dorlenex.mdw.platform.model.disableHover", true); //$NON-NLS-1$
      ModelPlugin.getDefault().savePluginPreferences();
    }
    // Written whatever the answer, so ESCAPE does not ask again while these dialog settings are
    // kept.
    ModelPlugin.getDefault().getDialogSettings().put(KEY_SHOW_HOVER_DIALOG, false);
  }
}
