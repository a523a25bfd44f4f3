package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.internal.metamodel.doors.io.reader.InternalOnDemandConfiguration;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The configuration of the on-demand loading mechanism. The configuration allows defining precisely the need of each object to load according to the object's type.
 */
public abstract class OnDemandConfiguration extends InternalOnDemandConfiguration {
   
   /**
    * The depth representing an infinite depth.
    */
   public static final int DEPTH_INIFINITE = -1;
   
   /**
    * Blocks the features (e.g., to avoid infinite recursions) 
    */
   @Override
   public final List<EStructuralFeature> getBlockedFeatures() {
      // These overrides are final and only delegate. Subclasses configure loading by adding to the
      // returned lists, as the constructors below do, not by overriding.
      return super.getBlockedFeatures();
   }
   
   /**
    * Blocks the types (e.g., to avoid infinite recursions) 
    */
   @Override
   public final List<EClassifier> getBlockedTypes() {
      return super.getBlockedTypes();
   }
   
   /**
    * Requires that the specified features of the specified type are retrieved during the on-demand load.
    */
   @Override
   public final List<EStructuralFeature> getPrerequisites(EClass eClass) {
      return super.getPrerequisites(eClass);
   }
   
   /**
    * Requires that the specified (collection) feature of the specified type are retrieved during the on-demand load.
    */
   @Override
   public final List<EStructuralFeature> getPrerequisites(EStructuralFeature collectionFeature) {
      return super.getPrerequisites(collectionFeature);
   }
   
   /**
    * Order that the specified feature is not loaded.
    */
   @Override
   public final List<EStructuralFeature> getEmptyPrerequisites(EClass eClass) {
      return super.getEmptyPrerequisites(eClass);
   }
   
   /**
    * Gets the containment depth for objects of the specified type; {@link #DEPTH_INIFINITE} stands for an infinite depth.
    */
   @Override
   public final int getContainmentDepth(EClass eClass) {
      // Returns DEPTH_INIFINITE (-1) for types set to infinite depth.
      return super.getContainmentDepth(eClass);
   }
   
   /**
    * Set the containment depth for the specified type; {@link #DEPTH_INIFINITE} stands for an infinite depth.
    */
   @Override
   public final void setContainmentDepth(EClass eClass, int depth) {
      super.setContainmentDepth(eClass, depth);
   }

   /**
    * The configuration doing nothing i.e. minimal object loading.
    */
   public static class Minimal extends OnDemandConfiguration {
   }

   /**
    * The default configuration used to load objects.
    */
   public static class Default extends OnDemandConfiguration {
      
      /**
       * Creates the default configuration.
       */
      public Default() {
         // Each get call must return the same stored list, or these additions would be lost.
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getFolder()).add(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getFolder()).add(DoorsPackage.eINSTANCE.getFolder_BaselineSetDefinitions());
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getFormalModule()).add(DoorsPackage.eINSTANCE.getFormalModule_Views());
         
         // module
         getPrerequisites(DoorsPackage.eINSTANCE.getModule()).add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
         getPrerequisites(DoorsPackage.eINSTANCE.getModule()).add(DoorsPackage.eINSTANCE.getModule_Attributes());
         getPrerequisites(DoorsPackage.eINSTANCE.getModule()).add(DoorsPackage.eINSTANCE.getModule_Types());
         getPrerequisites(DoorsPackage.eINSTANCE.getModule()).add(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
         
         // object
         getPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
         // External links of Object are added both as a prerequisite and as an empty prerequisite.
         getPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getObject_ExternalLinks());
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getObject_ExternalLinks());
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getObject_Image());
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getObject_NestedObjects());
         
         // other
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getProject()).add(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
         getEmptyPrerequisites(DoorsPackage.eINSTANCE.getProject()).add(DoorsPackage.eINSTANCE.getFolder_BaselineSetDefinitions());
      }
   }
   
   /**
    * The complete configuration; load every objects and attached elements.
    */
   public static class Complete extends Default {
      
      /**
       * Creates a configuration that loads every objects and attached elements at the first level.
       */
      public Complete() {
         // Complete only adds to the Default lists. Every Default entry, including the empty
         // prerequisites, stays in place.
         getPrerequisites(DoorsPackage.eINSTANCE.getAggregatedElement()).add(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
         getPrerequisites(DoorsPackage.eINSTANCE.getFolder()).add(DoorsPackage.eINSTANCE.getFolder_BaselineSetDefinitions());
         getPrerequisites(DoorsPackage.eINSTANCE.getFormalModule()).add(DoorsPackage.eINSTANCE.getFormalModule_AllObjects());
         getPrerequisites(DoorsPackage.eINSTANCE.getFormalModule()).add(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects());
         getPrerequisites(DoorsPackage.eINSTANCE.getFormalModule()).add(DoorsPackage.eINSTANCE.getFormalModule_Views());
         getPrerequisites(DoorsPackage.eINSTANCE.getFormalModule()).add(DoorsPackage.eINSTANCE.getFormalModule_Baselines());
         
         getPrerequisites(DoorsPackage.eINSTANCE.getAttributedElement()).add(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
         getPrerequisites(DoorsPackage.eINSTANCE.getView()).add(DoorsPackage.eINSTANCE.getView_Columns());
         
         getPrerequisites(DoorsPackage.eINSTANCE.getLinkModule()).add(DoorsPackage.eINSTANCE.getLinkModule_LinkSets());
         getPrerequisites(DoorsPackage.eINSTANCE.getLinkSet()).add(DoorsPackage.eINSTANCE.getLinkSet_Links());
         
         // Default already adds CreatedBy and ExternalLinks for Object, so these two calls add
         // them a second time to the same lists.
         getPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
         getPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getObject_ExternalLinks());
         getPrerequisites(DoorsPackage.eINSTANCE.getObject()).add(DoorsPackage.eINSTANCE.getObject_Image());
      }
   }
   
   /**
    * The complete configuration: Load every objects and attached elements; load recursively till the depth of the object containment is reached.
    */
   public static class CompleteInDepth extends Complete {
      
      /**
       * Creates a configuration that loads every objects and attached elements at every depth.
       */
      public CompleteInDepth() {
         // Only these four types get infinite depth; every other type keeps its inherited depth.
         setContainmentDepth(DoorsPackage.Literals.FOLDER, DEPTH_INIFINITE);
         setContainmentDepth(DoorsPackage.Literals.FORMAL_MODULE, DEPTH_INIFINITE);
         setContainmentDepth(DoorsPackage.Literals.LINK_MODULE, DEPTH_INIFINITE);
         setContainmentDepth(DoorsPackage.Literals.OBJECT, DEPTH_INIFINITE);
      }
   }
}
