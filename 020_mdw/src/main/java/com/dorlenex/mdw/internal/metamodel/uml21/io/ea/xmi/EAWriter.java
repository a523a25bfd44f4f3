/*
 * Writes a model to XMI through the inherited UML21XMIWriter flow, with EAResourceFactory creating
 * the resources. write runs WriterCleaner on the model before delegating; createResourceSet adds a
 * package carrying FAKE_MODEL_GUID to the main resource and drops resources whose URI is not a
 * file URI.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter;

import java.util.Collection;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class EAWriter extends UML21XMIWriter {

  // GUID of the "fake" package added to the main resource
  public static final String FAKE_MODEL_GUID = EAXMIIDManager.generateDeterministicEAXMIID("FAKE_MODEL_GUID");

  @Override
  protected Resource.Factory createXMIResourceFactory() {
    return new EAResourceFactory();
  }

  @Override
  public void write(String filepath, Model model, ConnectorContext context) throws CoreException {
    // Callers must pass an InternalConnectorContext; any other ConnectorContext fails here with
    // ClassCastException before anything is written.
    InternalConnectorContext internalContext = (InternalConnectorContext) context;
    internalContext.checkout("MDW_EA_XMI_WRITER");
    WriterCleaner.clean(model);
    super.write(filepath, model, context);
  }

  @Override
  protected ResourceSet createResourceSet(Model model, ConnectorContext context, Resource mainResource, Collection directContents) {

    ResourceSet resourceSet = super.createResourceSet(model, context, mainResource, directContents);

    // FAKE_MODEL_GUID comes from a fixed string, so this package gets the same ID on every write.
    com.dorlenex.mdw.metamodel.uml21.Package fakePackage = UMLFactory.eINSTANCE.createPackage();
    fakePackage.eSetUniqueID(FAKE_MODEL_GUID);
    mainResource.getContents().add(fakePackage);

    // now, post clean all resources that are not file
    Resource[] resourceCopy = resourceSet.getResources().toArray(new Resource[0]);
    for (Resource resource : resourceCopy) {
      if (!resource.getURI().isFile()) {
        resourceSet.getResources().remove(resource);
      }
    }
    return resourceSet;
  }
}
