/*
 * Turns a failure from run() into an error dialog by reducing the thrown exception to its root
 * cause and choosing a title and message for unknown hosts, refused connections, login or
 * authentication failures and HTTP error responses. Any other root cause goes to SafeRunnable's
 * default handling. The dialog's parent shell is the active shell of Display.getCurrent(), the
 * calling thread's display.
 */
package com.dorlenex.oslc.client.ui.util;

import com.dorlenex.oslc.client.ClientAuthenticationException;
import com.dorlenex.oslc.client.ClientWebException;
import com.dorlenex.oslc.client.ui.internal.nls.Messages;
import com.dorlenex.oslc.core.util.Throwables;
import com.dorlenex.solstice.core.util.NLS;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.security.auth.login.LoginException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Custom implementation of {@link SafeRunnable} that handles some common OSLC exceptions.
 */
public abstract class OslcSafeRunnable extends SafeRunnable {

  @Override
  public void handleException(Throwable e) {
    // Only the innermost cause is matched, so an UnknownHostException wrapped in other exceptions
    // still produces the unknown-host dialog.
    Throwable cause = Throwables.getRootCause(e);
    if (cause instanceof UnknownHostException) {
      String message = NLS.bind(Messages.OslcSafeRunnable_UNKNOWN_HOST, new Object[] { cause.getMessage() });
      MessageDialog.openError(getActiveShell(), Messages.OslcSafeRunnable_CONNECTION_ERROR, message);
    } else if (cause instanceof ConnectException) {
      MessageDialog.openError(getActiveShell(), Messages.OslcSafeRunnable_CONNECTION_ERROR, cause.getMessage());
    } else if ((cause instanceof LoginException) || (cause instanceof ClientAuthenticationException)) {
      MessageDialog.openError(getActiveShell(), Messages.OslcSafeRunnable_AUTHENTICATION_ERROR, cause.getMessage());
    } else if (cause instanceof ClientWebException) {
      // Only the response status code, for example 404, goes into the message; the response body
      // is not shown.
      String message = NLS.bind(Messages.OslcSafeRunnable_HTTP_ERROR_STATUS, new Object[] { ((ClientWebException) cause).getResponse().getStatusCode() });
      MessageDialog.openError(getActiveShell(), Messages.OslcSafeRunnable_CONNECTION_ERROR, message);
    } else {
      // The unwrapped root cause is passed on, not the original exception e.
      super.handleException(cause);
    }
  }

  private Shell getActiveShell() {
    return Display.getCurrent().getActiveShell();
  }
}
