/*
 * Executes one operation service inside a launch. run swaps in the service's own class loader.
 * runInClassLoader then resolves the arguments, builds an operation context, creates and runs the
 * operation, and reports its status. log walks the status tree into the launch logger.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.server.services.OperationService;
import com.dorlenex.mdw.internal.server.services.ServiceImpl;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;

import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 * Runs an operation service: the operation that its factory creates gets the launch options and
 * the arguments (named after the service parameters) as context properties, and runs with the
 * launch as progress monitor. Its status is logged, and an error status fails the launch.
 */
class OperationLaunchJob extends LaunchJob {

  OperationLaunchJob(LiveLaunch launch, ProgressMonitor cancelMonitor) {
    super(launch, cancelMonitor);
  }

  /**
   * As for rule services, the service class loader is the thread context class loader for the
   * whole run.
   */
  @Override
  void run(Service service) throws Exception {
    // Saved so the finally block can restore the caller's loader even when the run throws.
    ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
    try {
      // The casts require a ServiceImpl that is also an OperationService; any other service fails
      // here with a ClassCastException.
      ClassLoader classLoader = ((ServiceImpl) service).getConfiguration().createClassLoader();
      Thread.currentThread().setContextClassLoader(classLoader);
      runInClassLoader((OperationService) service);
    } finally {
      Thread.currentThread().setContextClassLoader(originalClassLoader);
    }
  }

  private void runInClassLoader(OperationService service) throws CoreException {
    // A launch canceled before it starts returns quietly, without resolving arguments or creating
    // the operation.
    if (checkCanceled()) {
      return;
    }
    List<Object> arguments = resolveArguments();
    OperationContext context = OperationContext.Factory.create(MDWorkbenchServer.INSTANCE.getWorkbench());
    addLaunchOptionsInto(context);
    List<Parameter> parameters = service.getParameters();
    // Arguments pair with parameters by position, up to the shorter list. With three arguments and
    // two parameters, only the first two become properties.
    for (int i = 0; i < arguments.size() && i < parameters.size(); i++) {
      context.setProperty(parameters.get(i).getName(), arguments.get(i));
    }
    Operation operation = service.createOperationFactory().create(context);
    // Checked again after the setup, so a cancel that arrives during it still skips the run
    // itself.
    if (checkCanceled()) {
      return;
    }
    new OperationRunner().run(operation, createIProgressMonitor());
    // Logging comes before the error check, so the messages of a failed operation reach the log
    // before the launch fails.
    log(createLogger(), operation.getStatus());
    if (operation.getStatus().getSeverity() == IStatus.ERROR) {
      throw new CoreException("Operation failed: " + operation.getStatus().getMessage()); //$NON-NLS-1$
    }
  }

  /**
   * Logs the messages of a status and of its children, each at its severity.
   */
  private static void log(Logger logger, IStatus status) {
    String message = status.getMessage();
    // A status with no message writes nothing itself, but its children are still visited below.
    if (message != null && message.length() != 0) {
      switch (status.getSeverity()) {
      case IStatus.ERROR:
        logger.error(message, status.getException());
        break;
      case IStatus.WARNING:
        logger.warning(message, status.getException());
        break;
      // Any other severity, such as INFO, OK or CANCEL, is logged as information.
      default:
        logger.info(message, status.getException());
        break;
      }
    }
    for (IStatus child : status.getChildren()) {
      log(logger, child);
    }
  }

}
