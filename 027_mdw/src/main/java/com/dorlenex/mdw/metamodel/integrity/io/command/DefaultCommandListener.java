/*
 * Ignores start and completion events. On failure it logs the error and throws it again, so the
 * failure still reaches the caller. The logger comes from the resource's ConnectorContext when
 * there is one, otherwise from the workbench configuration.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Element;

public class DefaultCommandListener implements CommandListener {

  @Override
  public void commandStarted(Element context, Command command) throws CoreException {
    // nothing
  }

  @Override
  public void commandCompleted(Element context, Command command, Response result) throws CoreException {
    // nothing
  }

  @Override
  public void commandFailed(Element context, Command command, CoreException exception) throws CoreException {
    Logger logger = getLogger(context);
    // Logs the underlying APIException instead of its CoreException wrapper. Any other failure is
    // logged in full.
    if (exception.getCause() instanceof APIException) {
      logger.error(exception.getCause());
    } else {
      logger.error(exception);
    }
    // Throwing again means this listener never absorbs a failure.
    throw exception;
  }

  private Logger getLogger(Element context) {
    Object res = context.eResource();
    if (res instanceof OnDemandResourceImpl) {
      Object props = ((OnDemandResourceImpl) res).getProperties();
      if (props instanceof ConnectorContext) {
        return ((ConnectorContext) props).getLogger();
      }
    }
    // Fallback: goes from the element's model up to the workbench configuration's logger.
    return context.eModel().getMetamodel().getManager().getWorkbench().getConfiguration().getLogger();
  }

}
