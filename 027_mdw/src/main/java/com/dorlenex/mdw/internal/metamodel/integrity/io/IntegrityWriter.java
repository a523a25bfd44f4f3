/*
 * Writes a model back by running WriteModelCommand, after calling checkout on the context. If the
 * model's Database lives in an OnDemandResourceImpl, write start and completion are reported
 * through that resource's command listener. Completion is sent from the finally block, so it is
 * sent even when the write throws.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.integrity.io.write.WriteModelCommand;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

public class IntegrityWriter implements ModelWriter {

   @Override
   public void write(String uri, Model model, ConnectorContext context) throws CoreException {
      ((InternalConnectorContext)context).checkout("MDW_INTEGRITY_WRITER");

      // Null when the model has no Database or its Database is in another kind of resource; the
      // write then runs without operation events.
      OnDemandResourceImpl resource = getResource(model);
      try {
         if (resource != null) {
            resource.getCommandListener().operationStarted(resource, "Write Integrity Model");
         }
         WriteModelCommand writeCommand = new WriteModelCommand(model, context);
         writeCommand.execute();
      } finally {
         if (resource != null) {
            resource.getCommandListener().operationCompleted(resource);
         }
      }
   }

   /**
    * Retrieves the resource from the specified model.
    */
   private OnDemandResourceImpl getResource(Model model) {
      // Only the first Database instance is checked.
      Database database = (Database)model.getInstances(IntegrityPackage.Literals.DATABASE).first();
      if (database != null) {
         Object resource = database.eResource();
         if (resource instanceof OnDemandResourceImpl) {
            // this is an on demand resource
            return (OnDemandResourceImpl)resource;
         }
      }
      return null;
   }

}
