/*
 * Calls scripts on model objects by name, with super-dispatch and profile checks, and reports the
 * start, end and failure of model operations. It also resolves files per connector and hands out
 * the logger and progress monitor.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.io.File;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ScriptInvoker {

    Object invoke(EObject self, String name, List<?> arguments, ProfileProvider profileProvider);

    Object superInvoke(EObject self, String name, List<?> arguments, ProfileProvider profileProvider);

    boolean isProfiled(EObject self, String name, boolean strict, ProfileProvider profileProvider);

    void enterModelOperation(ConnectorDescriptor connectorDescriptor, String operationName);

    void exitModelOperation(Model model);

    void failedModelOperation(Throwable throwable);

    File getAbsoluteFile(ConnectorDescriptor connectorDescriptor, File file);

    Logger getLogger();

    ProgressMonitor getProgressMonitor();

}
