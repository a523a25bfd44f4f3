/*
 * Dissolves every class named "TopLevel" into its owning package. When that owner is a package,
 * the class's attributes, interface items, relations and links are reassigned to it as global
 * variables, global functions, global objects and links. The class's references are then removed
 * and its many-valued references emptied. Every TopLevel class is removed through the
 * configuration at the end, whatever its owner.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

class RPYTopLevelProcessor extends ResourceRunnable implements IPPConstants
{
  @Override
  public String toString()
  {
    return "TopLevel";
  }

  RPYTopLevelProcessor( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    MDWList<com.dorlenex.mdw.metamodel.rhapsody.Class> topLevelClasses = this.<com.dorlenex.mdw.metamodel.rhapsody.Class>getInstances( RhapsodyPackage.eINSTANCE.getClass_()).select( RhapsodyPackage.eINSTANCE.getModelElement_Name(), "TopLevel");
    // All loops here iterate copies, so changes that setOwner or remove may make to the source
    // lists do not disturb the iteration.
    List<com.dorlenex.mdw.metamodel.rhapsody.Class> list = topLevelClasses.copy();
    for ( com.dorlenex.mdw.metamodel.rhapsody.Class topLevel : list)
    {
      checkCanceled();
      ModelElement owner = topLevel.getOwner();
      if ( owner!=null)
      {
      // With an owner that is not a package nothing is moved, yet the class is still removed
      // below.
      if ( owner instanceof com.dorlenex.mdw.metamodel.rhapsody.Package)
      {
        com.dorlenex.mdw.metamodel.rhapsody.Package pack = ( com.dorlenex.mdw.metamodel.rhapsody.Package) owner;
        for ( Attribute att : (Iterable<Attribute>) topLevel.getAttributes().copy())
        {
          checkCanceled();
          att.setOwner(pack);
          addUnique(pack.getGlobalVariables(), att);
        }
        for ( Object interfaceItem : topLevel.getInterfaceItems().copy())
        {
          checkCanceled();
          // Each interface item is cast to Operation, so a TopLevel class must hold only
          // operations there.
          addUnique(pack.getGlobalFunctions(), interfaceItem);
          ((Operation)interfaceItem).setOwner(pack);
        }
        for ( Relation relation : (Iterable<Relation>) topLevel.getRelations().copy())
        {
          checkCanceled();
          // The relation's class link is cleared before the relation becomes a package-level
          // global object.
          relation.setOfClass(null);
          relation.setOwner(pack);
          addUnique(pack.getGlobalObjects(), relation);
        }
        for ( Link link : (Iterable<Link>) topLevel.getLinks().copy())
        {
          checkCanceled();
          link.setOwner(pack);
          addUnique(pack.getLinks(), link);
        }
        removeReferences(topLevel);
        clearReferenceFeatures(topLevel);
      }
      }
      else
      {
        String message = "RPYTopLevelProcessor.run: a TopLevel class has no owner in "+topLevel.eResource().getURI(); 
        // A missing owner is reported only in verbose mode; the class is removed either way.
        if (getConfiguration()._verbose)
        {
          error( message);
        }
      } 
      
      /* The TopLevel class itself is removed: its content has been moved to the owning package.
       */
      getConfiguration().remove( topLevel);
    }


  }

  /*
   * Clears every many-valued reference of the given object.
   */
  private void clearReferenceFeatures(EObject eObject)
  {
    // getEAllReferences includes inherited references. Single-valued references are left as they
    // are; a many-valued value that is not a Collection is set to null instead.
    EList<EReference> features = eObject.eClass().getEAllReferences();
    for (EReference eReference : features)
    {
      Object object = eObject.eGet( eReference);

      if (eReference.isMany())
      {
        if(object instanceof Collection<?>)
        {
          ((Collection<?>) object).clear();
        }
        else
        {
          eObject.eSet( eReference, null);
        }
      }
    }
  }

}
