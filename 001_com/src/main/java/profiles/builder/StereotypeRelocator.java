/*
 * Moves the contents of ordinary packages that own stereotypes into the nearest enclosing profile,
 * then redefines the changed profiles that this resource owns. run collects every non-profile
 * package of the resource that directly owns a Stereotype. It moves all packaged elements of each
 * such package into its nearest profile, and logs an error for a package with no profile above it.
 */
package profiles.builder;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.Package;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

class StereotypeRelocator {
  private final Resource resource;

  StereotypeRelocator(Resource resource) {
    super();
    this.resource = resource;
  }

  void run() throws CoreException, IOException {

    List<Package> invalidPackages = new ArrayList<Package>();
    for (Iterator<?> i = resource.getAllContents(); i.hasNext();) {
      EObject eObject = (EObject) i.next();
      if (eObject instanceof Package && !(eObject instanceof Profile)) {
        Package pkg = (Package) eObject;
        // The resource check skips packages reached by the traversal but stored in another
        // resource.
        if (resource.equals(pkg.eResource()) && containsStereotype(pkg)) {
          invalidPackages.add(pkg);
        }
      }
    }

    Set<Profile> updatedProfiles = new HashSet<Profile>();
    // All these packages share one resource URI, so the stable sort keeps the order of the content
    // traversal.
    for (Package pkg : getSortedPackages(invalidPackages)) {
      Profile profile = getNearestProfile(pkg);
      if (profile != null) {

        updatedProfiles.add(profile);

        // move content from non-profile package to profile
        profile.getPackagedElements().addAll(pkg.getPackagedElements());

      } else {
        MagicDrawProfileImporter.error("Warning: Stereotypes of " + pkg + " are not contained in a profile (" + resource.getURI() + ")");
      }
    }
    for (Profile profile : getSortedPackages(updatedProfiles)) {
      MagicDrawProfileImporter.warning("Stereotypes relocated in " + profile + " (" + resource.getURI() + ")");

      // define only the profiles owned by this resource
      if (resource.equals(profile.eResource())) {
        profile.define();
      }

    }

  }

  private <E extends Package> List<E> getSortedPackages(Collection<E> packages) {
    List<E> result = new ArrayList<E>(packages);
    Collections.sort(result, new Comparator<E>() {
      @Override
      public int compare(E r1, E r2) {
        return r1.eResource().getURI().toString().compareToIgnoreCase(r2.eResource().getURI().toString());
      }
    });
    return result;
  }

  private void removeStereotypes(Package pkg) {
    Model eModel = pkg.eModel();
    Iterator i;
    for (i = pkg.getPackagedElements().iterator(); i.hasNext();) {
      MDWObject element = (MDWObject) i.next();
      if (element instanceof Stereotype || element instanceof Extension) {
        // remove element recursively from Model
        i.remove();
        removeRecursivelyFromModel(eModel, element);
      }
    }
  }

  private void removeRecursivelyFromModel(Model model, final MDWObject element) {
    // remove content elements with MDWObject
    for (Iterator<EObject> i = element.eAllContents(); i.hasNext();) {
      EObject eObject = i.next();
      if (eObject instanceof MDWObject) {
        model.remove((MDWObject) eObject);
      }
    }
    model.remove(element);
  }

  private boolean containsStereotype(Package pkg) {
    for (Object element : pkg.getPackagedElements()) {
      if (element instanceof Stereotype) {
        return true;
      }
    }
    return false;
  }

  private Profile getNearestProfile(PackageableElement element) {
    EObject container = element.eContainer();
    // The search starts at the container, so a profile is never its own nearest profile, and any
    // number of plain packages may lie in between.
    while (container != null) {
      if (container instanceof Profile) {
        return (Profile) container;
      }
      container = container.eContainer();
    }
    return null;
  }
}
