/*
 * Picks a reader or writer connector for a model. The IDE editor input adapter filters the
 * metamodel's connectors down to those compatible with the model, and a single match is taken
 * directly. Otherwise the choice goes through selectConnector, given the shell and the resolved
 * URI. getUniqueCompatibleWriter does the same filtering with no selection step.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.widgets.Shell;

public final class ConnectorUtil {

   public static ConnectorDescriptor getCompatibleReader(Shell shell, ModelReference model) throws CoreException {
      return getCompatibleConnector(shell, model, model.getMetamodel().getModelReaderDescriptors(), true);
   }

   public static ConnectorDescriptor getCompatibleWriter(Shell shell, ModelReference model) throws CoreException {
      return getCompatibleConnector(shell, model, model.getMetamodel().getModelWriterDescriptors(), false);
   }

   public static ConnectorDescriptor getUniqueCompatibleWriter(ModelReference model) throws CoreException {
      List<ConnectorDescriptor> proposals = IDEAdapter.getDefault().getEditorInputAdapter().getCompatibleConnectors(model, model.getMetamodel().getModelWriterDescriptors(), false);
      // Zero or several matches both give null, which tells the caller that no automatic choice is
      // possible.
      if (proposals.size() == 1) {
         return proposals.get(0);
      }
      return null;
   }

   private static ConnectorDescriptor getCompatibleConnector(Shell shell, ModelReference model, List<ConnectorDescriptor> connectors, boolean isRead) throws CoreException {
      List<ConnectorDescriptor> proposals = IDEAdapter.getDefault().getEditorInputAdapter().getCompatibleConnectors(model, connectors, isRead);
      // Any other count, including zero, is passed to selectConnector.
      if (proposals.size() == 1) {
         return proposals.get(0);
      }
      return IDEAdapter.getDefault().getEditorInputAdapter().selectConnector(shell, model.getMetamodel(), proposals, model.getResolvedURI(), isRead);
   }

   private ConnectorUtil() {
   }
}
