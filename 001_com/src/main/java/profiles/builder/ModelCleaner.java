/*
 * Strips an imported profile model of content it doesn't need. run first drops unresolved
 * stereotype applications from the roots of each resource in the resource set. It then visits
 * every UML element in those resources to remove comments, stereotype icons, constraint
 * specifications, unneeded Ecore content inside EAnnotations, and applications of ignored or
 * broken stereotypes, and finally removes all diagrams. Model-level removals are queued and
 * carried out at the very end. Ecore-level removals are queued per helper and applied after that
 * helper's walk, so the traversals aren't disturbed by their own deletions.
 */
package profiles.builder;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.ECrossReferenceAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.AnyType;

class ModelCleaner implements Runnable {

  private final Model model;
  private final ResourceSet resourceSet;

  /**
   * Last URI segments of the resources where removeEClassesFromClasses may drop the EClass
   * generated for a plain UML class; every other resource keeps such EClasses.
   */
  private static final Set<String> uselessClassToEClassResources = new HashSet<String>();
  static {
    uselessClassToEClassResources.add("UPDM_Customization.mdzip.uml");
  }

  ModelCleaner(Model model, ResourceSet resourceSet) {
    super();
    this.model = model;
    this.resourceSet = resourceSet;
  }

  @Override
  public void run() {

    // First: find and fix invalid things
    for (Resource resource : getSortedResources(resourceSet.getResources())) {

      Set<String> unresolvedApplications = new HashSet<String>();
      for (Iterator<EObject> i = resource.getContents().iterator(); i.hasNext();) {
        EObject object = i.next();
        // A root parsed as AnyType is a stereotype application whose type could not be resolved;
        // its eClass name is recorded for the warning and the root is removed through the
        // iterator.
        if (object instanceof AnyType) {
          // Found an unresolved application (missing or not loaded Profile or Stereotype)
          unresolvedApplications.add(object.eClass().getName());
          i.remove();
        }
      }
      if (!unresolvedApplications.isEmpty()) {
        // Sorting the set gives a repeatable, duplicate-free list; two applications of the same
        // unresolved type appear once.
        List<String> names = new ArrayList<String>(unresolvedApplications);
        Collections.sort(names);
        MagicDrawProfileImporter.warning("Removed unresolved stereotype applications in " + resource.getURI().lastSegment() + ": " + names);
      }
    }

    List objectsToRemove = new ArrayList();
    // Iterating over a copy keeps the loop unaffected when the steps below detach or remove
    // elements.
    for (Object child : model.getInstances(UMLPackage.eINSTANCE.getElement(), true).copy()) {
      Element element = (Element) child;
      // Skip elements outside the resource set
      if (!resourceSet.getResources().contains(element.eResource())) {
        continue;
      }

      // Remove all Comments
      removeAll(element.getOwnedComments(), objectsToRemove);

      // Remove all stereotype Icons
      if (element instanceof Stereotype) {
        Stereotype stereotype = (Stereotype) element;
        removeAll(stereotype.getIcons(), objectsToRemove);
      }

      // Remove all Constraint specification
      if (element instanceof Constraint) {
        Constraint constraint = (Constraint) element;
        remove(constraint.getSpecification(), objectsToRemove);
        // The specification is queued for removal and then detached, so the constraint no longer
        // points at it.
        constraint.setSpecification(null);
      }

      // Remove EOperations, duplicate classes and GenModel annotations from EAnnotations
      cleanupEAnnotations(element);

      // Other clean-ups
      cleanupAppliedStereotypes(element);
    }
    // Runs after the element loop and removes every diagram, whether or not it was visited above.
    cleanupDiagrams(model);

    // Queued objects are removed from the model only here, after every element has had its
    // clean-up.
    for (Object o : objectsToRemove) {
      model.remove((MDWObject) o);
    }
  }

  /**
   * Returns a new sorted copy, so the resource set's own list keeps its order.
   */
  private List<Resource> getSortedResources(Collection<Resource> resources) {
    List<Resource> result = new ArrayList<Resource>(resources);
    Collections.sort(result, new Comparator<Resource>() {
      @Override
      public int compare(Resource r1, Resource r2) {
        return r1.getURI().toString().compareToIgnoreCase(r2.getURI().toString());
      }
    });
    return result;
  }

  private void cleanupDiagrams(Model model) {
    List<EObject> eObjectsToRemove = new ArrayList<EObject>();
    // All diagrams are collected first and removed afterwards, so the instance list isn't walked
    // while it changes.
    for (Object d : model.getInstances(UMLPackage.eINSTANCE.getDiagram()).copy()) {
      Diagram diagram = (Diagram) d;
      eObjectsToRemove.add(diagram);

    }
    // remove collected eObjects
    for (EObject eObject : eObjectsToRemove) {
      EcoreUtil.remove(eObject);
    }
    eObjectsToRemove.clear();
  }

