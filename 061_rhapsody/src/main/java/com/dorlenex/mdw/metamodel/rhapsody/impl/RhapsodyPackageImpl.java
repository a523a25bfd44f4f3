/*
 * Builds the Ecore description of the rhapsody metamodel by loading the serialized rhapsody.ecore
 * file instead of building it in code, and serves its classifiers and features to callers. init()
 * is the entry point. It reuses or creates the one package object, loads the file into it, sets
 * instance class names, freezes it and registers it under its namespace URI. After that, each
 * class or enum getter takes a classifier from the registered package by its position in the
 * classifier list and caches it in a field. Each feature getter reads a fixed position in that
 * class's own feature list, so reordering or inserting elements in the file shifts every later
 * index.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.io.IOException;
import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

public class RhapsodyPackageImpl extends EPackageImpl implements RhapsodyPackage {
   /**
    * Resource name of the serialized metamodel. loadPackage resolves it with Class.getResource
    * relative to the package of this class, so the file must sit beside the compiled class in the
    * impl package folder, not at the classpath root.
    */
   protected String packageFilename = "rhapsody.ecore";

   /**
    * Lazy cache for the classifier at index 17. This field and the other EClass caches below start
    * null, are set by their getter on the first call, and are then returned without another
    * registry lookup. Nothing in this class resets them.
    */
   private EClass graphNodeEClass = null;

   private EClass graphicalPropertyEClass = null;

   private EClass graphElementEClass = null;

   private EClass graphEdgeEClass = null;

   private EClass objectModelDiagramEClass = null;

   private EClass diagramEClass = null;

   private EClass statechartDiagramEClass = null;

   private EClass activityDiagramEClass = null;

   private EClass sequenceDiagramEClass = null;

   private EClass useCaseDiagramEClass = null;

   private EClass collaborationDiagramEClass = null;

   private EClass componentDiagramEClass = null;

   private EClass deploymentDiagramEClass = null;

   private EClass structureDiagramEClass = null;

   private EClass actorEClass = null;

   private EClass attributeEClass = null;

   private EClass variableEClass = null;

   private EClass stereotypeEClass = null;

   private EClass fileFragmentEClass = null;

   private EClass fileEClass = null;

   private EClass argumentEClass = null;

   private EClass interfaceItemEClass = null;

   private EClass statechartEClass = null;

   private EClass classEClass = null;

   private EClass guardEClass = null;

   private EClass triggerEClass = null;

   private EClass stateVertexEClass = null;

   private EClass transitionEClass = null;

   private EClass eventEClass = null;

   private EClass sendActionEClass = null;

   private EClass stateEClass = null;

   private EClass swimlaneEClass = null;

   private EClass flowchartEClass = null;

   private EClass operationEClass = null;

   private EClass associationClassEClass = null;

   private EClass relationEClass = null;

   private EClass portEClass = null;

   private EClass sysMLPortEClass = null;

   private EClass linkEClass = null;

   private EClass attributeValueEClass = null;

   private EClass instanceEClass = null;

   private EClass classifierRoleEClass = null;

   private EClass associationRoleEClass = null;

   private EClass executionOccurrenceEClass = null;

   private EClass messageEClass = null;

   private EClass interactionOccurrenceEClass = null;

   private EClass interactionOperandEClass = null;

   private EClass interactionOperatorEClass = null;

   private EClass messagePointEClass = null;

   private EClass collaborationEClass = null;

   private EClass useCaseEClass = null;

   private EClass unitEClass = null;

   private EClass configurationEClass = null;

   private EClass componentEClass = null;

   private EClass profileEClass = null;

   private EClass enumerationLiteralEClass = null;

   private EClass typeEClass = null;

   private EClass componentInstanceEClass = null;

   private EClass nodeEClass = null;

   private EClass moduleEClass = null;

   private EClass flowEClass = null;

   private EClass flowItemEClass = null;

   private EClass packageEClass = null;

   private EClass projectEClass = null;

   private EClass templateInstantiationParameterEClass = null;

   private EClass templateInstantiationEClass = null;

   private EClass constraintEClass = null;

   private EClass annotationEClass = null;

   private EClass templateParameterEClass = null;

   private EClass hyperLinkEClass = null;

   private EClass dependencyEClass = null;

   private EClass valueSpecificationEClass = null;

   private EClass tagEClass = null;

   private EClass controlledFileEClass = null;

   private EClass propertyEClass = null;

   private EClass modelElementEClass = null;

   private EClass generalizationEClass = null;

   private EClass classifierEClass = null;

   private EClass applicationEClass = null;

   private EClass asciiFileEClass = null;

   private EClass callOperationEClass = null;

   private EClass commentEClass = null;

   private EClass connectorEClass = null;

   private EClass eventReceptionEClass = null;

   private EClass imageMapEClass = null;

   private EClass labelEClass = null;

   private EClass objectNodeEClass = null;

   private EClass pinEClass = null;

   private EClass requirementEClass = null;

   private EClass acceptTimeEventEClass = null;

   private EClass literalSpecificationEClass = null;

   private EClass instanceValueEClass = null;

   private EClass acceptEventActionEClass = null;

   private EClass actionEClass = null;

   private EClass contextSpecificationEClass = null;

   private EClass instanceSpecificationEClass = null;

   private EClass instanceSlotEClass = null;

   private EClass timingDiagramEClass = null;

   private EClass variationPointEClass = null;

   /**
    * The enum caches work like the class caches but hold the classifiers at indices 0 to 16, which
    * their getters cast to EEnum. The enum block therefore has to come before every class in the
    * file's classifier list.
    */
   private EEnum buildKindEEnum = null;

   private EEnum buildSetKindEEnum = null;

   private EEnum collaborationModeEEnum = null;

   private EEnum connectorKindEEnum = null;

   private EEnum fileKindEEnum = null;

   private EEnum instrumentationKindEEnum = null;

   private EEnum messageKindEEnum = null;

   private EEnum messagePointKindEEnum = null;

   private EEnum relationKindEEnum = null;

   private EEnum roleKindEEnum = null;

   private EEnum scopeKindEEnum = null;

   private EEnum statechartImplementationEEnum = null;

   private EEnum stateKindEEnum = null;

   private EEnum timeModelKindEEnum = null;

   private EEnum toolSetKindEEnum = null;

   private EEnum visibilityKindEEnum = null;

   private EEnum activationModeEEnum = null;

   /**
    * Private, so init is the only place a new instance is created. The namespace URI given to the
    * superclass is the same literal that init and every class and enum getter use for registry
    * lookups, so all of these copies must change together.
    */
   private RhapsodyPackageImpl() {
      super("http://rhapsody/rhapsody.ecore", RhapsodyFactory.eINSTANCE);
   }

   /**
    * Static guard for the whole class, not for each instance. Once it is true, init builds and
    * loads nothing and only returns what the registry holds for the namespace URI.
    */
   private static boolean isInited = false;

   /**
    * Must run before any getter below, because those getters find the package through the global
    * registry rather than through this object. Calling it again is cheap and only reads the
    * registry.
    */
   public static RhapsodyPackage init() {
      // Covers repeat calls, including a nested call made while loading is still in progress. The
      // result is whatever the registry holds at that moment; getEPackage resolves a stored
      // descriptor into its package.
      if (isInited)
         return (RhapsodyPackage) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore");
      // A raw map get, unlike getEPackage, does not resolve descriptors. The value may therefore
      // be a package descriptor, an instance of this class registered earlier, or null when
      // nothing is registered yet.
      Object registeredRhapsodyPackage = EPackage.Registry.INSTANCE.get("http://rhapsody/rhapsody.ecore");
      // Anything other than an existing RhapsodyPackageImpl, null included, leads to a new
      // package. An existing instance is reused, so only one package object gets populated.
      RhapsodyPackageImpl theRhapsodyPackage = registeredRhapsodyPackage instanceof RhapsodyPackageImpl
            ? (RhapsodyPackageImpl) registeredRhapsodyPackage
            : new RhapsodyPackageImpl();
      // Set before loading, so a call to init made during loadPackage or fixPackageContents takes
      // the early return above instead of starting a second load. If loading throws, the flag
      // stays true and later calls only consult the registry.
      isInited = true;
      // Fills the package from the ecore file. It must run first because the next step walks the
      // classifiers this step creates.
      theRhapsodyPackage.loadPackage();
      // Gives the loaded classifiers their Java instance class names; fixInstanceClass at the
      // bottom of the class is reached from here through EPackageImpl's fixEClassifiers.
      theRhapsodyPackage.fixPackageContents();
      // Freezing comes after naming, so the instance class names are already in place when EMF
      // treats the package as finished.
      theRhapsodyPackage.freeze();
      // Registering under the namespace URI is what lets the lookups in the class and enum getters
      // succeed. While the registry has no package for this URI, getEPackage returns null and the
      // chained getEClassifiers call in a getter would throw NullPointerException.
      EPackage.Registry.INSTANCE.put("http://rhapsody/rhapsody.ecore", theRhapsodyPackage);
      return theRhapsodyPackage;
   }

   /**
    * Every class getter has this shape: look up the package in the global registry by URI, take
    * the classifier at a fixed index, cast it to EClass and cache it. Index 17 is the first class
    * slot, directly after the seventeen enums at 0 to 16. If the file put another kind of
    * classifier at this slot, the cast would throw ClassCastException. This class has no feature
    * accessors here.
    */
   public EClass getGraphNode() {
      if (graphNodeEClass == null) {
         graphNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(17);
      }
      return graphNodeEClass;
   }

   /**
    * Index 18. The three attribute accessors that follow depend on it and read its own feature
    * list at slots 0, 1 and 2.
    */
   public EClass getGraphicalProperty() {
      if (graphicalPropertyEClass == null) {
         graphicalPropertyEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(18);
      }
      return graphicalPropertyEClass;
   }

   /**
    * getEStructuralFeatures lists only the features declared on this class itself, not inherited
    * ones, so positions start again at 0 for every class. Slot 0 must hold an attribute here, or
    * the cast fails.
    */
   public EAttribute getGraphicalProperty_Key() {
      return (EAttribute) getGraphicalProperty().getEStructuralFeatures().get(0);
   }

   public EAttribute getGraphicalProperty_Value() {
      return (EAttribute) getGraphicalProperty().getEStructuralFeatures().get(1);
   }

   /**
    * The same feature name sits at different positions in different classes. InterfaceName is slot
    * 2 here, slot 0 on GraphElement and ASCIIFile, slot 6 on ImageMap and slot 12 on ModelElement,
    * because each class counts only its own features.
    */
   public EAttribute getGraphicalProperty_InterfaceName() {
      return (EAttribute) getGraphicalProperty().getEStructuralFeatures().get(2);
   }

   /**
    * Index 19. It backs seven feature accessors at slots 0 to 6, where the kinds follow the file
    * order: one attribute, three references, then three more attributes.
    */
   public EClass getGraphElement() {
      if (graphElementEClass == null) {
         graphElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(19);
      }
      return graphElementEClass;
   }

   public EAttribute getGraphElement_InterfaceName() {
      return (EAttribute) getGraphElement().getEStructuralFeatures().get(0);
   }

   /**
    * The cast must match the kind of feature at the slot. Slot 1 here is a reference, while slot 0
    * just before it is an attribute, so swapping them in the file would break both casts.
    */
   public EReference getGraphElement_ModelObject() {
      return (EReference) getGraphElement().getEStructuralFeatures().get(1);
   }

   public EReference getGraphElement_GraphicalParent() {
      return (EReference) getGraphElement().getEStructuralFeatures().get(2);
   }

   public EReference getGraphElement_GraphicalProperties() {
      return (EReference) getGraphElement().getEStructuralFeatures().get(3);
   }

   /**
    * ImageLayout starts the second group of attributes, after the three references at slots 1 to
    * 3.
    */
   public EAttribute getGraphElement_ImageLayout() {
      return (EAttribute) getGraphElement().getEStructuralFeatures().get(4);
   }

   public EAttribute getGraphElement_SelectedImage() {
      return (EAttribute) getGraphElement().getEStructuralFeatures().get(5);
   }

   public EAttribute getGraphElement_AssociatedImage() {
      return (EAttribute) getGraphElement().getEStructuralFeatures().get(6);
   }

   /**
    * Index 20, backing three reference accessors at slots 0 to 2. Feature getters do not cache
    * their result: every call goes through this class getter and indexes the list again, which
    * costs little once the class is cached.
    */
   public EClass getGraphEdge() {
      if (graphEdgeEClass == null) {
         graphEdgeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(20);
      }
      return graphEdgeEClass;
   }

   /**
    * Source is slot 0 and Target slot 1 on GraphEdge. Transition and Message order their own
    * source and target differently, so positions cannot be copied from one class to another.
    */
   public EReference getGraphEdge_Source() {
      return (EReference) getGraphEdge().getEStructuralFeatures().get(0);
   }

   public EReference getGraphEdge_Target() {
      return (EReference) getGraphEdge().getEStructuralFeatures().get(1);
   }

   public EReference getGraphEdge_ContainingArrow() {
      return (EReference) getGraphEdge().getEStructuralFeatures().get(2);
   }

   /**
    * Index 21. Nothing here reads features of this class, so this getter is the only way in to its
    * classifier.
    */
   public EClass getObjectModelDiagram() {
      if (objectModelDiagramEClass == null) {
         objectModelDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(21);
      }
      return objectModelDiagramEClass;
   }

   /**
    * Index 22, with two reference accessors at slots 0 and 1. The diagram classes fill indices 21
    * to 30, so inserting a classifier anywhere in that run would shift every class getter from
    * that point to the end.
    */
   public EClass getDiagram() {
      if (diagramEClass == null) {
         diagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(22);
      }
      return diagramEClass;
   }

   public EReference getDiagram_GraphicalElements() {
      return (EReference) getDiagram().getEStructuralFeatures().get(0);
   }

   public EReference getDiagram_ElementsInDiagram() {
      return (EReference) getDiagram().getEStructuralFeatures().get(1);
   }

   /**
    * Index 23. Its single accessor reads a reference at slot 0 of this class's own list.
    */
   public EClass getStatechartDiagram() {
      if (statechartDiagramEClass == null) {
         statechartDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(23);
      }
      return statechartDiagramEClass;
   }

   public EReference getStatechartDiagram_Statechart() {
      return (EReference) getStatechartDiagram().getEStructuralFeatures().get(0);
   }

   /**
    * Index 24. ActivityDiagram, StatechartDiagram and CollaborationDiagram each expose one
    * reference at slot 0 of their own list, and each is resolved separately through its own class
    * getter.
    */
   public EClass getActivityDiagram() {
      if (activityDiagramEClass == null) {
         activityDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(24);
      }
      return activityDiagramEClass;
   }

   public EReference getActivityDiagram_Flowchart() {
      return (EReference) getActivityDiagram().getEStructuralFeatures().get(0);
   }

   /**
    * Index 25. Both of its accessors return references, at slots 0 and 1.
    */
   public EClass getSequenceDiagram() {
      if (sequenceDiagramEClass == null) {
         sequenceDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(25);
      }
      return sequenceDiagramEClass;
   }

   public EReference getSequenceDiagram_LogicalCollaboration() {
      return (EReference) getSequenceDiagram().getEStructuralFeatures().get(0);
   }

   public EReference getSequenceDiagram_RelatedUseCases() {
      return (EReference) getSequenceDiagram().getEStructuralFeatures().get(1);
   }

   /**
    * Index 26, with no feature accessors.
    */
   public EClass getUseCaseDiagram() {
      if (useCaseDiagramEClass == null) {
         useCaseDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(26);
      }
      return useCaseDiagramEClass;
   }

   /**
    * Index 27. Its one accessor reads a reference at slot 0.
    */
   public EClass getCollaborationDiagram() {
      if (collaborationDiagramEClass == null) {
         collaborationDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(27);
      }
      return collaborationDiagramEClass;
   }

   public EReference getCollaborationDiagram_LogicalCollaboration() {
      return (EReference) getCollaborationDiagram().getEStructuralFeatures().get(0);
   }

   /**
    * Index 28, with no feature accessors; the next two diagram classes at 29 and 30 have none
    * either.
    */
   public EClass getComponentDiagram() {
      if (componentDiagramEClass == null) {
         componentDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(28);
      }
      return componentDiagramEClass;
   }

   public EClass getDeploymentDiagram() {
      if (deploymentDiagramEClass == null) {
         deploymentDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(29);
      }
      return deploymentDiagramEClass;
   }

   public EClass getStructureDiagram() {
      if (structureDiagramEClass == null) {
         structureDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(30);
      }
      return structureDiagramEClass;
   }

   /**
    * Index 31. Its only accessor returns an attribute at slot 0.
    */
   public EClass getActor() {
      if (actorEClass == null) {
         actorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(31);
      }
      return actorEClass;
   }

   public EAttribute getActor_IsBehaviorOverriden() {
      return (EAttribute) getActor().getEStructuralFeatures().get(0);
   }

   /**
    * Index 32, backing six accessors at slots 0 to 5, all attributes and no references.
    */
   public EClass getAttribute() {
      if (attributeEClass == null) {
         attributeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(32);
      }
      return attributeEClass;
   }

   public EAttribute getAttribute_Visibility() {
      return (EAttribute) getAttribute().getEStructuralFeatures().get(0);
   }

   public EAttribute getAttribute_IsStatic() {
      return (EAttribute) getAttribute().getEStructuralFeatures().get(1);
   }

   public EAttribute getAttribute_Multiplicity() {
      return (EAttribute) getAttribute().getEStructuralFeatures().get(2);
   }

   public EAttribute getAttribute_IsOrdered() {
      return (EAttribute) getAttribute().getEStructuralFeatures().get(3);
   }

   public EAttribute getAttribute_IsReference() {
      return (EAttribute) getAttribute().getEStructuralFeatures().get(4);
   }

   public EAttribute getAttribute_IsConstant() {
      return (EAttribute) getAttribute().getEStructuralFeatures().get(5);
   }

   /**
    * Index 33. Slots 0 and 1 are attributes and slot 2 is a reference, so reordering these in the
    * file would break the casts in the three accessors below.
    */
   public EClass getVariable() {
      if (variableEClass == null) {
         variableEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(33);
      }
      return variableEClass;
   }

   public EAttribute getVariable_Declaration() {
      return (EAttribute) getVariable().getEStructuralFeatures().get(0);
   }

   public EAttribute getVariable_DefaultValue() {
      return (EAttribute) getVariable().getEStructuralFeatures().get(1);
   }

   public EReference getVariable_Type() {
      return (EReference) getVariable().getEStructuralFeatures().get(2);
   }

   /**
    * Index 34, backing three attribute accessors at slots 0 to 2.
    */
   public EClass getStereotype() {
      if (stereotypeEClass == null) {
         stereotypeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(34);
      }
      return stereotypeEClass;
   }

   public EAttribute getStereotype_Icon() {
      return (EAttribute) getStereotype().getEStructuralFeatures().get(0);
   }

   public EAttribute getStereotype_OfMetaClass() {
      return (EAttribute) getStereotype().getEStructuralFeatures().get(1);
   }

   public EAttribute getStereotype_IsNewTerm() {
      return (EAttribute) getStereotype().getEStructuralFeatures().get(2);
   }

   /**
    * Index 35. Two attributes sit at slots 0 and 1 and one reference at slot 2.
    */
   public EClass getFileFragment() {
      if (fileFragmentEClass == null) {
         fileFragmentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(35);
      }
      return fileFragmentEClass;
   }

   public EAttribute getFileFragment_FragmentType() {
      return (EAttribute) getFileFragment().getEStructuralFeatures().get(0);
   }

   public EAttribute getFileFragment_FragmentText() {
      return (EAttribute) getFileFragment().getEStructuralFeatures().get(1);
   }

   public EReference getFileFragment_FragmentElement() {
      return (EReference) getFileFragment().getEStructuralFeatures().get(2);
   }

   /**
    * Index 36. Its eight accessors show that file order, not feature kind, decides positions:
    * slots 0 to 3 are attributes, 4 to 6 references, and slot 7 is an attribute again.
    */
   public EClass getFile() {
      if (fileEClass == null) {
         fileEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(36);
      }
      return fileEClass;
   }

   public EAttribute getFile_FileType() {
      return (EAttribute) getFile().getEStructuralFeatures().get(0);
   }

   public EAttribute getFile_Path() {
      return (EAttribute) getFile().getEStructuralFeatures().get(1);
   }

   public EAttribute getFile_ImpName() {
      return (EAttribute) getFile().getEStructuralFeatures().get(2);
   }

   public EAttribute getFile_SpecName() {
      return (EAttribute) getFile().getEStructuralFeatures().get(3);
   }

   public EReference getFile_Files() {
      return (EReference) getFile().getEStructuralFeatures().get(4);
   }

   public EReference getFile_Elements() {
      return (EReference) getFile().getEStructuralFeatures().get(5);
   }

   public EReference getFile_FileFragments() {
      return (EReference) getFile().getEStructuralFeatures().get(6);
   }

   /**
    * RelativePath comes after the references, at slot 7. Adding a feature to File anywhere before
    * it in the file would move it and break this cast.
    */
   public EAttribute getFile_RelativePath() {
      return (EAttribute) getFile().getEStructuralFeatures().get(7);
   }

   /**
    * Index 37. Its single accessor reads an attribute at slot 0.
    */
   public EClass getArgument() {
      if (argumentEClass == null) {
         argumentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(37);
      }
      return argumentEClass;
   }

   public EAttribute getArgument_ArgumentDirection() {
      return (EAttribute) getArgument().getEStructuralFeatures().get(0);
   }

   /**
    * Index 38. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getInterfaceItem() {
      if (interfaceItemEClass == null) {
         interfaceItemEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(38);
      }
      return interfaceItemEClass;
   }

   public EAttribute getInterfaceItem_Signature() {
      return (EAttribute) getInterfaceItem().getEStructuralFeatures().get(0);
   }

   public EReference getInterfaceItem_Arguments() {
      return (EReference) getInterfaceItem().getEStructuralFeatures().get(1);
   }

   /**
    * Index 39, backing seven accessors: attributes at slots 0 and 1, references at 2 to 6.
    */
   public EClass getStatechart() {
      if (statechartEClass == null) {
         statechartEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(39);
      }
      return statechartEClass;
   }

   public EAttribute getStatechart_IsOverridden() {
      return (EAttribute) getStatechart().getEStructuralFeatures().get(0);
   }

   public EAttribute getStatechart_IsMainBehavior() {
      return (EAttribute) getStatechart().getEStructuralFeatures().get(1);
   }

   public EReference getStatechart_RootState() {
      return (EReference) getStatechart().getEStructuralFeatures().get(2);
   }

   public EReference getStatechart_ItsClass() {
      return (EReference) getStatechart().getEStructuralFeatures().get(3);
   }

   public EReference getStatechart_AllTriggers() {
      return (EReference) getStatechart().getEStructuralFeatures().get(4);
   }

   public EReference getStatechart_InheritsFrom() {
      return (EReference) getStatechart().getEStructuralFeatures().get(5);
   }

   public EReference getStatechart_StatechartDiagram() {
      return (EReference) getStatechart().getEStructuralFeatures().get(6);
   }

   /**
    * Index 40, backing five attribute accessors at slots 0 to 4.
    */
   public EClass getClass_() {
      if (classEClass == null) {
         classEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(40);
      }
      return classEClass;
   }

   public EAttribute getClass_IsBehaviorOverriden() {
      return (EAttribute) getClass_().getEStructuralFeatures().get(0);
   }

   public EAttribute getClass_IsActive() {
      return (EAttribute) getClass_().getEStructuralFeatures().get(1);
   }

   public EAttribute getClass_IsComposite() {
      return (EAttribute) getClass_().getEStructuralFeatures().get(2);
   }

   public EAttribute getClass_IsReactive() {
      return (EAttribute) getClass_().getEStructuralFeatures().get(3);
   }

   public EAttribute getClass_IsAbstract() {
      return (EAttribute) getClass_().getEStructuralFeatures().get(4);
   }

   /**
    * Index 41. Its one accessor reads an attribute at slot 0.
    */
   public EClass getGuard() {
      if (guardEClass == null) {
         guardEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(41);
      }
      return guardEClass;
   }

   public EAttribute getGuard_Body() {
      return (EAttribute) getGuard().getEStructuralFeatures().get(0);
   }

   /**
    * Index 42. Three attributes occupy slots 0 to 2 and one reference slot 3.
    */
   public EClass getTrigger() {
      if (triggerEClass == null) {
         triggerEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(42);
      }
      return triggerEClass;
   }

   public EAttribute getTrigger_Body() {
      return (EAttribute) getTrigger().getEStructuralFeatures().get(0);
   }

   public EAttribute getTrigger_IsOperationTrigger() {
      return (EAttribute) getTrigger().getEStructuralFeatures().get(1);
   }

   public EAttribute getTrigger_IsTimeout() {
      return (EAttribute) getTrigger().getEStructuralFeatures().get(2);
   }

   public EReference getTrigger_Operation() {
      return (EReference) getTrigger().getEStructuralFeatures().get(3);
   }

   /**
    * Index 43. Its four accessors are all references, at slots 0 to 3.
    */
   public EClass getStateVertex() {
      if (stateVertexEClass == null) {
         stateVertexEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(43);
      }
      return stateVertexEClass;
   }

   public EReference getStateVertex_Parent() {
      return (EReference) getStateVertex().getEStructuralFeatures().get(0);
   }

   public EReference getStateVertex_OutTransitions() {
      return (EReference) getStateVertex().getEStructuralFeatures().get(1);
   }

   public EReference getStateVertex_InTransitions() {
      return (EReference) getStateVertex().getEStructuralFeatures().get(2);
   }

   public EReference getStateVertex_Swimlane() {
      return (EReference) getStateVertex().getEStructuralFeatures().get(3);
   }

   /**
    * Index 44, backing thirteen accessors: attributes at slots 0 to 3 and references at 4 to 12.
    */
   public EClass getTransition() {
      if (transitionEClass == null) {
         transitionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(44);
      }
      return transitionEClass;
   }

   public EAttribute getTransition_ItsLabel() {
      return (EAttribute) getTransition().getEStructuralFeatures().get(0);
   }

   public EAttribute getTransition_IsOverridden() {
      return (EAttribute) getTransition().getEStructuralFeatures().get(1);
   }

   public EAttribute getTransition_IsDefaultTransition() {
      return (EAttribute) getTransition().getEStructuralFeatures().get(2);
   }

   public EAttribute getTransition_IsStaticReaction() {
      return (EAttribute) getTransition().getEStructuralFeatures().get(3);
   }

   public EReference getTransition_Statechart() {
      return (EReference) getTransition().getEStructuralFeatures().get(4);
   }

   public EReference getTransition_InheritsFrom() {
      return (EReference) getTransition().getEStructuralFeatures().get(5);
   }

   public EReference getTransition_Action() {
      return (EReference) getTransition().getEStructuralFeatures().get(6);
   }

   public EReference getTransition_Guard() {
      return (EReference) getTransition().getEStructuralFeatures().get(7);
   }

   public EReference getTransition_Trigger() {
      return (EReference) getTransition().getEStructuralFeatures().get(8);
   }

   public EReference getTransition_OfState() {
      return (EReference) getTransition().getEStructuralFeatures().get(9);
   }

   public EReference getTransition_CompoundSource() {
      return (EReference) getTransition().getEStructuralFeatures().get(10);
   }

   /**
    * Target comes before Source here, at slots 11 and 12, the reverse of the order on GraphEdge.
    */
   public EReference getTransition_Target() {
      return (EReference) getTransition().getEStructuralFeatures().get(11);
   }

   public EReference getTransition_Source() {
      return (EReference) getTransition().getEStructuralFeatures().get(12);
   }

   /**
    * Index 45. Both accessors return references, at slots 0 and 1.
    */
   public EClass getEvent() {
      if (eventEClass == null) {
         eventEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(45);
      }
      return eventEClass;
   }

   public EReference getEvent_SuperEvent() {
      return (EReference) getEvent().getEStructuralFeatures().get(0);
   }

   public EReference getEvent_BaseEvent() {
      return (EReference) getEvent().getEStructuralFeatures().get(1);
   }

   /**
    * Index 46. Slot 0 is an attribute and slots 1 and 2 are references.
    */
   public EClass getSendAction() {
      if (sendActionEClass == null) {
         sendActionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(46);
      }
      return sendActionEClass;
   }

   public EAttribute getSendAction_ArgumentValues() {
      return (EAttribute) getSendAction().getEStructuralFeatures().get(0);
   }

   public EReference getSendAction_Target() {
      return (EReference) getSendAction().getEStructuralFeatures().get(1);
   }

   public EReference getSendAction_Event() {
      return (EReference) getSendAction().getEStructuralFeatures().get(2);
   }

   /**
    * Index 47, backing twenty accessors: attributes at slots 0 to 9 and references at 10 to 19. As
    * a trace, getState_NestedStatechart asks this getter for the class, then takes element 10,
    * which is the first reference.
    */
   public EClass getState() {
      if (stateEClass == null) {
         stateEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(47);
      }
      return stateEClass;
   }

   public EAttribute getState_StateType() {
      return (EAttribute) getState().getEStructuralFeatures().get(0);
   }

   public EAttribute getState_EntryAction() {
      return (EAttribute) getState().getEStructuralFeatures().get(1);
   }

   public EAttribute getState_ExitAction() {
      return (EAttribute) getState().getEStructuralFeatures().get(2);
   }

   public EAttribute getState_IsOverridden() {
      return (EAttribute) getState().getEStructuralFeatures().get(3);
   }

   public EAttribute getState_IsReferenceActivity() {
      return (EAttribute) getState().getEStructuralFeatures().get(4);
   }

   public EAttribute getState_FullNameInStatechart() {
      return (EAttribute) getState().getEStructuralFeatures().get(5);
   }

   public EAttribute getState_IsAnd() {
      return (EAttribute) getState().getEStructuralFeatures().get(6);
   }

   public EAttribute getState_IsCompound() {
      return (EAttribute) getState().getEStructuralFeatures().get(7);
   }

   public EAttribute getState_IsLeaf() {
      return (EAttribute) getState().getEStructuralFeatures().get(8);
   }

   public EAttribute getState_IsRoot() {
      return (EAttribute) getState().getEStructuralFeatures().get(9);
   }

   public EReference getState_NestedStatechart() {
      return (EReference) getState().getEStructuralFeatures().get(10);
   }

   public EReference getState_Statechart() {
      return (EReference) getState().getEStructuralFeatures().get(11);
   }

   public EReference getState_SubStateVertices() {
      return (EReference) getState().getEStructuralFeatures().get(12);
   }

   public EReference getState_DefaultTransition() {
      return (EReference) getState().getEStructuralFeatures().get(13);
   }

   public EReference getState_ReferenceToActivity() {
      return (EReference) getState().getEStructuralFeatures().get(14);
   }

   public EReference getState_InheritsFrom() {
      return (EReference) getState().getEStructuralFeatures().get(15);
   }

   public EReference getState_LogicalStates() {
      return (EReference) getState().getEStructuralFeatures().get(16);
   }

   public EReference getState_StaticReactions() {
      return (EReference) getState().getEStructuralFeatures().get(17);
   }

   public EReference getState_SubStates() {
      return (EReference) getState().getEStructuralFeatures().get(18);
   }

   public EReference getState_SendAction() {
      return (EReference) getState().getEStructuralFeatures().get(19);
   }

   /**
    * Index 48. Its three accessors are references, at slots 0 to 2.
    */
   public EClass getSwimlane() {
      if (swimlaneEClass == null) {
         swimlaneEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(48);
      }
      return swimlaneEClass;
   }

   public EReference getSwimlane_Represents() {
      return (EReference) getSwimlane().getEStructuralFeatures().get(0);
   }

   public EReference getSwimlane_Contents() {
      return (EReference) getSwimlane().getEStructuralFeatures().get(1);
   }

   public EReference getSwimlane_Swimlanes() {
      return (EReference) getSwimlane().getEStructuralFeatures().get(2);
   }

   /**
    * Index 49. Slot 0 is an attribute and slots 1 and 2 are references.
    */
   public EClass getFlowchart() {
      if (flowchartEClass == null) {
         flowchartEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(49);
      }
      return flowchartEClass;
   }

   public EAttribute getFlowchart_IsAnalysisOnly() {
      return (EAttribute) getFlowchart().getEStructuralFeatures().get(0);
   }

   public EReference getFlowchart_Swimlanes() {
      return (EReference) getFlowchart().getEStructuralFeatures().get(1);
   }

   public EReference getFlowchart_FlowchartDiagram() {
      return (EReference) getFlowchart().getEStructuralFeatures().get(2);
   }

   /**
    * Index 50, backing sixteen accessors: fourteen attributes at slots 0 to 13, then two
    * references at 14 and 15.
    */
   public EClass getOperation() {
      if (operationEClass == null) {
         operationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(50);
      }
      return operationEClass;
   }

   public EAttribute getOperation_Visibility() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(0);
   }

   public EAttribute getOperation_IsStatic() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(1);
   }

   public EAttribute getOperation_IsVirtual() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(2);
   }

   public EAttribute getOperation_IsConst() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(3);
   }

   public EAttribute getOperation_Body() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(4);
   }

   public EAttribute getOperation_IsCgDerived() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(5);
   }

   public EAttribute getOperation_IsCtor() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(6);
   }

   public EAttribute getOperation_IsDtor() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(7);
   }

   public EAttribute getOperation_Initializer() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(8);
   }

   public EAttribute getOperation_IsTrigger() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(9);
   }

   public EAttribute getOperation_IsFinal() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(10);
   }

   public EAttribute getOperation_IsAbstract() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(11);
   }

   public EAttribute getOperation_IsInline() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(12);
   }

   public EAttribute getOperation_ImplementationSignature() {
      return (EAttribute) getOperation().getEStructuralFeatures().get(13);
   }

   public EReference getOperation_Flowchart() {
      return (EReference) getOperation().getEStructuralFeatures().get(14);
   }

   public EReference getOperation_Returns() {
      return (EReference) getOperation().getEStructuralFeatures().get(15);
   }

   /**
    * Index 51. One attribute at slot 0 comes before two references at 1 and 2.
    */
   public EClass getAssociationClass() {
      if (associationClassEClass == null) {
         associationClassEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(51);
      }
      return associationClassEClass;
   }

   public EAttribute getAssociationClass_IsClass() {
      return (EAttribute) getAssociationClass().getEStructuralFeatures().get(0);
   }

   public EReference getAssociationClass_End1() {
      return (EReference) getAssociationClass().getEStructuralFeatures().get(1);
   }

   public EReference getAssociationClass_End2() {
      return (EReference) getAssociationClass().getEStructuralFeatures().get(2);
   }

   /**
    * Index 52, backing sixteen accessors: ten attributes at slots 0 to 9 and six references at 10
    * to 15.
    */
   public EClass getRelation() {
      if (relationEClass == null) {
         relationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(52);
      }
      return relationEClass;
   }

   public EAttribute getRelation_RelationRoleName() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(0);
   }

   public EAttribute getRelation_Multiplicity() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(1);
   }

   public EAttribute getRelation_Qualifier() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(2);
   }

   public EAttribute getRelation_RelationType() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(3);
   }

   public EAttribute getRelation_Visibility() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(4);
   }

   public EAttribute getRelation_IsSymmetric() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(5);
   }

   public EAttribute getRelation_RelationLinkName() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(6);
   }

   public EAttribute getRelation_RelationLabel() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(7);
   }

   public EAttribute getRelation_IsNavigable() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(8);
   }

   public EAttribute getRelation_IsTypelessObject() {
      return (EAttribute) getRelation().getEStructuralFeatures().get(9);
   }

   public EReference getRelation_OfClass() {
      return (EReference) getRelation().getEStructuralFeatures().get(10);
   }

   public EReference getRelation_OtherClass() {
      return (EReference) getRelation().getEStructuralFeatures().get(11);
   }

   public EReference getRelation_Inverse() {
      return (EReference) getRelation().getEStructuralFeatures().get(12);
   }

   public EReference getRelation_ObjectAsObjectType() {
      return (EReference) getRelation().getEStructuralFeatures().get(13);
   }

   public EReference getRelation_AssociationClass() {
      return (EReference) getRelation().getEStructuralFeatures().get(14);
   }

   public EReference getRelation_QualifierType() {
      return (EReference) getRelation().getEStructuralFeatures().get(15);
   }

   /**
    * Index 53. Attributes sit at slots 0 and 1 and references at 2 to 4.
    */
   public EClass getPort() {
      if (portEClass == null) {
         portEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(53);
      }
      return portEClass;
   }

   public EAttribute getPort_IsBehavioral() {
      return (EAttribute) getPort().getEStructuralFeatures().get(0);
   }

   public EAttribute getPort_IsReversed() {
      return (EAttribute) getPort().getEStructuralFeatures().get(1);
   }

   public EReference getPort_Contract() {
      return (EReference) getPort().getEStructuralFeatures().get(2);
   }

   public EReference getPort_RequiredInterfaces() {
      return (EReference) getPort().getEStructuralFeatures().get(3);
   }

   public EReference getPort_ProvidedInterfaces() {
      return (EReference) getPort().getEStructuralFeatures().get(4);
   }

   /**
    * Index 54. IsReversed is slot 1 on Port but slot 0 here, since each class counts only its own
    * declared features; slot 2 is a reference.
    */
   public EClass getSysMLPort() {
      if (sysMLPortEClass == null) {
         sysMLPortEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(54);
      }
      return sysMLPortEClass;
   }

   public EAttribute getSysMLPort_IsReversed() {
      return (EAttribute) getSysMLPort().getEStructuralFeatures().get(0);
   }

   public EAttribute getSysMLPort_PortDirection() {
      return (EAttribute) getSysMLPort().getEStructuralFeatures().get(1);
   }

   public EReference getSysMLPort_Type() {
      return (EReference) getSysMLPort().getEStructuralFeatures().get(2);
   }

   /**
    * Index 55, backing twelve accessors: four attributes at slots 0 to 3 and eight references at 4
    * to 11.
    */
   public EClass getLink() {
      if (linkEClass == null) {
         linkEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(55);
      }
      return linkEClass;
   }

   public EAttribute getLink_End1Name() {
      return (EAttribute) getLink().getEStructuralFeatures().get(0);
   }

   public EAttribute getLink_End2Name() {
      return (EAttribute) getLink().getEStructuralFeatures().get(1);
   }

   public EAttribute getLink_End1Multiplicity() {
      return (EAttribute) getLink().getEStructuralFeatures().get(2);
   }

   public EAttribute getLink_End2Multiplicity() {
      return (EAttribute) getLink().getEStructuralFeatures().get(3);
   }

   public EReference getLink_Instantiates() {
      return (EReference) getLink().getEStructuralFeatures().get(4);
   }

   public EReference getLink_From() {
      return (EReference) getLink().getEStructuralFeatures().get(5);
   }

   public EReference getLink_To() {
      return (EReference) getLink().getEStructuralFeatures().get(6);
   }

   public EReference getLink_Other() {
      return (EReference) getLink().getEStructuralFeatures().get(7);
   }

   public EReference getLink_FromPort() {
      return (EReference) getLink().getEStructuralFeatures().get(8);
   }

   public EReference getLink_ToPort() {
      return (EReference) getLink().getEStructuralFeatures().get(9);
   }

   public EReference getLink_FromSysMLPort() {
      return (EReference) getLink().getEStructuralFeatures().get(10);
   }

   public EReference getLink_ToSysMLPort() {
      return (EReference) getLink().getEStructuralFeatures().get(11);
   }

   /**
    * Index 56. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getAttributeValue() {
      if (attributeValueEClass == null) {
         attributeValueEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(56);
      }
      return attributeValueEClass;
   }

   public EAttribute getAttributeValue_Value() {
      return (EAttribute) getAttributeValue().getEStructuralFeatures().get(0);
   }

   public EReference getAttributeValue_Attribute() {
      return (EReference) getAttributeValue().getEStructuralFeatures().get(1);
   }

   /**
    * Index 57. One attribute at slot 0, then four references at 1 to 4.
    */
   public EClass getInstance() {
      if (instanceEClass == null) {
         instanceEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(57);
      }
      return instanceEClass;
   }

   public EAttribute getInstance_InitializerArguments() {
      return (EAttribute) getInstance().getEStructuralFeatures().get(0);
   }

   public EReference getInstance_InstantiatedBy() {
      return (EReference) getInstance().getEStructuralFeatures().get(1);
   }

   public EReference getInstance_InLinks() {
      return (EReference) getInstance().getEStructuralFeatures().get(2);
   }

   public EReference getInstance_OutLinks() {
      return (EReference) getInstance().getEStructuralFeatures().get(3);
   }

   public EReference getInstance_AttributeValues() {
      return (EReference) getInstance().getEStructuralFeatures().get(4);
   }

   /**
    * Index 58. One attribute at slot 0, then three references at 1 to 3.
    */
   public EClass getClassifierRole() {
      if (classifierRoleEClass == null) {
         classifierRoleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(58);
      }
      return classifierRoleEClass;
   }

   public EAttribute getClassifierRole_RoleType() {
      return (EAttribute) getClassifierRole().getEStructuralFeatures().get(0);
   }

   public EReference getClassifierRole_FormalClassifier() {
      return (EReference) getClassifierRole().getEStructuralFeatures().get(1);
   }

   public EReference getClassifierRole_ReferencedSequenceDiagram() {
      return (EReference) getClassifierRole().getEStructuralFeatures().get(2);
   }

   public EReference getClassifierRole_FormalInstance() {
      return (EReference) getClassifierRole().getEStructuralFeatures().get(3);
   }

   /**
    * Index 59. One attribute at slot 0, then two references at 1 and 2.
    */
   public EClass getAssociationRole() {
      if (associationRoleEClass == null) {
         associationRoleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(59);
      }
      return associationRoleEClass;
   }

   public EAttribute getAssociationRole_RoleType() {
      return (EAttribute) getAssociationRole().getEStructuralFeatures().get(0);
   }

   public EReference getAssociationRole_ClassifierRoles() {
      return (EReference) getAssociationRole().getEStructuralFeatures().get(1);
   }

   public EReference getAssociationRole_FormalRelations() {
      return (EReference) getAssociationRole().getEStructuralFeatures().get(2);
   }

   /**
    * Index 60. Its one accessor reads a reference at slot 0.
    */
   public EClass getExecutionOccurrence() {
      if (executionOccurrenceEClass == null) {
         executionOccurrenceEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(60);
      }
      return executionOccurrenceEClass;
   }

   public EReference getExecutionOccurrence_Message() {
      return (EReference) getExecutionOccurrence().getEStructuralFeatures().get(0);
   }

   /**
    * Index 61, backing fifteen accessors: attributes at slots 0 to 6 and references at 7 to 14.
    */
   public EClass getMessage() {
      if (messageEClass == null) {
         messageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(61);
      }
      return messageEClass;
   }

   public EAttribute getMessage_ActualParameterList() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(0);
   }

   public EAttribute getMessage_MessageType() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(1);
   }

   public EAttribute getMessage_SequenceNumber() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(2);
   }

   public EAttribute getMessage_ReturnValue() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(3);
   }

   public EAttribute getMessage_Condition() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(4);
   }

   public EAttribute getMessage_TimerValue() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(5);
   }

   public EAttribute getMessage_Signature() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(6);
   }

   /**
    * Message puts Source at slot 7 and Target at 8; on Transition the same pair sits at 12 and 11.
    */
   public EReference getMessage_Source() {
      return (EReference) getMessage().getEStructuralFeatures().get(7);
   }

   public EReference getMessage_Target() {
      return (EReference) getMessage().getEStructuralFeatures().get(8);
   }

   public EReference getMessage_FormalInterfaceItem() {
      return (EReference) getMessage().getEStructuralFeatures().get(9);
   }

   public EReference getMessage_CommunicationConnection() {
      return (EReference) getMessage().getEStructuralFeatures().get(10);
   }

   public EReference getMessage_SourceExecutionOccurrence() {
      return (EReference) getMessage().getEStructuralFeatures().get(11);
   }

   public EReference getMessage_TargetExecutionOccurrence() {
      return (EReference) getMessage().getEStructuralFeatures().get(12);
   }

   public EReference getMessage_FlowPort() {
      return (EReference) getMessage().getEStructuralFeatures().get(13);
   }

   public EReference getMessage_FormalType() {
      return (EReference) getMessage().getEStructuralFeatures().get(14);
   }

   /**
    * Index 62. Both accessors return references, at slots 0 and 1.
    */
   public EClass getInteractionOccurrence() {
      if (interactionOccurrenceEClass == null) {
         interactionOccurrenceEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(62);
      }
      return interactionOccurrenceEClass;
   }

   public EReference getInteractionOccurrence_ReferenceSequenceDiagram() {
      return (EReference) getInteractionOccurrence().getEStructuralFeatures().get(0);
   }

   public EReference getInteractionOccurrence_MessagePoints() {
      return (EReference) getInteractionOccurrence().getEStructuralFeatures().get(1);
   }

   /**
    * Index 63. Its one accessor reads an attribute at slot 0.
    */
   public EClass getInteractionOperand() {
      if (interactionOperandEClass == null) {
         interactionOperandEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(63);
      }
      return interactionOperandEClass;
   }

   public EAttribute getInteractionOperand_InteractionConstraint() {
      return (EAttribute) getInteractionOperand().getEStructuralFeatures().get(0);
   }

   /**
    * Index 64. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getInteractionOperator() {
      if (interactionOperatorEClass == null) {
         interactionOperatorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(64);
      }
      return interactionOperatorEClass;
   }

   public EAttribute getInteractionOperator_InteractionType() {
      return (EAttribute) getInteractionOperator().getEStructuralFeatures().get(0);
   }

   public EReference getInteractionOperator_InteractionOperands() {
      return (EReference) getInteractionOperator().getEStructuralFeatures().get(1);
   }

   /**
    * Index 65. One attribute at slot 0, then four references at 1 to 4.
    */
   public EClass getMessagePoint() {
      if (messagePointEClass == null) {
         messagePointEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(65);
      }
      return messagePointEClass;
   }

   public EAttribute getMessagePoint_Type() {
      return (EAttribute) getMessagePoint().getEStructuralFeatures().get(0);
   }

   public EReference getMessagePoint_Message() {
      return (EReference) getMessagePoint().getEStructuralFeatures().get(1);
   }

   public EReference getMessagePoint_InteractionOccurrence() {
      return (EReference) getMessagePoint().getEStructuralFeatures().get(2);
   }

   public EReference getMessagePoint_InteractionOperator() {
      return (EReference) getMessagePoint().getEStructuralFeatures().get(3);
   }

   public EReference getMessagePoint_ClassifierRole() {
      return (EReference) getMessagePoint().getEStructuralFeatures().get(4);
   }

   /**
    * Index 66, backing ten accessors: attributes at slots 0 to 2 and references at 3 to 9.
    */
   public EClass getCollaboration() {
      if (collaborationEClass == null) {
         collaborationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(66);
      }
      return collaborationEClass;
   }

   public EAttribute getCollaboration_ActivationCondition() {
      return (EAttribute) getCollaboration().getEStructuralFeatures().get(0);
   }

   public EAttribute getCollaboration_ActivationMode() {
      return (EAttribute) getCollaboration().getEStructuralFeatures().get(1);
   }

   public EAttribute getCollaboration_Mode() {
      return (EAttribute) getCollaboration().getEStructuralFeatures().get(2);
   }

   public EReference getCollaboration_Classifier() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(3);
   }

   public EReference getCollaboration_Associations() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(4);
   }

   public EReference getCollaboration_Messages() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(5);
   }

   public EReference getCollaboration_MessagePoints() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(6);
   }

   public EReference getCollaboration_InteractionOccurrences() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(7);
   }

   public EReference getCollaboration_ExecutionOccurrences() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(8);
   }

   public EReference getCollaboration_InteractionOperators() {
      return (EReference) getCollaboration().getEStructuralFeatures().get(9);
   }

   /**
    * Index 67. Three attributes at slots 0 to 2, then one reference at 3.
    */
   public EClass getUseCase() {
      if (useCaseEClass == null) {
         useCaseEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(67);
      }
      return useCaseEClass;
   }

   public EAttribute getUseCase_EntryPoints() {
      return (EAttribute) getUseCase().getEStructuralFeatures().get(0);
   }

   public EAttribute getUseCase_ExtensionPoints() {
      return (EAttribute) getUseCase().getEStructuralFeatures().get(1);
   }

   public EAttribute getUseCase_IsBehaviorOverriden() {
      return (EAttribute) getUseCase().getEStructuralFeatures().get(2);
   }

   public EReference getUseCase_DescribingDiagrams() {
      return (EReference) getUseCase().getEStructuralFeatures().get(3);
   }

   /**
    * Index 68, backing eleven accessors: ten attributes at slots 0 to 9 and one reference at 10.
    */
   public EClass getUnit() {
      if (unitEClass == null) {
         unitEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(68);
      }
      return unitEClass;
   }

   public EAttribute getUnit_CMHeader() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(0);
   }

   public EAttribute getUnit_Filename() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(1);
   }

   public EAttribute getUnit_CurrentDirectory() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(2);
   }

   public EAttribute getUnit_IsStub() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(3);
   }

   public EAttribute getUnit_IncludeInNextLoad() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(4);
   }

   public EAttribute getUnit_IsReadOnly() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(5);
   }

   public EAttribute getUnit_IsSeparateSaveUnit() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(6);
   }

   public EAttribute getUnit_Language() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(7);
   }

   public EAttribute getUnit_LastModifiedTime() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(8);
   }

   public EAttribute getUnit_IsReferenceUnit() {
      return (EAttribute) getUnit().getEStructuralFeatures().get(9);
   }

   public EReference getUnit_StructureDiagrams() {
      return (EReference) getUnit().getEStructuralFeatures().get(10);
   }

   /**
    * Index 69, backing twenty-three accessors: twenty attributes at slots 0 to 19 and three
    * references at 20 to 22.
    */
   public EClass getConfiguration() {
      if (configurationEClass == null) {
         configurationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(69);
      }
      return configurationEClass;
   }

   public EAttribute getConfiguration_CompilerSwitches() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(0);
   }

   public EAttribute getConfiguration_LinkSwitches() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(1);
   }

   public EAttribute getConfiguration_Libraries() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(2);
   }

   public EAttribute getConfiguration_AdditionalSources() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(3);
   }

   public EAttribute getConfiguration_StandardHeaders() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(4);
   }

   public EAttribute getConfiguration_IncludePath() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(5);
   }

   public EAttribute getConfiguration_InitializationCode() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(6);
   }

   public EAttribute getConfiguration_ScopeType() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(7);
   }

   public EAttribute getConfiguration_InstrumentationType() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(8);
   }

   public EAttribute getConfiguration_TimeModel() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(9);
   }

   public EAttribute getConfiguration_StatechartImplementation() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(10);
   }

   public EAttribute getConfiguration_BuildSet() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(11);
   }

   public EAttribute getConfiguration_AllElementsInInstrumentationScope() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(12);
   }

   public EAttribute getConfiguration_GenerateCodeForActors() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(13);
   }

   public EAttribute getConfiguration_Path() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(14);
   }

   public EAttribute getConfiguration_Directory() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(15);
   }

   public EAttribute getConfiguration_MainName() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(16);
   }

   public EAttribute getConfiguration_MakefileName() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(17);
   }

   public EAttribute getConfiguration_TargetName() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(18);
   }

   public EAttribute getConfiguration_ExecutableName() {
      return (EAttribute) getConfiguration().getEStructuralFeatures().get(19);
   }

   /**
    * This is the first reference in the class, so the cast changes from EAttribute to EReference
    * at slot 20.
    */
   public EReference getConfiguration_InstrumentationScope() {
      return (EReference) getConfiguration().getEStructuralFeatures().get(20);
   }

   public EReference getConfiguration_InitialInstances() {
      return (EReference) getConfiguration().getEStructuralFeatures().get(21);
   }

   public EReference getConfiguration_Component() {
      return (EReference) getConfiguration().getEStructuralFeatures().get(22);
   }

   /**
    * Index 70, backing twelve accessors: seven attributes at slots 0 to 6 and five references at 7
    * to 11.
    */
   public EClass getComponent() {
      if (componentEClass == null) {
         componentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(70);
      }
      return componentEClass;
   }

   public EAttribute getComponent_BuildType() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(0);
   }

   public EAttribute getComponent_Libraries() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(1);
   }

   public EAttribute getComponent_AdditionalSources() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(2);
   }

   public EAttribute getComponent_StandardHeaders() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(3);
   }

   public EAttribute getComponent_IncludePath() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(4);
   }

   public EAttribute getComponent_ScopeBySelectedElements() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(5);
   }

   public EAttribute getComponent_Path() {
      return (EAttribute) getComponent().getEStructuralFeatures().get(6);
   }

   public EReference getComponent_ScopeElements() {
      return (EReference) getComponent().getEStructuralFeatures().get(7);
   }

   public EReference getComponent_NestedComponents() {
      return (EReference) getComponent().getEStructuralFeatures().get(8);
   }

   public EReference getComponent_Files() {
      return (EReference) getComponent().getEStructuralFeatures().get(9);
   }

   public EReference getComponent_Configurations() {
      return (EReference) getComponent().getEStructuralFeatures().get(10);
   }

   public EReference getComponent_VariationPoints() {
      return (EReference) getComponent().getEStructuralFeatures().get(11);
   }

   /**
    * Index 71, with no feature accessors.
    */
   public EClass getProfile() {
      if (profileEClass == null) {
         profileEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(71);
      }
      return profileEClass;
   }

   /**
    * Index 72. Its one accessor reads an attribute at slot 0.
    */
   public EClass getEnumerationLiteral() {
      if (enumerationLiteralEClass == null) {
         enumerationLiteralEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(72);
      }
      return enumerationLiteralEClass;
   }

   public EAttribute getEnumerationLiteral_Value() {
      return (EAttribute) getEnumerationLiteral().getEStructuralFeatures().get(0);
   }

   /**
    * Index 73, backing twenty-five accessors: twenty-three attributes at slots 0 to 22 and two
    * references at 23 and 24.
    */
   public EClass getType() {
      if (typeEClass == null) {
         typeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(73);
      }
      return typeEClass;
   }

   public EAttribute getType_IsTypedef() {
      return (EAttribute) getType().getEStructuralFeatures().get(0);
   }

   public EAttribute getType_IsPredefined() {
      return (EAttribute) getType().getEStructuralFeatures().get(1);
   }

   public EAttribute getType_Declaration() {
      return (EAttribute) getType().getEStructuralFeatures().get(2);
   }

   public EAttribute getType_Kind() {
      return (EAttribute) getType().getEStructuralFeatures().get(3);
   }

   public EAttribute getType_TypedefMultiplicity() {
      return (EAttribute) getType().getEStructuralFeatures().get(4);
   }

   public EAttribute getType_IsTypedefOrdered() {
      return (EAttribute) getType().getEStructuralFeatures().get(5);
   }

   public EAttribute getType_IsTypedefReference() {
      return (EAttribute) getType().getEStructuralFeatures().get(6);
   }

   public EAttribute getType_IsTypedefConstant() {
      return (EAttribute) getType().getEStructuralFeatures().get(7);
   }

   public EAttribute getType_IsArray() {
      return (EAttribute) getType().getEStructuralFeatures().get(8);
   }

   public EAttribute getType_IsEnum() {
      return (EAttribute) getType().getEStructuralFeatures().get(9);
   }

   public EAttribute getType_IsImplicit() {
      return (EAttribute) getType().getEStructuralFeatures().get(10);
   }

   public EAttribute getType_IsKindEnumeration() {
      return (EAttribute) getType().getEStructuralFeatures().get(11);
   }

   public EAttribute getType_IsKindLanguage() {
      return (EAttribute) getType().getEStructuralFeatures().get(12);
   }

   public EAttribute getType_IsKindStructure() {
      return (EAttribute) getType().getEStructuralFeatures().get(13);
   }

   public EAttribute getType_IsKindTypedef() {
      return (EAttribute) getType().getEStructuralFeatures().get(14);
   }

   public EAttribute getType_IsKindUnion() {
      return (EAttribute) getType().getEStructuralFeatures().get(15);
   }

   public EAttribute getType_IsPointer() {
      return (EAttribute) getType().getEStructuralFeatures().get(16);
   }

   public EAttribute getType_IsPointerToPointer() {
      return (EAttribute) getType().getEStructuralFeatures().get(17);
   }

   public EAttribute getType_IsReference() {
      return (EAttribute) getType().getEStructuralFeatures().get(18);
   }

   public EAttribute getType_IsReferenceToPointer() {
      return (EAttribute) getType().getEStructuralFeatures().get(19);
   }

   public EAttribute getType_IsStruct() {
      return (EAttribute) getType().getEStructuralFeatures().get(20);
   }

   public EAttribute getType_IsTemplate() {
      return (EAttribute) getType().getEStructuralFeatures().get(21);
   }

   public EAttribute getType_IsUnion() {
      return (EAttribute) getType().getEStructuralFeatures().get(22);
   }

   /**
    * The first reference in this class, at slot 23, after the long run of attributes.
    */
   public EReference getType_TypedefBaseType() {
      return (EReference) getType().getEStructuralFeatures().get(23);
   }

   public EReference getType_EnumerationLiterals() {
      return (EReference) getType().getEStructuralFeatures().get(24);
   }

   /**
    * Index 74. Both accessors return references, at slots 0 and 1.
    */
   public EClass getComponentInstance() {
      if (componentInstanceEClass == null) {
         componentInstanceEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(74);
      }
      return componentInstanceEClass;
   }

   public EReference getComponentInstance_ComponentType() {
      return (EReference) getComponentInstance().getEStructuralFeatures().get(0);
   }

   public EReference getComponentInstance_Node() {
      return (EReference) getComponentInstance().getEStructuralFeatures().get(1);
   }

   /**
    * Index 75. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getNode() {
      if (nodeEClass == null) {
         nodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(75);
      }
      return nodeEClass;
   }

   public EAttribute getNode_CPUtype() {
      return (EAttribute) getNode().getEStructuralFeatures().get(0);
   }

   public EReference getNode_ComponentInstances() {
      return (EReference) getNode().getEStructuralFeatures().get(1);
   }

   /**
    * Index 76, with no feature accessors.
    */
   public EClass getModule() {
      if (moduleEClass == null) {
         moduleEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(76);
      }
      return moduleEClass;
   }

   /**
    * Index 77. One attribute at slot 0, then seven references at 1 to 7.
    */
   public EClass getFlow() {
      if (flowEClass == null) {
         flowEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(77);
      }
      return flowEClass;
   }

   public EAttribute getFlow_Direction() {
      return (EAttribute) getFlow().getEStructuralFeatures().get(0);
   }

   public EReference getFlow_Conveyed() {
      return (EReference) getFlow().getEStructuralFeatures().get(1);
   }

   public EReference getFlow_End1() {
      return (EReference) getFlow().getEStructuralFeatures().get(2);
   }

   public EReference getFlow_End2() {
      return (EReference) getFlow().getEStructuralFeatures().get(3);
   }

   public EReference getFlow_End1Port() {
      return (EReference) getFlow().getEStructuralFeatures().get(4);
   }

   public EReference getFlow_End2Port() {
      return (EReference) getFlow().getEStructuralFeatures().get(5);
   }

   public EReference getFlow_End1SysMLPort() {
      return (EReference) getFlow().getEStructuralFeatures().get(6);
   }

   public EReference getFlow_End2SysMLPort() {
      return (EReference) getFlow().getEStructuralFeatures().get(7);
   }

   /**
    * Index 78. Its one accessor reads a reference at slot 0.
    */
   public EClass getFlowItem() {
      if (flowItemEClass == null) {
         flowItemEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(78);
      }
      return flowItemEClass;
   }

   public EReference getFlowItem_Represented() {
      return (EReference) getFlowItem().getEStructuralFeatures().get(0);
   }

   /**
    * Index 79, backing twenty-seven accessors: two attributes at slots 0 and 1, then twenty-five
    * references at 2 to 26. As an example, getPackage_Classes reads slot 7.
    */
   public EClass getPackage() {
      if (packageEClass == null) {
         packageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(79);
      }
      return packageEClass;
   }

   public EAttribute getPackage_EventsBaseId() {
      return (EAttribute) getPackage().getEStructuralFeatures().get(0);
   }

   public EAttribute getPackage_SavedInSeperateDirectory() {
      return (EAttribute) getPackage().getEStructuralFeatures().get(1);
   }

   public EReference getPackage_NestedClassifiers() {
      return (EReference) getPackage().getEStructuralFeatures().get(2);
   }

   public EReference getPackage_ObjectModelDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(3);
   }

   public EReference getPackage_SequenceDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(4);
   }

   public EReference getPackage_UseCaseDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(5);
   }

   public EReference getPackage_Packages() {
      return (EReference) getPackage().getEStructuralFeatures().get(6);
   }

   public EReference getPackage_Classes() {
      return (EReference) getPackage().getEStructuralFeatures().get(7);
   }

   public EReference getPackage_Actors() {
      return (EReference) getPackage().getEStructuralFeatures().get(8);
   }

   public EReference getPackage_UseCases() {
      return (EReference) getPackage().getEStructuralFeatures().get(9);
   }

   public EReference getPackage_Types() {
      return (EReference) getPackage().getEStructuralFeatures().get(10);
   }

   public EReference getPackage_Events() {
      return (EReference) getPackage().getEStructuralFeatures().get(11);
   }

   public EReference getPackage_GlobalVariables() {
      return (EReference) getPackage().getEStructuralFeatures().get(12);
   }

   public EReference getPackage_GlobalFunctions() {
      return (EReference) getPackage().getEStructuralFeatures().get(13);
   }

   public EReference getPackage_GlobalObjects() {
      return (EReference) getPackage().getEStructuralFeatures().get(14);
   }

   public EReference getPackage_CollaborationDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(15);
   }

   public EReference getPackage_ComponentDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(16);
   }

   public EReference getPackage_Nodes() {
      return (EReference) getPackage().getEStructuralFeatures().get(17);
   }

   public EReference getPackage_DeploymentDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(18);
   }

   public EReference getPackage_Links() {
      return (EReference) getPackage().getEStructuralFeatures().get(19);
   }

   public EReference getPackage_Modules() {
      return (EReference) getPackage().getEStructuralFeatures().get(20);
   }

   public EReference getPackage_NestedComponents() {
      return (EReference) getPackage().getEStructuralFeatures().get(21);
   }

   public EReference getPackage_Flows() {
      return (EReference) getPackage().getEStructuralFeatures().get(22);
   }

   public EReference getPackage_FlowItems() {
      return (EReference) getPackage().getEStructuralFeatures().get(23);
   }

   public EReference getPackage_UserDefinedStereotypes() {
      return (EReference) getPackage().getEStructuralFeatures().get(24);
   }

   public EReference getPackage_BehavioralDiagrams() {
      return (EReference) getPackage().getEStructuralFeatures().get(25);
   }

   public EReference getPackage_InstanceSpecifications() {
      return (EReference) getPackage().getEStructuralFeatures().get(26);
   }

   /**
    * Index 80. One attribute at slot 0, then six references at 1 to 6.
    */
   public EClass getProject() {
      if (projectEClass == null) {
         projectEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(80);
      }
      return projectEClass;
   }

   public EAttribute getProject_DefaultDirectoryScheme() {
      return (EAttribute) getProject().getEStructuralFeatures().get(0);
   }

   public EReference getProject_AllStereotypes() {
      return (EReference) getProject().getEStructuralFeatures().get(1);
   }

   public EReference getProject_Components() {
      return (EReference) getProject().getEStructuralFeatures().get(2);
   }

   public EReference getProject_ActiveComponent() {
      return (EReference) getProject().getEStructuralFeatures().get(3);
   }

   public EReference getProject_ActiveConfiguration() {
      return (EReference) getProject().getEStructuralFeatures().get(4);
   }

   public EReference getProject_Profiles() {
      return (EReference) getProject().getEStructuralFeatures().get(5);
   }

   public EReference getProject_CgSimplifiedModelPackage() {
      return (EReference) getProject().getEStructuralFeatures().get(6);
   }

   /**
    * Index 81. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getTemplateInstantiationParameter() {
      if (templateInstantiationParameterEClass == null) {
         templateInstantiationParameterEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(81);
      }
      return templateInstantiationParameterEClass;
   }

   public EAttribute getTemplateInstantiationParameter_ArgValue() {
      return (EAttribute) getTemplateInstantiationParameter().getEStructuralFeatures().get(0);
   }

   public EReference getTemplateInstantiationParameter_Type() {
      return (EReference) getTemplateInstantiationParameter().getEStructuralFeatures().get(1);
   }

   /**
    * Index 82. Its one accessor reads a reference at slot 0.
    */
   public EClass getTemplateInstantiation() {
      if (templateInstantiationEClass == null) {
         templateInstantiationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(82);
      }
      return templateInstantiationEClass;
   }

   public EReference getTemplateInstantiation_TemplateInstantiationParameters() {
      return (EReference) getTemplateInstantiation().getEStructuralFeatures().get(0);
   }

   /**
    * Index 83. Its one accessor reads a reference at slot 0.
    */
   public EClass getConstraint() {
      if (constraintEClass == null) {
         constraintEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(83);
      }
      return constraintEClass;
   }

   public EReference getConstraint_ConstraintsByMe() {
      return (EReference) getConstraint().getEStructuralFeatures().get(0);
   }

   /**
    * Index 84. Two attributes at slots 0 and 1, then one reference at 2.
    */
   public EClass getAnnotation() {
      if (annotationEClass == null) {
         annotationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(84);
      }
      return annotationEClass;
   }

   public EAttribute getAnnotation_Body() {
      return (EAttribute) getAnnotation().getEStructuralFeatures().get(0);
   }

   public EAttribute getAnnotation_Specification() {
      return (EAttribute) getAnnotation().getEStructuralFeatures().get(1);
   }

   public EReference getAnnotation_AnchoredByMe() {
      return (EReference) getAnnotation().getEStructuralFeatures().get(2);
   }

   /**
    * Index 85. Both accessors return references, at slots 0 and 1.
    */
   public EClass getTemplateParameter() {
      if (templateParameterEClass == null) {
         templateParameterEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(85);
      }
      return templateParameterEClass;
   }

   public EReference getTemplateParameter_TypeName() {
      return (EReference) getTemplateParameter().getEStructuralFeatures().get(0);
   }

   public EReference getTemplateParameter_Representative() {
      return (EReference) getTemplateParameter().getEStructuralFeatures().get(1);
   }

   /**
    * Index 86. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getHyperLink() {
      if (hyperLinkEClass == null) {
         hyperLinkEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(86);
      }
      return hyperLinkEClass;
   }

   public EAttribute getHyperLink_URL() {
      return (EAttribute) getHyperLink().getEStructuralFeatures().get(0);
   }

   public EReference getHyperLink_Target() {
      return (EReference) getHyperLink().getEStructuralFeatures().get(1);
   }

   /**
    * Index 87. Both accessors return references, at slots 0 and 1.
    */
   public EClass getDependency() {
      if (dependencyEClass == null) {
         dependencyEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(87);
      }
      return dependencyEClass;
   }

   public EReference getDependency_DependsOn() {
      return (EReference) getDependency().getEStructuralFeatures().get(0);
   }

   public EReference getDependency_Dependent() {
      return (EReference) getDependency().getEStructuralFeatures().get(1);
   }

   /**
    * Index 88, with no feature accessors.
    */
   public EClass getValueSpecification() {
      if (valueSpecificationEClass == null) {
         valueSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(88);
      }
      return valueSpecificationEClass;
   }

   /**
    * Index 89. Three attributes at slots 0 to 2, then three references at 3 to 5.
    */
   public EClass getTag() {
      if (tagEClass == null) {
         tagEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(89);
      }
      return tagEClass;
   }

   public EAttribute getTag_TagMetaClass() {
      return (EAttribute) getTag().getEStructuralFeatures().get(0);
   }

   public EAttribute getTag_Value() {
      return (EAttribute) getTag().getEStructuralFeatures().get(1);
   }

   public EAttribute getTag_Multiplicity() {
      return (EAttribute) getTag().getEStructuralFeatures().get(2);
   }

   public EReference getTag_FromProfile() {
      return (EReference) getTag().getEStructuralFeatures().get(3);
   }

   public EReference getTag_Base() {
      return (EReference) getTag().getEStructuralFeatures().get(4);
   }

   public EReference getTag_ValueSpecification() {
      return (EReference) getTag().getEStructuralFeatures().get(5);
   }

   /**
    * Index 90. Its one accessor reads an attribute at slot 0.
    */
   public EClass getControlledFile() {
      if (controlledFileEClass == null) {
         controlledFileEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(90);
      }
      return controlledFileEClass;
   }

   public EAttribute getControlledFile_FullPathFileName() {
      return (EAttribute) getControlledFile().getEStructuralFeatures().get(0);
   }

   /**
    * Index 91. Key is slot 0 and Value slot 1, the same layout as GraphicalProperty, but the two
    * are resolved separately through their own classes.
    */
   public EClass getProperty() {
      if (propertyEClass == null) {
         propertyEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(91);
      }
      return propertyEClass;
   }

   public EAttribute getProperty_Key() {
      return (EAttribute) getProperty().getEStructuralFeatures().get(0);
   }

   public EAttribute getProperty_Value() {
      return (EAttribute) getProperty().getEStructuralFeatures().get(1);
   }

   /**
    * Index 92, the class with the most accessors here, thirty-four: attributes at slots 0 to 14
    * and references at 15 to 33. These positions count only the features declared on this class.
    */
   public EClass getModelElement() {
      if (modelElementEClass == null) {
         modelElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(92);
      }
      return modelElementEClass;
   }

   public EAttribute getModelElement_Name() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(0);
   }

   public EAttribute getModelElement_Description() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(1);
   }

   public EAttribute getModelElement_MetaClass() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(2);
   }

   public EAttribute getModelElement_RequirementTraceabilityHandle() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(3);
   }

   public EAttribute getModelElement_GUID() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(4);
   }

   public EAttribute getModelElement_DisplayName() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(5);
   }

   public EAttribute getModelElement_IsShowDisplayName() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(6);
   }

   public EAttribute getModelElement_DescriptionRTF() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(7);
   }

   public EAttribute getModelElement_DescriptionHTML() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(8);
   }

   public EAttribute getModelElement_IsExternal() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(9);
   }

   public EAttribute getModelElement_UserDefinedMetaClass() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(10);
   }

   public EAttribute getModelElement_IsUnresolved() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(11);
   }

   public EAttribute getModelElement_InterfaceName() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(12);
   }

   public EAttribute getModelElement_FullPathName() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(13);
   }

   public EAttribute getModelElement_IsATemplate() {
      return (EAttribute) getModelElement().getEStructuralFeatures().get(14);
   }

   /**
    * Slot 15 is where the references begin, so the casts from here to slot 33 are to EReference.
    */
   public EReference getModelElement_Owner() {
      return (EReference) getModelElement().getEStructuralFeatures().get(15);
   }

   public EReference getModelElement_Project() {
      return (EReference) getModelElement().getEStructuralFeatures().get(16);
   }

   public EReference getModelElement_Stereotype() {
      return (EReference) getModelElement().getEStructuralFeatures().get(17);
   }

   public EReference getModelElement_Ti() {
      return (EReference) getModelElement().getEStructuralFeatures().get(18);
   }

   public EReference getModelElement_OfTemplate() {
      return (EReference) getModelElement().getEStructuralFeatures().get(19);
   }

   public EReference getModelElement_Constraints() {
      return (EReference) getModelElement().getEStructuralFeatures().get(20);
   }

   public EReference getModelElement_ConstraintsByHim() {
      return (EReference) getModelElement().getEStructuralFeatures().get(21);
   }

   public EReference getModelElement_TemplateParameters() {
      return (EReference) getModelElement().getEStructuralFeatures().get(22);
   }

   public EReference getModelElement_MainDiagram() {
      return (EReference) getModelElement().getEStructuralFeatures().get(23);
   }

   public EReference getModelElement_Annotations() {
      return (EReference) getModelElement().getEStructuralFeatures().get(24);
   }

   public EReference getModelElement_Dependencies() {
      return (EReference) getModelElement().getEStructuralFeatures().get(25);
   }

   public EReference getModelElement_HyperLinks() {
      return (EReference) getModelElement().getEStructuralFeatures().get(26);
   }

   public EReference getModelElement_LocalTags() {
      return (EReference) getModelElement().getEStructuralFeatures().get(27);
   }

   public EReference getModelElement_AllTags() {
      return (EReference) getModelElement().getEStructuralFeatures().get(28);
   }

   public EReference getModelElement_References() {
      return (EReference) getModelElement().getEStructuralFeatures().get(29);
   }

   public EReference getModelElement_ControlledFiles() {
      return (EReference) getModelElement().getEStructuralFeatures().get(30);
   }

   public EReference getModelElement_Stereotypes() {
      return (EReference) getModelElement().getEStructuralFeatures().get(31);
   }

   public EReference getModelElement_Properties() {
      return (EReference) getModelElement().getEStructuralFeatures().get(32);
   }

   public EReference getModelElement_OwnedDependencies() {
      return (EReference) getModelElement().getEStructuralFeatures().get(33);
   }

   /**
    * Index 93. Three attributes at slots 0 to 2, then two references at 3 and 4.
    */
   public EClass getGeneralization() {
      if (generalizationEClass == null) {
         generalizationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(93);
      }
      return generalizationEClass;
   }

   public EAttribute getGeneralization_Visibility() {
      return (EAttribute) getGeneralization().getEStructuralFeatures().get(0);
   }

   public EAttribute getGeneralization_IsVirtual() {
      return (EAttribute) getGeneralization().getEStructuralFeatures().get(1);
   }

   public EAttribute getGeneralization_ExtensionPoint() {
      return (EAttribute) getGeneralization().getEStructuralFeatures().get(2);
   }

   public EReference getGeneralization_BaseClass() {
      return (EReference) getGeneralization().getEStructuralFeatures().get(3);
   }

   public EReference getGeneralization_DerivedClass() {
      return (EReference) getGeneralization().getEStructuralFeatures().get(4);
   }

   /**
    * Index 94. Its seventeen accessors are all references, at slots 0 to 16, with no attributes at
    * all.
    */
   public EClass getClassifier() {
      if (classifierEClass == null) {
         classifierEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(94);
      }
      return classifierEClass;
   }

   public EReference getClassifier_Attributes() {
      return (EReference) getClassifier().getEStructuralFeatures().get(0);
   }

   public EReference getClassifier_InterfaceItems() {
      return (EReference) getClassifier().getEStructuralFeatures().get(1);
   }

   public EReference getClassifier_Operations() {
      return (EReference) getClassifier().getEStructuralFeatures().get(2);
   }

   public EReference getClassifier_Relations() {
      return (EReference) getClassifier().getEStructuralFeatures().get(3);
   }

   public EReference getClassifier_NestedClassifiers() {
      return (EReference) getClassifier().getEStructuralFeatures().get(4);
   }

   public EReference getClassifier_Statechart() {
      return (EReference) getClassifier().getEStructuralFeatures().get(5);
   }

   public EReference getClassifier_ActivityDiagram() {
      return (EReference) getClassifier().getEStructuralFeatures().get(6);
   }

   public EReference getClassifier_Links() {
      return (EReference) getClassifier().getEStructuralFeatures().get(7);
   }

   public EReference getClassifier_Flows() {
      return (EReference) getClassifier().getEStructuralFeatures().get(8);
   }

   public EReference getClassifier_FlowItems() {
      return (EReference) getClassifier().getEStructuralFeatures().get(9);
   }

   public EReference getClassifier_Ports() {
      return (EReference) getClassifier().getEStructuralFeatures().get(10);
   }

   public EReference getClassifier_DerivedClassifiers() {
      return (EReference) getClassifier().getEStructuralFeatures().get(11);
   }

   public EReference getClassifier_BaseClassifiers() {
      return (EReference) getClassifier().getEStructuralFeatures().get(12);
   }

   public EReference getClassifier_Generalizations() {
      return (EReference) getClassifier().getEStructuralFeatures().get(13);
   }

   public EReference getClassifier_BehavioralDiagrams() {
      return (EReference) getClassifier().getEStructuralFeatures().get(14);
   }

   public EReference getClassifier_SequenceDiagrams() {
      return (EReference) getClassifier().getEStructuralFeatures().get(15);
   }

   public EReference getClassifier_ObjectModelDiagrams() {
      return (EReference) getClassifier().getEStructuralFeatures().get(16);
   }

   /**
    * Index 95, backing thirteen accessors: seven attributes at slots 0 to 6 and six references at
    * 7 to 12.
    */
   public EClass getApplication() {
      if (applicationEClass == null) {
         applicationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(95);
      }
      return applicationEClass;
   }

   public EAttribute getApplication_Language() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(0);
   }

   public EAttribute getApplication_ToolSet() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(1);
   }

   public EAttribute getApplication_BuildNo() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(2);
   }

   public EAttribute getApplication_SerialNo() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(3);
   }

   public EAttribute getApplication_OMROOT() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(4);
   }

   public EAttribute getApplication_IsHiddenUI() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(5);
   }

   public EAttribute getApplication_Version() {
      return (EAttribute) getApplication().getEStructuralFeatures().get(6);
   }

   public EReference getApplication_Projects() {
      return (EReference) getApplication().getEStructuralFeatures().get(7);
   }

   public EReference getApplication_ActiveProject() {
      return (EReference) getApplication().getEStructuralFeatures().get(8);
   }

   public EReference getApplication_FactoryProperties() {
      return (EReference) getApplication().getEStructuralFeatures().get(9);
   }

   public EReference getApplication_SiteProperties() {
      return (EReference) getApplication().getEStructuralFeatures().get(10);
   }

   public EReference getApplication_SelectedElements() {
      return (EReference) getApplication().getEStructuralFeatures().get(11);
   }

   public EReference getApplication_SelectedElement() {
      return (EReference) getApplication().getEStructuralFeatures().get(12);
   }

   /**
    * Index 96. Its one accessor reads an attribute at slot 0.
    */
   public EClass getASCIIFile() {
      if (asciiFileEClass == null) {
         asciiFileEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(96);
      }
      return asciiFileEClass;
   }

   public EAttribute getASCIIFile_InterfaceName() {
      return (EAttribute) getASCIIFile().getEStructuralFeatures().get(0);
   }

   /**
    * Index 97. Its one accessor reads a reference at slot 0.
    */
   public EClass getCallOperation() {
      if (callOperationEClass == null) {
         callOperationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(97);
      }
      return callOperationEClass;
   }

   public EReference getCallOperation_Operation() {
      return (EReference) getCallOperation().getEStructuralFeatures().get(0);
   }

   /**
    * Index 98, with no feature accessors.
    */
   public EClass getComment() {
      if (commentEClass == null) {
         commentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(98);
      }
      return commentEClass;
   }

   /**
    * Index 99. One attribute at slot 0, then three references at 1 to 3.
    */
   public EClass getConnector() {
      if (connectorEClass == null) {
         connectorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(99);
      }
      return connectorEClass;
   }

   public EAttribute getConnector_ConnectorType() {
      return (EAttribute) getConnector().getEStructuralFeatures().get(0);
   }

   public EReference getConnector_DerivedInEdges() {
      return (EReference) getConnector().getEStructuralFeatures().get(1);
   }

   public EReference getConnector_DerivedOutEdge() {
      return (EReference) getConnector().getEStructuralFeatures().get(2);
   }

   public EReference getConnector_OfState() {
      return (EReference) getConnector().getEStructuralFeatures().get(3);
   }

   /**
    * Index 100. Its one accessor reads a reference at slot 0.
    */
   public EClass getEventReception() {
      if (eventReceptionEClass == null) {
         eventReceptionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(100);
      }
      return eventReceptionEClass;
   }

   public EReference getEventReception_Event() {
      return (EReference) getEventReception().getEStructuralFeatures().get(0);
   }

   /**
    * Index 101. Its seven accessors are all attributes, at slots 0 to 6.
    */
   public EClass getImageMap() {
      if (imageMapEClass == null) {
         imageMapEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(101);
      }
      return imageMapEClass;
   }

   public EAttribute getImageMap_Shape() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(0);
   }

   public EAttribute getImageMap_Points() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(1);
   }

   public EAttribute getImageMap_Target() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(2);
   }

   public EAttribute getImageMap_Name() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(3);
   }

   public EAttribute getImageMap_IsGUID() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(4);
   }

   public EAttribute getImageMap_PictureFileName() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(5);
   }

   public EAttribute getImageMap_InterfaceName() {
      return (EAttribute) getImageMap().getEStructuralFeatures().get(6);
   }

   /**
    * Index 102, with no feature accessors.
    */
   public EClass getLabel() {
      if (labelEClass == null) {
         labelEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(102);
      }
      return labelEClass;
   }

   /**
    * Index 103. Both accessors return references, at slots 0 and 1.
    */
   public EClass getObjectNode() {
      if (objectNodeEClass == null) {
         objectNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(103);
      }
      return objectNodeEClass;
   }

   public EReference getObjectNode_Represents() {
      return (EReference) getObjectNode().getEStructuralFeatures().get(0);
   }

   public EReference getObjectNode_InStates() {
      return (EReference) getObjectNode().getEStructuralFeatures().get(1);
   }

   /**
    * Index 104. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getPin() {
      if (pinEClass == null) {
         pinEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers()
               .get(104);
      }
      return pinEClass;
   }

   public EAttribute getPin_IsParameter() {
      return (EAttribute) getPin().getEStructuralFeatures().get(0);
   }

   public EReference getPin_PinType() {
      return (EReference) getPin().getEStructuralFeatures().get(1);
   }

   /**
    * Index 105. Its one accessor reads an attribute at slot 0.
    */
   public EClass getRequirement() {
      if (requirementEClass == null) {
         requirementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(105);
      }
      return requirementEClass;
   }

   public EAttribute getRequirement_RequirementID() {
      return (EAttribute) getRequirement().getEStructuralFeatures().get(0);
   }

   /**
    * Index 106. Its one accessor reads an attribute at slot 0.
    */
   public EClass getAcceptTimeEvent() {
      if (acceptTimeEventEClass == null) {
         acceptTimeEventEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(106);
      }
      return acceptTimeEventEClass;
   }

   public EAttribute getAcceptTimeEvent_DurationTime() {
      return (EAttribute) getAcceptTimeEvent().getEStructuralFeatures().get(0);
   }

   /**
    * Index 107. Its Value at slot 0 is an attribute.
    */
   public EClass getLiteralSpecification() {
      if (literalSpecificationEClass == null) {
         literalSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(107);
      }
      return literalSpecificationEClass;
   }

   public EAttribute getLiteralSpecification_Value() {
      return (EAttribute) getLiteralSpecification().getEStructuralFeatures().get(0);
   }

   /**
    * Index 108. Unlike LiteralSpecification, whose Value at slot 0 is an attribute, the Value here
    * at slot 0 is a reference, so the two casts differ even though the names match.
    */
   public EClass getInstanceValue() {
      if (instanceValueEClass == null) {
         instanceValueEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(108);
      }
      return instanceValueEClass;
   }

   public EReference getInstanceValue_Value() {
      return (EReference) getInstanceValue().getEStructuralFeatures().get(0);
   }

   /**
    * Index 109. Its one accessor reads a reference at slot 0.
    */
   public EClass getAcceptEventAction() {
      if (acceptEventActionEClass == null) {
         acceptEventActionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(109);
      }
      return acceptEventActionEClass;
   }

   public EReference getAcceptEventAction_Event() {
      return (EReference) getAcceptEventAction().getEStructuralFeatures().get(0);
   }

   /**
    * Index 110. Its one accessor reads an attribute at slot 0.
    */
   public EClass getAction() {
      if (actionEClass == null) {
         actionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(110);
      }
      return actionEClass;
   }

   public EAttribute getAction_Body() {
      return (EAttribute) getAction().getEStructuralFeatures().get(0);
   }

   /**
    * Index 111. Slot 0 is an attribute and slot 1 a reference.
    */
   public EClass getContextSpecification() {
      if (contextSpecificationEClass == null) {
         contextSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(111);
      }
      return contextSpecificationEClass;
   }

   public EAttribute getContextSpecification_Multiplicities() {
      return (EAttribute) getContextSpecification().getEStructuralFeatures().get(0);
   }

   public EReference getContextSpecification_Value() {
      return (EReference) getContextSpecification().getEStructuralFeatures().get(1);
   }

   /**
    * Index 112. Both accessors return references, at slots 0 and 1.
    */
   public EClass getInstanceSpecification() {
      if (instanceSpecificationEClass == null) {
         instanceSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(112);
      }
      return instanceSpecificationEClass;
   }

   public EReference getInstanceSpecification_Classifier() {
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(0);
   }

   public EReference getInstanceSpecification_InstanceSlots() {
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(1);
   }

   /**
    * Index 113. Both accessors return references, at slots 0 and 1.
    */
   public EClass getInstanceSlot() {
      if (instanceSlotEClass == null) {
         instanceSlotEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(113);
      }
      return instanceSlotEClass;
   }

   public EReference getInstanceSlot_SlotProperty() {
      return (EReference) getInstanceSlot().getEStructuralFeatures().get(0);
   }

   public EReference getInstanceSlot_Values() {
      return (EReference) getInstanceSlot().getEStructuralFeatures().get(1);
   }

   /**
    * Index 114, with no feature accessors.
    */
   public EClass getTimingDiagram() {
      if (timingDiagramEClass == null) {
         timingDiagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(114);
      }
      return timingDiagramEClass;
   }

   /**
    * Index 115, the highest classifier slot read here. Adding classifiers after it in the file
    * leaves every index in this class unchanged, while inserting one earlier shifts all later
    * ones.
    */
   public EClass getVariationPoint() {
      if (variationPointEClass == null) {
         variationPointEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(115);
      }
      return variationPointEClass;
   }

   public EReference getVariationPoint_VariationPoint() {
      return (EReference) getVariationPoint().getEStructuralFeatures().get(0);
   }

   public EReference getVariationPoint_Variant() {
      return (EReference) getVariationPoint().getEStructuralFeatures().get(1);
   }

   /**
    * Enum getters follow the class pattern but cast to EEnum and read the first seventeen slots, 0
    * to 16. This one takes slot 0, and if the file put a class there instead, the cast would throw
    * ClassCastException.
    */
   public EEnum getBuildKind() {
      if (buildKindEEnum == null) {
         buildKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(0);
      }
      return buildKindEEnum;
   }

   /**
    * Slot 1 of the classifier list.
    */
   public EEnum getBuildSetKind() {
      if (buildSetKindEEnum == null) {
         buildSetKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(1);
      }
      return buildSetKindEEnum;
   }

   /**
    * Slot 2 of the classifier list.
    */
   public EEnum getCollaborationMode() {
      if (collaborationModeEEnum == null) {
         collaborationModeEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(2);
      }
      return collaborationModeEEnum;
   }

   /**
    * Slot 3 of the classifier list.
    */
   public EEnum getConnectorKind() {
      if (connectorKindEEnum == null) {
         connectorKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(3);
      }
      return connectorKindEEnum;
   }

   /**
    * Slot 4 of the classifier list.
    */
   public EEnum getFileKind() {
      if (fileKindEEnum == null) {
         fileKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(4);
      }
      return fileKindEEnum;
   }

   /**
    * Slot 5 of the classifier list.
    */
   public EEnum getInstrumentationKind() {
      if (instrumentationKindEEnum == null) {
         instrumentationKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(5);
      }
      return instrumentationKindEEnum;
   }

   /**
    * Slot 6 of the classifier list.
    */
   public EEnum getMessageKind() {
      if (messageKindEEnum == null) {
         messageKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(6);
      }
      return messageKindEEnum;
   }

   /**
    * Slot 7 of the classifier list.
    */
   public EEnum getMessagePointKind() {
      if (messagePointKindEEnum == null) {
         messagePointKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(7);
      }
      return messagePointKindEEnum;
   }

   /**
    * Slot 8 of the classifier list.
    */
   public EEnum getRelationKind() {
      if (relationKindEEnum == null) {
         relationKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(8);
      }
      return relationKindEEnum;
   }

   /**
    * Slot 9 of the classifier list.
    */
   public EEnum getRoleKind() {
      if (roleKindEEnum == null) {
         roleKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(9);
      }
      return roleKindEEnum;
   }

   /**
    * Slot 10 of the classifier list.
    */
   public EEnum getScopeKind() {
      if (scopeKindEEnum == null) {
         scopeKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(10);
      }
      return scopeKindEEnum;
   }

   /**
    * Slot 11 of the classifier list.
    */
   public EEnum getStatechartImplementation() {
      if (statechartImplementationEEnum == null) {
         statechartImplementationEEnum = (EEnum) EPackage.Registry.INSTANCE
               .getEPackage("http://rhapsody/rhapsody.ecore").getEClassifiers().get(11);
      }
      return statechartImplementationEEnum;
   }

   /**
    * Slot 12 of the classifier list.
    */
   public EEnum getStateKind() {
      if (stateKindEEnum == null) {
         stateKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(12);
      }
      return stateKindEEnum;
   }

   /**
    * Slot 13 of the classifier list.
    */
   public EEnum getTimeModelKind() {
      if (timeModelKindEEnum == null) {
         timeModelKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(13);
      }
      return timeModelKindEEnum;
   }

   /**
    * Slot 14 of the classifier list.
    */
   public EEnum getToolSetKind() {
      if (toolSetKindEEnum == null) {
         toolSetKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(14);
      }
      return toolSetKindEEnum;
   }

   /**
    * Slot 15 of the classifier list.
    */
   public EEnum getVisibilityKind() {
      if (visibilityKindEEnum == null) {
         visibilityKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(15);
      }
      return visibilityKindEEnum;
   }

   /**
    * Slot 16, the last enum slot; index 17 right after it is where the class getters begin.
    */
   public EEnum getActivationMode() {
      if (activationModeEEnum == null) {
         activationModeEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://rhapsody/rhapsody.ecore")
               .getEClassifiers().get(16);
      }
      return activationModeEEnum;
   }

   /**
    * Returns the factory held by the package, cast to the generated factory interface; the
    * constructor passed RhapsodyFactory.eINSTANCE as that factory.
    */
   public RhapsodyFactory getRhapsodyFactory() {
      return (RhapsodyFactory) getEFactoryInstance();
   }

   /**
    * Per-instance guard, unlike the static isInited, so each package object loads the file at most
    * once.
    */
   private boolean isLoaded = false;

   /**
    * Populates this package from the serialized ecore file. init calls it before
    * fixPackageContents, and it must finish before any classifier getter is used.
    */
   public void loadPackage() {
      if (isLoaded)
         return;
      // The flag is set before the work, so a call that re-enters during loading returns at once
      // instead of loading the file a second time.
      isLoaded = true;
      // This getClass is java.lang.Object's method, not getClass_, so the relative name resolves
      // against this class's own package folder.
      URL url = getClass().getResource(packageFilename);
      // A missing file ends loading with an unchecked exception that names the file.
      if (url == null) {
         throw new RuntimeException("Missing serialized package: " + packageFilename);
      }
      // Converts the classpath URL, which may point into a jar or a folder, into an EMF URI so the
      // resource can be opened through it.
      URI uri = URI.createURI(url.toString());
      // The Ecore resource factory gives a resource that reads the XMI form of an .ecore file.
      Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
      try {
         // Passing null uses the default load options.
         resource.load(null);
      } catch (IOException exception) {
         // The checked IOException is wrapped in EMF's unchecked WrappedException, so loadPackage
         // and init declare no checked exceptions.
         throw new WrappedException(exception);
      }
      // Copies the content of the package read from the file into this object; element 0 must be
      // the EPackage root of the file, or the cast fails.
      initializeFromLoadedEPackage(this, (EPackage) resource.getContents().get(0));
      // Puts this package into a resource named by its namespace URI, so the package and the
      // classifiers it now holds have a resource and URI of their own.
      createResource("http://rhapsody/rhapsody.ecore");
   }

   /**
    * Per-instance guard that makes fixPackageContents run its body at most once for this object.
    */
   private boolean isFixed = false;

   /**
    * Second step of init, after loadPackage; it needs the classifiers that loading created.
    */
   public void fixPackageContents() {
      if (isFixed)
         return;
      // Set before the work, as in loadPackage, so a nested call returns at once.
      isFixed = true;
      // Inherited routine that processes the classifiers; it reaches the fixInstanceClass override
      // below, which sets the Java class names.
      fixEClassifiers();
   }

   /**
    * Gives every classifier that has no instance class name one taken from the metamodel package
    * plus the classifier's own name. A classifier named State would get
    * "com.dorlenex.mdw.metamodel.rhapsody.State". A name already set in the file is left as it is.
    */
   protected void fixInstanceClass(EClassifier eClassifier) {
      if (eClassifier.getInstanceClassName() == null) {
         eClassifier.setInstanceClassName("com.dorlenex.mdw.metamodel.rhapsody." + eClassifier.getName());
         // Called only when this method has just set the name, so classifiers whose instance class
         // name came from the file are not touched.
         setGeneratedClassName(eClassifier);
      }
   }

}
