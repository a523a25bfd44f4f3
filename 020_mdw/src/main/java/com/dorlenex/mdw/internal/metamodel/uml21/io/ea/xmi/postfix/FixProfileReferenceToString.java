/*
 * Retypes stereotype attributes that point at complex types so they hold the UML String primitive
 * instead. The String type is resolved through the resource set of any Model instance that lies in
 * a resource. If there is no such resource set, or the result is not a PrimitiveType, nothing
 * changes. Each stereotype then has its owned attributes filtered: extension ends, base_
 * attributes and attributes of non-complex type keep their type.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.PrimitiveType;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Changes the properties of stereotypes that are typed by complex types
 * (classes or structured data types) to be simple String.
 *
 */
class FixProfileReferenceToString extends AbstractFix {

   public FixProfileReferenceToString(Model umlModel) {
      super("Change Stereotype Tags referencing complexe Types to String", umlModel);
   }

   @Override
   protected void run(IProgressMonitor monitor) {
      // Any Model that belongs to a resource is enough here; the result is null when none does.
      ResourceSet resourceSet = getUmlModel().getInstances(UMLPackage.Literals.MODEL).stream()
            .filter(m -> m.eResource() != null).map(m -> m.eResource().getResourceSet()).findAny().orElse(null);
      if (resourceSet != null) {
         // Passing true to getEObject loads the primitive types library on demand if it is not yet
         // in the resource set.
         EObject stringType = resourceSet.getEObject(URI.createURI(UMLResource.DEFAULT_UML_VERSION.UML_PRIMITIVE_TYPES_LIBRARY_URI + '#' + "String"), true); //$NON-NLS-1$
         if (stringType instanceof PrimitiveType) {
            for(Stereotype umlStereotype : getUmlModel().<Stereotype>getInstances(UMLPackage.Literals.STEREOTYPE)) {
               changeReferenceToString(umlStereotype, (PrimitiveType) stringType);
            }
         }
      }
   }

   private void changeReferenceToString(Stereotype umlStereotype, PrimitiveType stringType) {
      // Stereotypes with no resource, or whose resource URI is a file URI, are treated as user
      // profiles; stereotypes loaded through other URI schemes keep their attribute types.
      // Extension ends and base_ attributes are skipped because they are the metaclass links.
      if (umlStereotype.eResource() == null || umlStereotype.eResource().getURI().isFile()) {
         // only change user profile
         umlStereotype.getOwnedAttributes().stream()
	      .filter(a -> !(a.getAssociation() instanceof Extension) && !(a.getName() != null && a.getName().startsWith("base_"))) //$NON-NLS-1$
	      .filter(a -> isComplexType(a.getType()))
	      .forEach(a -> a.setType(stringType));
      }
   }

   /**
    * Stereotype is excluded explicitly because in UML it is a kind of Class. A DataType counts
    * only if it owns attributes, so enumerations or primitives without attributes keep their type,
    * and a null type yields false.
    */
   private boolean isComplexType(Type type) {
      return !(type instanceof Stereotype)
            && ( type instanceof com.dorlenex.mdw.metamodel.uml21.Class
               || (type instanceof DataType && !((DataType) type).getOwnedAttributes().isEmpty()));
   }
}