  private void cleanupEAnnotations(Element element) {
    List<EObject> eObjectsToRemove = new ArrayList<EObject>();

    for (Object eAnnotation : element.getEAnnotations()) {
      // eAllContents walks the whole tree below each annotation; removals are only queued, because
      // changing the tree during the walk could break the iterator.
      for (TreeIterator<EObject> i = ((EAnnotation) eAnnotation).eAllContents(); i.hasNext();) {
        EObject eObject = i.next();

        // remove EOperations
        if (eObject instanceof EOperation) {
          eObjectsToRemove.add(eObject);
          // continue only skips the checks below for this object; the tree iterator still descends
          // into the operation's contents.
          continue;
        }

        // remove duplicated classes - are not needed
        if (eObject instanceof EPackage) {
          collectDuplicateClassesToRemove((EPackage) eObject, eObjectsToRemove);
          // Packages go only through the duplicate check, so their own GenModel and "duplicates"
          // annotations are not queued.
          continue;
        }

        if (eObject instanceof EModelElement) {

          if (eObject instanceof EClass) {
            removeEClassesFromClasses((EClass) eObject, eObjectsToRemove);
          }
          // remove GenModel annotations
          EAnnotation genModelEAnnotation = ((EModelElement) eObject).getEAnnotation("http://www.eclipse.org/emf/2002/GenModel");
          if (genModelEAnnotation != null) {
            eObjectsToRemove.add(genModelEAnnotation);
          }

          genModelEAnnotation = ((EModelElement) eObject).getEAnnotation("duplicates");
          if (genModelEAnnotation != null) {
            eObjectsToRemove.add(genModelEAnnotation);
          }

        }

      }
    }

    // remove collected eObjects
    for (EObject eObject : eObjectsToRemove) {
      // EcoreUtil.remove detaches each queued object from its container, or from its resource if
      // it is a root.
      EcoreUtil.remove(eObject);
    }

    eObjectsToRemove.clear();
  }

  /**
   * Collects the EClass generated for a UML Class in the listed profile resources,
   * unless a stereotype property references that UML Class.
   */
  private void removeEClassesFromClasses(final EClass eClass, final List<EObject> eObjectsToRemove) {
    // An EClass outside any resource has no URI to match against the listed names.
    if (eClass.eResource() == null) {
      return;
    }

    // Limit the rule to the listed profile resources
    if (uselessClassToEClassResources.contains(eClass.eResource().getURI().lastSegment())) {

      final Element definedElement = getDefinedElement(eClass);

      if (definedElement != null) {
        // Identity comparison with Class_ matches only elements whose metaclass is exactly Class;
        // elements of any subtype have another eClass and are skipped.
        if (UMLPackage.eINSTANCE.getClass_() == definedElement.eClass()) {

          // Keep the EClass if a property of a Stereotype references the UML Class
          Collection<EStructuralFeature.Setting> nonNavigableInverseReferences = ECrossReferenceAdapter.getCrossReferenceAdapter(definedElement).getNonNavigableInverseReferences(definedElement);
          boolean remove = true;
          for (EStructuralFeature.Setting setting : nonNavigableInverseReferences) {
            final EObject referencedBy = setting.getEObject();
            if (referencedBy instanceof Property) {
              if (referencedBy.eContainer() instanceof Stereotype) {
                MagicDrawProfileImporter.error("The EClass created for uml Class is referenced by a Stereotype and could create critical situation: " + ((com.dorlenex.mdw.metamodel.uml21.Class) definedElement).getName() + "(id=" + definedElement.eResource().getURIFragment(definedElement) + ") in " + eClass.eResource().getURI());
                remove = false;
              }
            }
          }

          if (remove) {
            MagicDrawProfileImporter.warning("The EClass created for uml Class seems useless and is removed:  " + ((com.dorlenex.mdw.metamodel.uml21.Class) definedElement).getName() + "(id=" + definedElement.eResource().getURIFragment(definedElement) + ") in "
                    + eClass.eResource().getURI());
            eObjectsToRemove.add(eClass);
          }

        }
      }

    }

  }

  private Element getDefinedElement(EModelElement modelElement) {
    // Uses the first reference of the element's UML annotation; a missing annotation, an empty
    // reference list or a non-Element reference gives null.
    EAnnotation eAnnotation = modelElement.getEAnnotation("http://www.mdworkbench.com/uml2/2.0.0/UML");
    if ((eAnnotation != null) && (!eAnnotation.getReferences().isEmpty())) {
      EObject eObject = eAnnotation.getReferences().get(0);
      if (eObject instanceof Element) {
        return (Element) eObject;
      }
    }
    return null;
  }

  private void collectDuplicateClassesToRemove(EPackage ePackage, List<EObject> eObjectsToRemove) {
    Set<String> names = new HashSet<String>();
    for (EClassifier classifier : ePackage.getEClassifiers()) {
      if (isValidEClass(classifier)) {
        // Set.add returns false for a name already seen, so each group of same-named concrete
        // classes is handled once, from its first member. Example: with A (no features) then A
        // (with features), the first A is queued and the second is not checked again.
        if (names.add(classifier.getName())) {
          collectDuplicateClassesToRemove((EClass) classifier, eObjectsToRemove);
        }
      }
    }
  }

