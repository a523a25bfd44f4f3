package com.dorlenex.mdw.metamodel.ecore.convert;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.emf.EPackageReader;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Subclasses supply only the reader name. A fresh ecore model is created for each read, and
 * MDW2Ecore then fills the given resource from it.
 */
public abstract class EcoreEPackageReader implements EPackageReader {
	@Override
	public void read(String file, Resource resource, Context context) throws CoreException {
		// read an internal model from a file, then convert it to an EMF Resource
		Metamodel ecore = context.getWorkbench().getMetamodelManager().getMetamodel("ecore");
		// The cast requires the ecore metamodel to create InternalModel instances.
		InternalModel model = (InternalModel) ecore.createModel();
		model.read(getModelReaderName(), file, context.getProgressMonitor());
		MDW2Ecore fileConverter = new MDW2Ecore(model, resource);
		fileConverter.run();
	}

	/**
	 * Returns the name of the registered model reader compatible with the Ecore Metamodel.
	 * @return the name
	 */
	protected abstract String getModelReaderName();
}
