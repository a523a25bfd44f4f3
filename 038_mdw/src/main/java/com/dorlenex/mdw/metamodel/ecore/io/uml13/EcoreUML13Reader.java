/*
 * Loads a UML 1.3 XMI document from the given URI into a new model of the "uml13" metamodel, then
 * converts it into the supplied target model.
 */
package com.dorlenex.mdw.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.corext.model.InternalModel;

public class EcoreUML13Reader implements ModelReader {
   public EcoreUML13Reader() {
   }


   public void read( String uri, Model model, ConnectorContext context) throws CoreException {
      InternalModel uml13 = (InternalModel) context.getWorkbench().getMetamodelManager().getMetamodel( "uml13").createModel();
      // Parsing finishes before conversion starts, so the converter sees the whole source model.
      uml13.read( "XMI", uri, context.getProgressMonitor());
      new UML13toEcore( uml13, model).run();
   }
}
