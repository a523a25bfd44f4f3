/*
 * Writes a model to an Ecore file at the given file path. A new resource set holds one Ecore
 * resource, MDW2Ecore fills that resource from the model, and the resource is then saved, with any
 * IOException rethrown as a CoreException.
 */
package com.dorlenex.mdw.metamodel.ecore.io.ecore;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.metamodel.ecore.convert.MDW2Ecore;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Writer for Ecore files.
 */
public class EcoreWriter implements ModelWriter {

   @SuppressWarnings("resource")
   @Override
   public void write(String uri, Model model, ConnectorContext context) throws CoreException {
      ResourceSet resourceSet = new ResourceSetImpl();
      Resource resource = new EcoreResourceFactoryImpl().createResource(URI.createFileURI(uri));
      resourceSet.getResources().add(resource);

      // The conversion must finish before the save, because the save writes only what the resource
      // holds at that moment.
      new MDW2Ecore(model, resource).run();

      try {
         // Passing null options saves with the resource's default settings.
         resource.save(null);
      } catch (IOException e) {
         throw new CoreException(e);
      }
   }
}
