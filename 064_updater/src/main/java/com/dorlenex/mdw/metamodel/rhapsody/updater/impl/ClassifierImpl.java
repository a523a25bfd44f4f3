/*
 * Maps a Rhapsody classifier onto the Classifier model interface as an abstract EMF-style proxy,
 * reading its contents through the COM object that getTypedComAccessor returns. Each multi-valued
 * feature pairs a lazily built CustomizableList with static strategy objects: a getter that
 * fetches the live IRPCollection, add and remove modifiers, and a self and a target refresh hook,
 * all forwarding to protected api methods that subclasses can override. The two single-valued
 * features, statechart and activityDiagram, are cached in Object fields that use the inherited
 * NULL marker, so an absent value is remembered without another COM call. EMF reflection (eGet,
 * eIsSet, eSet, eUnset) routes feature IDs to these getters and caches, and the two setters write
 * through the api layer, then clear the cache and re-read from Rhapsody. In this class every api
 * add, remove and single-value write throws UnsupportedOperationException, and every refresh hook
 * does nothing.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import java.util.List;
import java.util.ArrayList;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.updater.UnmodifiableMDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Abstract, so only subclasses are instantiated. The static strategy tables below hold no
 * per-object state: each receives the proxy it acts on as its source argument, so one set of
 * instances serves every classifier proxy.
 */
public abstract class ClassifierImpl extends UnitImpl implements Classifier {

