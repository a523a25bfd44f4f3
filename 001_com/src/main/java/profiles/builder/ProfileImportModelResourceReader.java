/*
 * Gives the model reader a resource set taken from the loaded model itself, found from the first
 * model instance that sits directly in a resource.
 */
package profiles.builder;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawUMLResource;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ModelResourceReader;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class ProfileImportModelResourceReader extends ModelResourceReader{

  public ProfileImportModelResourceReader(Model model) {
    super(model);
  }

  @Override
  public ResourceSet getResourceSet() {
    // The first resource set found is cached; if no instance sits directly in a resource, null is
    // returned and the search runs again on the next call.
    if (resourceSet == null) {
      // use the resource set of the first instance directly attached to a resource
      for (Object object : model.getInstances()) {
        Resource resource = ((InternalEObject)object).eDirectResource();
        if (resource != null) {
          resourceSet = resource.getResourceSet();
          break;
        }
      }
    }
    return resourceSet;
  }

  private boolean isMagicDrawResource(Resource resource) {
    return (resource instanceof MagicDrawUMLResource);
  }
}