  private boolean isValidEClass(EClassifier classifier) {
    // Abstract classes and classifiers that aren't classes are never treated as duplicates.
    return classifier instanceof EClass && !((EClass) classifier).isAbstract();
  }

  private void collectDuplicateClassesToRemove(EClass eClass, List<EObject> eObjectsToRemove) {
    List<EClassifier> classifiers = eClass.getEPackage().getEClassifiers();
    for (EClassifier other : classifiers) {
      if (other != eClass && other.getName().equals(eClass.getName()) && isValidEClass(other)) {
        // If one of the duplicates has no structural features, just remove the empty one
        if (eClass.getEAllStructuralFeatures().isEmpty()) {
          MagicDrawProfileImporter.warning("Removing duplicate empty profile class: " + eClass.getName() + " in " + eClass.eResource().getURI());
          eObjectsToRemove.add(eClass);
        } else if (((EClass) other).getEAllStructuralFeatures().isEmpty()) {
          MagicDrawProfileImporter.warning("Removing duplicate empty profile class: " + other.getName() + " in " + eClass.eResource().getURI());
          eObjectsToRemove.add(other);
        } else {
          MagicDrawProfileImporter.error("Duplicate profile class: " + other + " in " + eClass.eResource().getURI());
        }
      }
    }
  }

  private void cleanupAppliedStereotypes(Element element) {
    for (Iterator i = element.getAppliedStereotypes().iterator(); i.hasNext();) {
      Stereotype stereotype = (Stereotype) i.next();
      // Remove applications of ignored profiles and stereotypes
      if (MagicDrawProfileImporter.IGNORED_PROFILE_NAMES.contains(stereotype.getProfile().getName()) || MagicDrawProfileImporter.IGNORED_STEREOTYPE_NAMES.contains(stereotype.getName())) {
        // unapply stereotype
        element.unapplyStereotype(stereotype);
      } else {
        EObject stereotypeApplication = element.getStereotypeApplication(stereotype);
        removeUnresolvedReferencedProxies(stereotypeApplication);
      }
    }
  }

  private void removeUnresolvedReferencedProxies(EObject stereotypeApplication) {
    for (EReference reference : stereotypeApplication.eClass().getEAllReferences()) {
      // Only references that can be set, are stored, and currently hold a value are checked.
      if (reference.isChangeable() && !reference.isDerived() && stereotypeApplication.eIsSet(reference)) {
        // Values are copied into a separate list, so removing a proxy from the live list does not
        // disturb the loop over them.
        List<EObject> values = new ArrayList<EObject>();
        try {
          if (reference.isMany()) {
            values.addAll((List) stereotypeApplication.eGet(reference));
          } else {
            values.add((EObject) stereotypeApplication.eGet(reference));
          }
          for (EObject value : values) {
            if (value.eIsProxy()) {
              try {
                // Resolution uses the application as context; a result that is still a proxy means
                // the target could not be loaded.
                EObject resolved = EcoreUtil.resolve(value, stereotypeApplication);
                if (resolved.eIsProxy()) {
                  // remove proxies that can't be resolved
                  if (reference.isMany()) {
                    ((List) stereotypeApplication.eGet(reference)).remove(value);
                  } else {
                    // A single-valued reference holds only this value, so unsetting it removes the
                    // proxy.
                    stereotypeApplication.eUnset(reference);
                  }
                  MagicDrawProfileImporter.error("Removing unresolvable proxy of Reference " + reference.getName() + " from object " + stereotypeApplication + " in " + stereotypeApplication.eResource().getURI());
                }
              } catch (Exception e) {
                // remove proxies that throw exception on resolution
                if (reference.isMany()) {
                  ((List) stereotypeApplication.eGet(reference)).remove(value);
                } else {
                  stereotypeApplication.eUnset(reference);
                }
                MagicDrawProfileImporter.error("Removing unresolvable proxy (" + e.getMessage() + ") of Reference " + reference.getName() + " from object " + stereotypeApplication + " in " + stereotypeApplication.eResource().getURI());
              }
            }
          }
        } catch (Exception e1) {
          // If reading the values fails, the whole reference is unset rather than cleaned value by
          // value.
          stereotypeApplication.eUnset(reference);
          MagicDrawProfileImporter.error("Unsetting Reference throwing errors when getting values: " + reference.getName() + " from object " + stereotypeApplication + " in " + stereotypeApplication.eResource().getURI());
        }
      }
    }
  }

  private void removeAll(List elements, List objectsToRemove) {
    for (Iterator i = elements.iterator(); i.hasNext();) {
      remove((Element) i.next(), objectsToRemove);
    }
    // Clearing the owning list detaches all the elements now; their removal from the model happens
    // later through objectsToRemove.
    elements.clear();
  }

  private void remove(Element element, List objectsToRemove) {
    // A null argument, such as a constraint with no specification, is ignored.
    if (element == null) {
      return;
    }
    objectsToRemove.add(element);
    // Stereotype applications are removed now, while the element is still attached.
    for (Object stereotype : element.getAppliedStereotypes()) {
      element.unapplyStereotype((Stereotype) stereotype);
    }
  }

}