   /**
    * Strategy objects for the attributes feature. The getter hands the list the live IRPCollection
    * from Rhapsody each time it is invoked, so what it yields depends on the moment of the call;
    * nothing is held in the strategy itself.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> ATTRIBUTES_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetAttributes();
      }
   };

   /**
    * The add and remove modifiers forward to apiSetAttributes_add and apiSetAttributes_remove. In
    * this class both throw UnsupportedOperationException, so any path that invokes them fails
    * unless a subclass overrides those api methods.
    */
   private static final ProxyObject.Modifier<ClassifierImpl, AttributeImpl> ATTRIBUTES_ADD = new ProxyObject.Modifier<ClassifierImpl, AttributeImpl>() {
      @Override
      public void run(ClassifierImpl source, AttributeImpl target) {
         source.apiSetAttributes_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, AttributeImpl> ATTRIBUTES_REMOVE = new ProxyObject.Modifier<ClassifierImpl, AttributeImpl>() {
      @Override
      public void run(ClassifierImpl source, AttributeImpl target) {
         source.apiSetAttributes_remove(target);
      }
   };

   /**
    * The self refresh is typed with ClassifierImpl as its target and ignores that second argument.
    * The target refresh passes its element on to apiSetAttributes_refreshTarget. Both hooks are
    * empty in this class.
    */
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> ATTRIBUTES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetAttributes_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, AttributeImpl> ATTRIBUTES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, AttributeImpl>() {
      @Override
      public void run(ClassifierImpl source, AttributeImpl target) {
         source.apiSetAttributes_refreshTarget(target);
      }
   };
   /**
    * Base classifier strategies use ClassifierImpl as both source and target type, so elements are
    * other classifier proxies; the getter reads getBaseClassifiers from the COM accessor.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> BASECLASSIFIERS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetBaseClassifiers();
      }
   };

   /**
    * Forwards to apiSetBaseClassifiers_add, which throws UnsupportedOperationException here, as
    * does the matching remove.
    */
   private static final ProxyObject.Modifier<ClassifierImpl, ClassifierImpl> BASECLASSIFIERS_ADD = new ProxyObject.Modifier<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetBaseClassifiers_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, ClassifierImpl> BASECLASSIFIERS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetBaseClassifiers_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> BASECLASSIFIERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetBaseClassifiers_refreshSelf();
      }
   };
   /**
    * Target refresh for base classifiers receives a ClassifierImpl, which is why this refresh and
    * the self refresh share the same generic signature.
    */
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> BASECLASSIFIERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetBaseClassifiers_refreshTarget(target);
      }
   };
   /**
    * Behavioral diagram strategies: the getter reads getBehavioralDiagrams, while the add, remove
    * and target refresh objects are typed to StatechartImpl elements.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> BEHAVIORALDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetBehavioralDiagrams();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, StatechartImpl> BEHAVIORALDIAGRAMS_ADD = new ProxyObject.Modifier<ClassifierImpl, StatechartImpl>() {
      @Override
      public void run(ClassifierImpl source, StatechartImpl target) {
         source.apiSetBehavioralDiagrams_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, StatechartImpl> BEHAVIORALDIAGRAMS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, StatechartImpl>() {
      @Override
      public void run(ClassifierImpl source, StatechartImpl target) {
         source.apiSetBehavioralDiagrams_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> BEHAVIORALDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetBehavioralDiagrams_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, StatechartImpl> BEHAVIORALDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, StatechartImpl>() {
      @Override
      public void run(ClassifierImpl source, StatechartImpl target) {
         source.apiSetBehavioralDiagrams_refreshTarget(target);
      }
   };
   /**
    * Derived classifiers mirror the base classifier group but read their own COM collection,
    * getDerivedClassifiers; the code here links neither list to the other.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> DERIVEDCLASSIFIERS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetDerivedClassifiers();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, ClassifierImpl> DERIVEDCLASSIFIERS_ADD = new ProxyObject.Modifier<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetDerivedClassifiers_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, ClassifierImpl> DERIVEDCLASSIFIERS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetDerivedClassifiers_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> DERIVEDCLASSIFIERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetDerivedClassifiers_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> DERIVEDCLASSIFIERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetDerivedClassifiers_refreshTarget(target);
      }
   };
   /**
    * Flow item strategies, with FlowItemImpl as the element type for add, remove and target
    * refresh; the getter reads getFlowItems.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> FLOWITEMS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetFlowItems();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, FlowItemImpl> FLOWITEMS_ADD = new ProxyObject.Modifier<ClassifierImpl, FlowItemImpl>() {
      @Override
      public void run(ClassifierImpl source, FlowItemImpl target) {
         source.apiSetFlowItems_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, FlowItemImpl> FLOWITEMS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, FlowItemImpl>() {
      @Override
      public void run(ClassifierImpl source, FlowItemImpl target) {
         source.apiSetFlowItems_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> FLOWITEMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetFlowItems_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, FlowItemImpl> FLOWITEMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, FlowItemImpl>() {
      @Override
      public void run(ClassifierImpl source, FlowItemImpl target) {
         source.apiSetFlowItems_refreshTarget(target);
      }
   };
   /**
    * Flow strategies, with FlowImpl elements; same six-part pattern as the attributes group.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> FLOWS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetFlows();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, FlowImpl> FLOWS_ADD = new ProxyObject.Modifier<ClassifierImpl, FlowImpl>() {
      @Override
      public void run(ClassifierImpl source, FlowImpl target) {
         source.apiSetFlows_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, FlowImpl> FLOWS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, FlowImpl>() {
      @Override
      public void run(ClassifierImpl source, FlowImpl target) {
         source.apiSetFlows_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> FLOWS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetFlows_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, FlowImpl> FLOWS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, FlowImpl>() {
      @Override
      public void run(ClassifierImpl source, FlowImpl target) {
         source.apiSetFlows_refreshTarget(target);
      }
   };
   /**
    * Generalization strategies, with GeneralizationImpl elements; the getter reads
    * getGeneralizations from the COM accessor.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> GENERALIZATIONS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetGeneralizations();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, GeneralizationImpl> GENERALIZATIONS_ADD = new ProxyObject.Modifier<ClassifierImpl, GeneralizationImpl>() {
      @Override
      public void run(ClassifierImpl source, GeneralizationImpl target) {
         source.apiSetGeneralizations_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, GeneralizationImpl> GENERALIZATIONS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, GeneralizationImpl>() {
      @Override
      public void run(ClassifierImpl source, GeneralizationImpl target) {
         source.apiSetGeneralizations_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> GENERALIZATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetGeneralizations_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, GeneralizationImpl> GENERALIZATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, GeneralizationImpl>() {
      @Override
      public void run(ClassifierImpl source, GeneralizationImpl target) {
         source.apiSetGeneralizations_refreshTarget(target);
      }
   };
   /**
    * Interface item strategies, with InterfaceItemImpl elements; the getter reads
    * getInterfaceItems.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> INTERFACEITEMS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetInterfaceItems();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, InterfaceItemImpl> INTERFACEITEMS_ADD = new ProxyObject.Modifier<ClassifierImpl, InterfaceItemImpl>() {
      @Override
      public void run(ClassifierImpl source, InterfaceItemImpl target) {
         source.apiSetInterfaceItems_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, InterfaceItemImpl> INTERFACEITEMS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, InterfaceItemImpl>() {
      @Override
      public void run(ClassifierImpl source, InterfaceItemImpl target) {
         source.apiSetInterfaceItems_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> INTERFACEITEMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetInterfaceItems_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, InterfaceItemImpl> INTERFACEITEMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, InterfaceItemImpl>() {
      @Override
      public void run(ClassifierImpl source, InterfaceItemImpl target) {
         source.apiSetInterfaceItems_refreshTarget(target);
      }
   };
   /**
    * Link strategies, with LinkImpl elements; the getter reads getLinks.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> LINKS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetLinks();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, LinkImpl> LINKS_ADD = new ProxyObject.Modifier<ClassifierImpl, LinkImpl>() {
      @Override
      public void run(ClassifierImpl source, LinkImpl target) {
         source.apiSetLinks_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, LinkImpl> LINKS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, LinkImpl>() {
      @Override
      public void run(ClassifierImpl source, LinkImpl target) {
         source.apiSetLinks_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> LINKS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetLinks_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, LinkImpl> LINKS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, LinkImpl>() {
      @Override
      public void run(ClassifierImpl source, LinkImpl target) {
         source.apiSetLinks_refreshTarget(target);
      }
   };
   /**
    * Nested classifier strategies; like the base and derived groups, targets are ClassifierImpl
    * proxies.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> NESTEDCLASSIFIERS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetNestedClassifiers();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, ClassifierImpl> NESTEDCLASSIFIERS_ADD = new ProxyObject.Modifier<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetNestedClassifiers_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, ClassifierImpl> NESTEDCLASSIFIERS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetNestedClassifiers_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> NESTEDCLASSIFIERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetNestedClassifiers_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> NESTEDCLASSIFIERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetNestedClassifiers_refreshTarget(target);
      }
   };
   /**
    * Operation strategies, with OperationImpl elements; the getter reads getOperations.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> OPERATIONS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetOperations();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, OperationImpl> OPERATIONS_ADD = new ProxyObject.Modifier<ClassifierImpl, OperationImpl>() {
      @Override
      public void run(ClassifierImpl source, OperationImpl target) {
         source.apiSetOperations_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, OperationImpl> OPERATIONS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, OperationImpl>() {
      @Override
      public void run(ClassifierImpl source, OperationImpl target) {
         source.apiSetOperations_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> OPERATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetOperations_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, OperationImpl> OPERATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, OperationImpl>() {
      @Override
      public void run(ClassifierImpl source, OperationImpl target) {
         source.apiSetOperations_refreshTarget(target);
      }
   };
   /**
    * Port strategies use InstanceImpl as the element type; the getter reads getPorts.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> PORTS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetPorts();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, InstanceImpl> PORTS_ADD = new ProxyObject.Modifier<ClassifierImpl, InstanceImpl>() {
      @Override
      public void run(ClassifierImpl source, InstanceImpl target) {
         source.apiSetPorts_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, InstanceImpl> PORTS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, InstanceImpl>() {
      @Override
      public void run(ClassifierImpl source, InstanceImpl target) {
         source.apiSetPorts_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> PORTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetPorts_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, InstanceImpl> PORTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, InstanceImpl>() {
      @Override
      public void run(ClassifierImpl source, InstanceImpl target) {
         source.apiSetPorts_refreshTarget(target);
      }
   };
   /**
    * Relation strategies, with RelationImpl elements. createNestedElement adds relations by
    * calling the COM classifier directly and does not pass through RELATIONS_ADD.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> RELATIONS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetRelations();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, RelationImpl> RELATIONS_ADD = new ProxyObject.Modifier<ClassifierImpl, RelationImpl>() {
      @Override
      public void run(ClassifierImpl source, RelationImpl target) {
         source.apiSetRelations_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, RelationImpl> RELATIONS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, RelationImpl>() {
      @Override
      public void run(ClassifierImpl source, RelationImpl target) {
         source.apiSetRelations_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> RELATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetRelations_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, RelationImpl> RELATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, RelationImpl>() {
      @Override
      public void run(ClassifierImpl source, RelationImpl target) {
         source.apiSetRelations_refreshTarget(target);
      }
   };
   /**
    * Sequence diagram strategies, with SequenceDiagramImpl elements; the getter reads
    * getSequenceDiagrams.
    */
   private static final ProxyObject.CollectionGetter<ClassifierImpl> SEQUENCEDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<ClassifierImpl>() {
      @Override
      public IRPCollection get(ClassifierImpl source) {
         return source.apiGetSequenceDiagrams();
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, SequenceDiagramImpl> SEQUENCEDIAGRAMS_ADD = new ProxyObject.Modifier<ClassifierImpl, SequenceDiagramImpl>() {
      @Override
      public void run(ClassifierImpl source, SequenceDiagramImpl target) {
         source.apiSetSequenceDiagrams_add(target);
      }
   };

   private static final ProxyObject.Modifier<ClassifierImpl, SequenceDiagramImpl> SEQUENCEDIAGRAMS_REMOVE = new ProxyObject.Modifier<ClassifierImpl, SequenceDiagramImpl>() {
      @Override
      public void run(ClassifierImpl source, SequenceDiagramImpl target) {
         source.apiSetSequenceDiagrams_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl> SEQUENCEDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ClassifierImpl, ClassifierImpl>() {
      @Override
      public void run(ClassifierImpl source, ClassifierImpl target) {
         source.apiSetSequenceDiagrams_refreshSelf();
      }
   };
   private static final ProxyObject.RefreshObjectMethod<ClassifierImpl, SequenceDiagramImpl> SEQUENCEDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ClassifierImpl, SequenceDiagramImpl>() {
      @Override
      public void run(ClassifierImpl source, SequenceDiagramImpl target) {
         source.apiSetSequenceDiagrams_refreshTarget(target);
      }
   };

   /**
    * Single-valued cache with three states: null means not read yet, the NULL marker means read
    * and found absent, anything else is the resolved proxy. It is typed Object so the marker can
    * be stored.
    */
   protected Object activityDiagram = null;
   /**
    * Lazily created lists: null means the list object has not been built, and eIsSet reports
    * exactly that, not whether Rhapsody holds any elements.
    */
   protected MDWEList attributes = null;
   protected MDWEList baseClassifiers = null;
   protected MDWEList behavioralDiagrams = null;
   protected MDWEList derivedClassifiers = null;
   protected MDWEList flowItems = null;
   protected MDWEList flows = null;
   protected MDWEList generalizations = null;
   protected MDWEList interfaceItems = null;
   protected MDWEList links = null;
   protected MDWEList nestedClassifiers = null;
   protected MDWEList operations = null;
   protected MDWEList ports = null;
   protected MDWEList relations = null;
   protected MDWEList sequenceDiagrams = null;
   /**
    * Same three-state cache as activityDiagram, filled by getStatechart.
    */
   protected Object statechart = null;

   protected ClassifierImpl() {
      super();
   }

   @Override
   public ProxyObject createNestedElement(EClass eClass) {
      // Only the Relation EClass is handled here; any other EClass, and a relation that does not
      // resolve to a RelationImpl, falls through to super.
      if (RhapsodyPackage.eINSTANCE.getRelation().equals(eClass)) {
         IRPClassifier rpClassifier = getComAccessor(IRPClassifier.class);
         // Passes the classifier's own full path name first and the string "Association" as the
         // link kind, with every other string empty; resolve maps the new COM relation to its
         // proxy.
         Object rel = resolve(rpClassifier.addUnidirectionalRelation(rpClassifier.getFullPathName(), "", "", "Association", "", ""));
         // instanceof also rejects a null result from resolve, so that case falls through as well.
         if (rel instanceof RelationImpl) {
            return (RelationImpl)rel;
         }
      }
      return super.createNestedElement(eClass);
   }
   
   /**
    * Creates an association between this classifier and target in Rhapsody and returns the
    * resulting association class proxy, or null if the result does not resolve to one.
    */
   public AssociationClass createAssociationTo(Classifier target) {
      Object associationClass;
      try {
         // target must be a ClassifierImpl; any other Classifier implementation fails the cast
         // with ClassCastException, which the catch below does not match.
         IRPClassifier rpClassifier = getComAccessor(IRPClassifier.class);
         // Both ends receive the same strings, "Association" and "1", with the others empty.
         // getInverse yields the opposite end, and addAssociation joins the two ends into one
         // association element.
         IRPRelation end1 = rpClassifier.addRelationTo(getComAccessor((ClassifierImpl) target, IRPClassifier.class), "", "Association", "1", "", "Association", "1", "");
         IRPRelation end2 = end1.getInverse();
         associationClass = resolve(rpClassifier.addAssociation(end1, end2, ""));

      } catch (RhapsodyRuntimeException e) {
         // Any COM failure in the three steps becomes an IllegalArgumentException carrying
         // Rhapsody's last error text, and the refresh below is then skipped.
         throw new IllegalArgumentException("The creation of the AssociationClass is not accepted by Rhapsody: " + getComApplication().getErrorMessage());
      }
      // Runs the inherited refresh after the Rhapsody model has changed and before the result is
      // checked and returned.
      refresh();
      if (associationClass instanceof AssociationClass) {
         return (AssociationClass) associationClass;
      }
      // Reached when Rhapsody accepted the calls but the resolved object is not an
      // AssociationClass; the caller gets null while the relations remain in the model.
      return null;
   }
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
            return getAttributes();
         case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
            return getInterfaceItems();
         case RhapsodyPackage.CLASSIFIER__OPERATIONS:
            return getOperations();
         case RhapsodyPackage.CLASSIFIER__RELATIONS:
            return getRelations();
         case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
            return getNestedClassifiers();
         case RhapsodyPackage.CLASSIFIER__STATECHART:
            return getStatechart();
         case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
            return getActivityDiagram();
         case RhapsodyPackage.CLASSIFIER__LINKS:
            return getLinks();
         case RhapsodyPackage.CLASSIFIER__FLOWS:
            return getFlows();
         case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
            return getFlowItems();
         case RhapsodyPackage.CLASSIFIER__PORTS:
            return getPorts();
         case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
            return getDerivedClassifiers();
         case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
            return getBaseClassifiers();
         case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
            return getGeneralizations();
         case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
            return getBehavioralDiagrams();
         case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
            return getSequenceDiagrams();
      }
      // Object model diagrams are matched after the switch; unmatched IDs, like unmatched cases,
      // go to super.
      if (featureID == RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS) {
         return getObjectModelDiagrams();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
            return attributes != null;
         case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
            return interfaceItems != null;
         case RhapsodyPackage.CLASSIFIER__OPERATIONS:
            return operations != null;
         case RhapsodyPackage.CLASSIFIER__RELATIONS:
            return relations != null;
         case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
            return nestedClassifiers != null;
         // Statechart and activity diagram instead call their getters, which may query Rhapsody
         // and throw RuntimeException if that read fails.
         case RhapsodyPackage.CLASSIFIER__STATECHART:
            return getStatechart() != null;
         case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
            return getActivityDiagram() != null;
         case RhapsodyPackage.CLASSIFIER__LINKS:
            return links != null;
         case RhapsodyPackage.CLASSIFIER__FLOWS:
            return flows != null;
         case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
            return flowItems != null;
         case RhapsodyPackage.CLASSIFIER__PORTS:
            return ports != null;
         case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
            return derivedClassifiers != null;
         case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
            return baseClassifiers != null;
         case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
            return generalizations != null;
         case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
            return behavioralDiagrams != null;
         case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
            return sequenceDiagrams != null;
      }
      if (featureID == RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS) {
         return objectModelDiagrams != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
            // Example: setting attributes to [a, b] while the list holds [c] clears c first and
            // then adds a and b, ending as [a, b]. Duplicates in newValue are passed on as given.
            getAttributes().clear();
            getAttributes().addAll((Collection<AttributeImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
            getInterfaceItems().clear();
            getInterfaceItems().addAll((Collection<InterfaceItemImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__OPERATIONS:
            getOperations().clear();
            getOperations().addAll((Collection<OperationImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__RELATIONS:
            getRelations().clear();
            getRelations().addAll((Collection<RelationImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
            getNestedClassifiers().clear();
            getNestedClassifiers().addAll((Collection<ClassifierImpl>)newValue);
            return;
         // Single-valued features go through the setters, which write via the api layer and then
         // re-read from Rhapsody.
         case RhapsodyPackage.CLASSIFIER__STATECHART:
            setStatechart((Statechart)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
            setActivityDiagram((Flowchart)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__LINKS:
            getLinks().clear();
            getLinks().addAll((Collection<LinkImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__FLOWS:
            getFlows().clear();
            getFlows().addAll((Collection<FlowImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
            getFlowItems().clear();
            getFlowItems().addAll((Collection<FlowItemImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__PORTS:
            getPorts().clear();
            getPorts().addAll((Collection<InstanceImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
            getDerivedClassifiers().clear();
            getDerivedClassifiers().addAll((Collection<ClassifierImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
            getBaseClassifiers().clear();
            getBaseClassifiers().addAll((Collection<ClassifierImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
            getGeneralizations().clear();
            getGeneralizations().addAll((Collection<GeneralizationImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
            getBehavioralDiagrams().clear();
            getBehavioralDiagrams().addAll((Collection<StatechartImpl>)newValue);
            return;
         case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
            getSequenceDiagrams().clear();
            getSequenceDiagrams().addAll((Collection<SequenceDiagramImpl>)newValue);
            return;
      }
      // Object model diagrams have no case here, so setting them is left to super.
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getClassifier();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
            attributes = null;
            return;
         case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
            interfaceItems = null;
            return;
         case RhapsodyPackage.CLASSIFIER__OPERATIONS:
            operations = null;
            return;
         case RhapsodyPackage.CLASSIFIER__RELATIONS:
            relations = null;
            return;
         case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
            nestedClassifiers = null;
            return;
         case RhapsodyPackage.CLASSIFIER__STATECHART:
            // Plain null, not the NULL marker, is what makes getStatechart query Rhapsody again.
            statechart = null;
            return;
         case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
            activityDiagram = null;
            return;
         case RhapsodyPackage.CLASSIFIER__LINKS:
            links = null;
            return;
         case RhapsodyPackage.CLASSIFIER__FLOWS:
            flows = null;
            return;
         case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
            flowItems = null;
            return;
         case RhapsodyPackage.CLASSIFIER__PORTS:
            ports = null;
            return;
         case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
            derivedClassifiers = null;
            return;
         case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
            baseClassifiers = null;
            return;
         case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
            generalizations = null;
            return;
         case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
            behavioralDiagrams = null;
            return;
         case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
            sequenceDiagrams = null;
            return;
      }
      // Clearing this field makes the next getObjectModelDiagrams call build a fresh list from
      // Rhapsody.
      if (featureID == RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS) {
         objectModelDiagrams = null;
         return;
      }
      super.eUnset(featureID);
   }
   @Override
   IRPClassifier getTypedComAccessor() {
      return super.getComAccessor(IRPClassifier.class);
   }

   @Override
   public Flowchart getActivityDiagram() {
      if (activityDiagram == null) {
         try {
            basicSetActivityDiagram(apiGetActivityDiagram());
         } catch (RhapsodyRuntimeException e) {
            // A COM failure becomes a RuntimeException with Rhapsody's error text; the cache stays
            // null, so the next call tries again.
            throw new RuntimeException("Cannot get activityDiagram: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetActivityDiagram();
   }

   @Override
   public Statechart getStatechart() {
      if (statechart == null) {
         try {
            basicSetStatechart(apiGetStatechart());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get statechart: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetStatechart();
   }

   @Override
   public MDWEList getAttributes() {
      if (attributes == null) {
         attributes = new CustomizableList<ClassifierImpl, AttributeImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Attributes(),
            ATTRIBUTES_ADD,
            ATTRIBUTES_REMOVE,
            ATTRIBUTES_GET,
            ATTRIBUTES_REFRESH_SELF,
            ATTRIBUTES_REFRESH_TARGET
         );
      }
      return attributes;
   }

   @Override
   public MDWEList getBaseClassifiers() {
      if (baseClassifiers == null) {
         baseClassifiers = new CustomizableList<ClassifierImpl, ClassifierImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_BaseClassifiers(),
            BASECLASSIFIERS_ADD,
            BASECLASSIFIERS_REMOVE,
            BASECLASSIFIERS_GET,
            BASECLASSIFIERS_REFRESH_SELF,
            BASECLASSIFIERS_REFRESH_TARGET
         );
      }
      return baseClassifiers;
   }

   @Override
   public MDWEList getBehavioralDiagrams() {
      if (behavioralDiagrams == null) {
         behavioralDiagrams = new CustomizableList<ClassifierImpl, StatechartImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_BehavioralDiagrams(),
            BEHAVIORALDIAGRAMS_ADD,
            BEHAVIORALDIAGRAMS_REMOVE,
            BEHAVIORALDIAGRAMS_GET,
            BEHAVIORALDIAGRAMS_REFRESH_SELF,
            BEHAVIORALDIAGRAMS_REFRESH_TARGET
         );
      }
      return behavioralDiagrams;
   }

   @Override
   public MDWEList getDerivedClassifiers() {
      if (derivedClassifiers == null) {
         derivedClassifiers = new CustomizableList<ClassifierImpl, ClassifierImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_DerivedClassifiers(),
            DERIVEDCLASSIFIERS_ADD,
            DERIVEDCLASSIFIERS_REMOVE,
            DERIVEDCLASSIFIERS_GET,
            DERIVEDCLASSIFIERS_REFRESH_SELF,
            DERIVEDCLASSIFIERS_REFRESH_TARGET
         );
      }
      return derivedClassifiers;
   }

   @Override
   public MDWEList getFlowItems() {
      if (flowItems == null) {
         flowItems = new CustomizableList<ClassifierImpl, FlowItemImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_FlowItems(),
            FLOWITEMS_ADD,
            FLOWITEMS_REMOVE,
            FLOWITEMS_GET,
            FLOWITEMS_REFRESH_SELF,
            FLOWITEMS_REFRESH_TARGET
         );
      }
      return flowItems;
   }

   @Override
   public MDWEList getFlows() {
      if (flows == null) {
         flows = new CustomizableList<ClassifierImpl, FlowImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Flows(),
            FLOWS_ADD,
            FLOWS_REMOVE,
            FLOWS_GET,
            FLOWS_REFRESH_SELF,
            FLOWS_REFRESH_TARGET
         );
      }
      return flows;
   }

   @Override
   public MDWEList getGeneralizations() {
      if (generalizations == null) {
         generalizations = new CustomizableList<ClassifierImpl, GeneralizationImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Generalizations(),
            GENERALIZATIONS_ADD,
            GENERALIZATIONS_REMOVE,
            GENERALIZATIONS_GET,
            GENERALIZATIONS_REFRESH_SELF,
            GENERALIZATIONS_REFRESH_TARGET
         );
      }
      return generalizations;
   }

   @Override
   public MDWEList getInterfaceItems() {
      if (interfaceItems == null) {
         interfaceItems = new CustomizableList<ClassifierImpl, InterfaceItemImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_InterfaceItems(),
            INTERFACEITEMS_ADD,
            INTERFACEITEMS_REMOVE,
            INTERFACEITEMS_GET,
            INTERFACEITEMS_REFRESH_SELF,
            INTERFACEITEMS_REFRESH_TARGET
         );
      }
      return interfaceItems;
   }

   @Override
   public MDWEList getLinks() {
      if (links == null) {
         links = new CustomizableList<ClassifierImpl, LinkImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Links(),
            LINKS_ADD,
            LINKS_REMOVE,
            LINKS_GET,
            LINKS_REFRESH_SELF,
            LINKS_REFRESH_TARGET
         );
      }
      return links;
   }

   @Override
   public MDWEList getNestedClassifiers() {
      if (nestedClassifiers == null) {
         nestedClassifiers = new CustomizableList<ClassifierImpl, ClassifierImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_NestedClassifiers(),
            NESTEDCLASSIFIERS_ADD,
            NESTEDCLASSIFIERS_REMOVE,
            NESTEDCLASSIFIERS_GET,
            NESTEDCLASSIFIERS_REFRESH_SELF,
            NESTEDCLASSIFIERS_REFRESH_TARGET
         );
      }
      return nestedClassifiers;
   }

   @Override
   public MDWEList getOperations() {
      if (operations == null) {
         operations = new CustomizableList<ClassifierImpl, OperationImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Operations(),
            OPERATIONS_ADD,
            OPERATIONS_REMOVE,
            OPERATIONS_GET,
            OPERATIONS_REFRESH_SELF,
            OPERATIONS_REFRESH_TARGET
         );
      }
      return operations;
   }

   @Override
   public MDWEList getPorts() {
      if (ports == null) {
         ports = new CustomizableList<ClassifierImpl, InstanceImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Ports(),
            PORTS_ADD,
            PORTS_REMOVE,
            PORTS_GET,
            PORTS_REFRESH_SELF,
            PORTS_REFRESH_TARGET
         );
      }
      return ports;
   }

   @Override
   public MDWEList getRelations() {
      if (relations == null) {
         relations = new CustomizableList<ClassifierImpl, RelationImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_Relations(),
            RELATIONS_ADD,
            RELATIONS_REMOVE,
            RELATIONS_GET,
            RELATIONS_REFRESH_SELF,
            RELATIONS_REFRESH_TARGET
         );
      }
      return relations;
   }

   @Override
   public MDWEList getSequenceDiagrams() {
      if (sequenceDiagrams == null) {
         sequenceDiagrams = new CustomizableList<ClassifierImpl, SequenceDiagramImpl>(this,
            RhapsodyPackage.eINSTANCE.getClassifier_SequenceDiagrams(),
            SEQUENCEDIAGRAMS_ADD,
            SEQUENCEDIAGRAMS_REMOVE,
            SEQUENCEDIAGRAMS_GET,
            SEQUENCEDIAGRAMS_REFRESH_SELF,
            SEQUENCEDIAGRAMS_REFRESH_TARGET
         );
      }
      return sequenceDiagrams;
   }

   /**
    * Never reads from Rhapsody: it maps the NULL marker to null and otherwise casts whatever is
    * cached. Use getActivityDiagram to force a read.
    */
   public Flowchart basicGetActivityDiagram() {
      return (activityDiagram != NULL) ? (Flowchart)activityDiagram : null;
   }

   /**
    * Cache-only counterpart of getStatechart, with the same NULL mapping.
    */
   public Statechart basicGetStatechart() {
      return (statechart != NULL) ? (Statechart)statechart : null;
   }

   /**
    * Stores null as the NULL marker so that a read which found no diagram is not repeated by
    * getActivityDiagram. It writes nothing to Rhapsody.
    */
   public void basicSetActivityDiagram(Flowchart newActivityDiagram) {
      if (newActivityDiagram == null) {
         activityDiagram = NULL;
      } else {
         activityDiagram = newActivityDiagram;
      }
   }

   /**
    * Same marker rule as basicSetActivityDiagram, for the statechart cache.
    */
   public void basicSetStatechart(Statechart newStatechart) {
      if (newStatechart == null) {
         statechart = NULL;
      } else {
         statechart = newStatechart;
      }
   }

   protected Flowchart apiGetActivityDiagram() {
      // Resolves the COM diagram to its proxy; the cast assumes resolve yields a Flowchart or
      // null, and anything else fails with ClassCastException.
      return (Flowchart)resolve(getTypedComAccessor().getActivityDiagram());
   }
   
   /**
    * Called by setActivityDiagram after the write and before the re-read; empty here so subclasses
    * can override it.
    */
   protected void apiSetActivityDiagram_refreshSelf() {
      // nothing to do
   }
   
   /**
    * Called by setActivityDiagram once for the old value and once for the new one, each skipped
    * when null.
    */
   protected void apiSetActivityDiagram_refreshTarget(FlowchartImpl activityDiagram) {
      // nothing to do
   }
   
   protected void apiSetActivityDiagram(FlowchartImpl newActivityDiagram) {
      // The write side of setActivityDiagram. It throws UnsupportedOperationException here, which
      // setActivityDiagram does not catch, so a set call ends before any refresh.
      throw new UnsupportedOperationException();
   }

   protected IRPCollection apiGetAttributes() {
      // Reached through ATTRIBUTES_GET; each call asks Rhapsody again rather than reading a cached
      // collection.
      return getTypedComAccessor().getAttributes();
   }
   
   /**
    * Reached through ATTRIBUTES_REFRESH_SELF; empty like every refresh hook in this class.
    */
   protected void apiSetAttributes_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetAttributes_refreshTarget(AttributeImpl attributes) {
      // nothing to do
   }
   
   protected IRPCollection apiGetBaseClassifiers() {
      // Reached through BASECLASSIFIERS_GET; returns Rhapsody's collection of base classifiers as
      // the COM accessor reports it.
      return getTypedComAccessor().getBaseClassifiers();
   }
   
   protected void apiSetBaseClassifiers_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetBaseClassifiers_refreshTarget(ClassifierImpl baseClassifiers) {
      // nothing to do
   }
   
   protected IRPCollection apiGetBehavioralDiagrams() {
      return getTypedComAccessor().getBehavioralDiagrams();
   }
   
   protected void apiSetBehavioralDiagrams_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetBehavioralDiagrams_refreshTarget(StatechartImpl behavioralDiagrams) {
      // nothing to do
   }
   
   protected IRPCollection apiGetDerivedClassifiers() {
      // Reached through DERIVEDCLASSIFIERS_GET; read independently of the base classifier
      // collection.
      return getTypedComAccessor().getDerivedClassifiers();
   }
   
   protected void apiSetDerivedClassifiers_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetDerivedClassifiers_refreshTarget(ClassifierImpl derivedClassifiers) {
      // nothing to do
   }
   
   protected IRPCollection apiGetFlowItems() {
      return getTypedComAccessor().getFlowItems();
   }
   
   protected void apiSetFlowItems_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetFlowItems_refreshTarget(FlowItemImpl flowItems) {
      // nothing to do
   }
   
   protected IRPCollection apiGetFlows() {
      return getTypedComAccessor().getFlows();
   }
   
   protected void apiSetFlows_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetFlows_refreshTarget(FlowImpl flows) {
      // nothing to do
   }
   
   protected IRPCollection apiGetGeneralizations() {
      // Reached through GENERALIZATIONS_GET; the list built from it holds GeneralizationImpl
      // elements.
      return getTypedComAccessor().getGeneralizations();
   }
   
   protected void apiSetGeneralizations_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetGeneralizations_refreshTarget(GeneralizationImpl generalizations) {
      // nothing to do
   }
   
   protected IRPCollection apiGetInterfaceItems() {
      return getTypedComAccessor().getInterfaceItems();
   }
   
   protected void apiSetInterfaceItems_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetInterfaceItems_refreshTarget(InterfaceItemImpl interfaceItems) {
      // nothing to do
   }
   
   protected IRPCollection apiGetLinks() {
      return getTypedComAccessor().getLinks();
   }
   
   protected void apiSetLinks_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetLinks_refreshTarget(LinkImpl links) {
      // nothing to do
   }
   
   protected IRPCollection apiGetNestedClassifiers() {
      // Reached through NESTEDCLASSIFIERS_GET; its elements are classifier proxies like this one.
      return getTypedComAccessor().getNestedClassifiers();
   }
   
   protected void apiSetNestedClassifiers_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetNestedClassifiers_refreshTarget(ClassifierImpl nestedClassifiers) {
      // nothing to do
   }
   
   protected IRPCollection apiGetOperations() {
      return getTypedComAccessor().getOperations();
   }
   
   protected void apiSetOperations_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetOperations_refreshTarget(OperationImpl operations) {
      // nothing to do
   }
   
   protected IRPCollection apiGetPorts() {
      // Reached through PORTS_GET; its elements are handled as InstanceImpl.
      return getTypedComAccessor().getPorts();
   }
   
   protected void apiSetPorts_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetPorts_refreshTarget(InstanceImpl ports) {
      // nothing to do
   }
   
   protected IRPCollection apiGetRelations() {
      // Reached through RELATIONS_GET; also returns relations added directly by
      // createNestedElement.
      return getTypedComAccessor().getRelations();
   }
   
   protected void apiSetRelations_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetRelations_refreshTarget(RelationImpl relations) {
      // nothing to do
   }
   
   protected IRPCollection apiGetSequenceDiagrams() {
      return getTypedComAccessor().getSequenceDiagrams();
   }
   
   protected void apiSetSequenceDiagrams_refreshSelf() { 
      // nothing to do
   }
   
   protected void apiSetSequenceDiagrams_refreshTarget(SequenceDiagramImpl sequenceDiagrams) {
      // nothing to do
   }
   
   protected Statechart apiGetStatechart() {
      // Resolves the COM statechart to its proxy; the cast assumes resolve yields a Statechart or
      // null.
      return (Statechart)resolve(getTypedComAccessor().getStatechart());
   }
   
   /**
    * Called by setStatechart after the write; empty here.
    */
   protected void apiSetStatechart_refreshSelf() {
      // nothing to do
   }
   
   protected void apiSetStatechart_refreshTarget(StatechartImpl statechart) {
      // nothing to do
   }
   
   protected void apiSetStatechart(StatechartImpl newStatechart) {
      // The write side of setStatechart; throws UnsupportedOperationException in this class, which
      // setStatechart does not catch.
      throw new UnsupportedOperationException();
   }


   /**
    * Every list add and remove write below throws UnsupportedOperationException. They are reached
    * through the matching ADD and REMOVE modifiers, so a feature whose modifiers are invoked fails
    * unless a subclass overrides the matching method.
    */
   protected void apiSetAttributes_add(AttributeImpl newattributes) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetAttributes_remove(AttributeImpl removedattributes) {
      throw new UnsupportedOperationException();
   }
   
   /**
    * The base classifier writes take ClassifierImpl targets, as do the derived and nested
    * classifier writes.
    */
   protected void apiSetBaseClassifiers_add(ClassifierImpl newbaseClassifiers) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetBaseClassifiers_remove(ClassifierImpl removedbaseClassifiers) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetBehavioralDiagrams_add(StatechartImpl newbehavioralDiagrams) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetBehavioralDiagrams_remove(StatechartImpl removedbehavioralDiagrams) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetDerivedClassifiers_add(ClassifierImpl newderivedClassifiers) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetDerivedClassifiers_remove(ClassifierImpl removedderivedClassifiers) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetFlowItems_add(FlowItemImpl newflowItems) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetFlowItems_remove(FlowItemImpl removedflowItems) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetFlows_add(FlowImpl newflows) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetFlows_remove(FlowImpl removedflows) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetGeneralizations_add(GeneralizationImpl newgeneralizations) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetGeneralizations_remove(GeneralizationImpl removedgeneralizations) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetInterfaceItems_add(InterfaceItemImpl newinterfaceItems) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetInterfaceItems_remove(InterfaceItemImpl removedinterfaceItems) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetLinks_add(LinkImpl newlinks) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetLinks_remove(LinkImpl removedlinks) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetNestedClassifiers_add(ClassifierImpl newnestedClassifiers) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetNestedClassifiers_remove(ClassifierImpl removednestedClassifiers) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetOperations_add(OperationImpl newoperations) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetOperations_remove(OperationImpl removedoperations) {
      throw new UnsupportedOperationException();
   }
   
   /**
    * Port writes take InstanceImpl targets, matching the PORTS strategy types.
    */
   protected void apiSetPorts_add(InstanceImpl newports) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetPorts_remove(InstanceImpl removedports) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetRelations_add(RelationImpl newrelations) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetRelations_remove(RelationImpl removedrelations) {
      throw new UnsupportedOperationException();
   }
   
   protected void apiSetSequenceDiagrams_add(SequenceDiagramImpl newsequenceDiagrams) {
      throw new UnsupportedOperationException();
   }
   
   /**
    * Last of the list writes; the sequence diagram feature follows the same throwing pattern as
    * the rest.
    */
   protected void apiSetSequenceDiagrams_remove(SequenceDiagramImpl removedsequenceDiagrams) {
      throw new UnsupportedOperationException();
   }
   
   @Override
   public void setActivityDiagram(Flowchart newActivityDiagram) {
      String errorMessage = null;
      // The old value is captured first, which may itself query Rhapsody, so it can be handed to
      // the target refresh hook after the change.
      Flowchart oldActivityDiagram = getActivityDiagram();
      try {
         // The cast requires a FlowchartImpl or null; any other Flowchart implementation fails
         // with ClassCastException before the write.
         apiSetActivityDiagram((FlowchartImpl)newActivityDiagram);
      } catch (RhapsodyRuntimeException e) {
         // Only RhapsodyRuntimeException is deferred; any other exception, including
         // UnsupportedOperationException from apiSetActivityDiagram in this class, leaves the
         // method at once.
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetActivityDiagram_refreshSelf();
         // Resetting to null forces getActivityDiagram to read what Rhapsody now holds instead of
         // the earlier proxy or NULL marker.
         this.activityDiagram = null;
         getActivityDiagram();
         // The old target is refreshed before the new one; each is skipped when null, and if old
         // and new are the same object it is refreshed twice.
         if (oldActivityDiagram != null) {
            apiSetActivityDiagram_refreshTarget((FlowchartImpl) oldActivityDiagram);
         }
         if (newActivityDiagram != null) {
            apiSetActivityDiagram_refreshTarget((FlowchartImpl)newActivityDiagram);
         }
      } catch (RhapsodyRuntimeException e) {
         // This catch matches RhapsodyRuntimeException from the refresh hooks. getActivityDiagram
         // reports its own read failures as a plain RuntimeException, which this catch does not
         // match.
         if (errorMessage != null) {
            // When both the write and the refresh failed, one message carries both Rhapsody error
            // texts.
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      // Reached only after the re-read succeeded, so the cache already reflects Rhapsody when the
      // write error is reported.
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   @Override
   public void setStatechart(Statechart newStatechart) {
      String errorMessage = null;
      // Same sequence as setActivityDiagram.
      Statechart oldStatechart = getStatechart();
      try {
         // apiSetStatechart throws UnsupportedOperationException in this class; that is not a COM
         // error, so it is not deferred.
         apiSetStatechart((StatechartImpl)newStatechart);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetStatechart_refreshSelf();
         // Reset to null, not the NULL marker, so getStatechart goes back to Rhapsody.
         this.statechart = null;
         getStatechart();
         if (oldStatechart != null) {
            apiSetStatechart_refreshTarget((StatechartImpl) oldStatechart);
         }
         if (newStatechart != null) {
            apiSetStatechart_refreshTarget((StatechartImpl)newStatechart);
         }
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

	/**
	 * The object model diagrams nested in the classifier, read from Rhapsody on first use.
	 */
	protected MDWEList objectModelDiagrams = null;

	/**
	 * Built once from the classifier's nested elements of meta class "ObjectModelDiagram" and
	 * cached. Unlike the other lists it has no write or refresh strategy, so later changes in
	 * Rhapsody show up only after eUnset clears the field.
	 */
	public MDWEList getObjectModelDiagrams() {
		if (objectModelDiagrams == null) {
			objectModelDiagrams = resolveAll(getTypedComAccessor().getNestedElementsByMetaClass("ObjectModelDiagram", 0));
		}
		return objectModelDiagrams;
	}

	/**
	 * The proxies of the elements of the Rhapsody collection, in a list that cannot be changed.
	 */
	private MDWEList resolveAll(IRPCollection rpCollection) {
		// COM collections are indexed from 1, so the loop runs from 1 to getCount inclusive.
		// Example: a count of 3 reads items 1, 2 and 3, and if item 2 resolves to null the result
		// holds two proxies.
		List<Object> proxies = new ArrayList<Object>();
		for (int i = 1; i <= rpCollection.getCount(); i++) {
			// Each item is cast to IRPModelElement before resolve; an item of another COM type
			// fails with ClassCastException.
			Object proxy = resolve((IRPModelElement) rpCollection.getItem(i));
			if (proxy != null) {
				proxies.add(proxy);
			}
		}
		// The proxies are wrapped after the loop, so the returned list has a fixed content from
		// the moment it is built.
		return new UnmodifiableMDWEList(proxies);
	}
}
