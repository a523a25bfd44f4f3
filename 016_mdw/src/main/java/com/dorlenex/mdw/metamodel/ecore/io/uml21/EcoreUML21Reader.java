package com.dorlenex.mdw.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.corext.model.InternalModel;

/**
 * Reads an UML2 model and creates the corresponding Ecore model.
 */
public class EcoreUML21Reader implements ModelReader {

	/**
	 * Called by MDWorkbench to read the model.
	 */
	public void read(String uri, Model model, ConnectorContext context) throws CoreException {
		// The file is read as XMI into a fresh UML 2.1 model of its own. The converter then fills
		// the given model from it.
		InternalModel uml21 = (InternalModel) context.getWorkbench().getMetamodelManager().getMetamodel("uml21") //$NON-NLS-1$
				.createModel();
		uml21.read("XMI", uri, context.getProgressMonitor()); //$NON-NLS-1$

		UML21toEcore uml21ToEcore = new UML21toEcore(uml21, model);
		uml21ToEcore.run();
	}
}
