/*
 * Walks the given modules, showing each name as a subtask and resolving an ID from its full name;
 * cancellation is checked before each module and ends the walk.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * DatabaseOperation to browse and preload a set of modules.
 * 
 */
public class LoadModulesOperation extends DatabaseOperation {

  private final Collection<DoorsModule> modules;

  public LoadModulesOperation(Collection<DoorsModule> modules) {
    this.modules = modules;
  }

  @Override
  public void run(IProgressMonitor monitor) throws CoreException {
    for (DoorsModule module : modules) {
      if (monitor.isCanceled()) {
        return;
      }

      monitor.subTask("Analysing \"" + module.getName() + "\"...");
      // The resolved value is discarded; only the work done by resolve() matters here.
      new DoorsModuleID(module.getFullName()).resolve();
    }
  }
}
