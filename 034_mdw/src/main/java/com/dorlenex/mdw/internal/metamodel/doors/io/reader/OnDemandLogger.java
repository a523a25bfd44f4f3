/*
 * Receives on-demand loading events. Only executionFailed produces output: it logs the exception
 * as an error through the logger of the workbench configuration, which is looked up again on each
 * call. Every other callback has an empty body, so calling it has no effect.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.log.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

class OnDemandLogger {
  
  private final MDWorkbench workbench;
  
  OnDemandLogger(MDWorkbench workbench) {
    this.workbench = workbench;
  }
  
  private Logger getLogger() {
    return workbench.getConfiguration().getLogger();
  }

  void load(EObject object, EStructuralFeature feature) {
  }
  void executionFailed(Exception e) {
    // No message is passed, so the log entry carries only the exception.
    getLogger().error(null, e);
  }
  void resolving(String uriFragment) {
  }
  void resolved(String uriFragment, EObject object) {
  }
  void unresolved(String uriFragment) {
  }
  void autoCloseDelay(int delay) {
  }
  void autoCloseReschedule() {
  }
  void autoCloseReschedule(String fullName) {
  }
  void autoCloseClosing(String fullName) {
  }
  void illegalValue(EObject object, EStructuralFeature feature, Object value) {
  }
  void proxyCreated(EObject object, EStructuralFeature feature, EObject proxy) {
  }
}
