package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Proxy of a Rhapsody package, read through the {@link IRPPackage} COM accessor.
 */
public class PackageImpl extends UnitImpl implements com.dorlenex.mdw.metamodel.rhapsody.Package
{	
	/**
	 * Strategy objects are static and stateless, so one instance serves every PackageImpl. Each
	 * list feature has five of them: read, add, remove, refresh self and refresh target.
	 */
	private static final ProxyObject.CollectionGetter<PackageImpl> ACTORS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			// Reads the live actor collection from the modeler on each call. Modeler exceptions
			// are not caught on this path.
			return source.apiGetActors();
		}
	};
	

	/**
	 * Add strategy. The shown apiSetActors_add always throws UnsupportedOperationException, so
	 * adding through the Actors list always fails.
	 */
	private static final ProxyObject.Modifier<PackageImpl, ActorImpl> ACTORS_ADD = new ProxyObject.Modifier<PackageImpl, ActorImpl>()
	{
		@Override
		public void run(PackageImpl source, ActorImpl target)
		{
			source.apiSetActors_add(target);
		}
	};
	

	/**
	 * Remove strategy. apiSetActors_remove always throws UnsupportedOperationException as shown.
	 */
	private static final ProxyObject.Modifier<PackageImpl, ActorImpl> ACTORS_REMOVE = new ProxyObject.Modifier<PackageImpl, ActorImpl>()
	{
		@Override
		public void run(PackageImpl source, ActorImpl target)
		{
			source.apiSetActors_remove(target);
		}
	};
	

	/**
	 * Refresh strategy for the package. The target argument is ignored, and only the source
	 * package is refreshed.
	 */
	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> ACTORS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetActors_refreshSelf();
		}
	};
	

	/**
	 * Refresh strategy for an element that was added or removed. It receives that element, typed
	 * ActorImpl.
	 */
	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ActorImpl> ACTORS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ActorImpl>()
	{
		@Override
		public void run(PackageImpl source, ActorImpl target)
		{
			source.apiSetActors_refreshTarget(target);
		}
	};
	

	/**
	 * This read strategy may hand back null, because apiGetBehavioralDiagrams swallows modeler
	 * failures.
	 */
	private static final ProxyObject.CollectionGetter<PackageImpl> BEHAVIORALDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetBehavioralDiagrams();
		}
	};
	

	/**
	 * Behavioral diagram entries are typed StatechartImpl for add, remove and target refresh.
	 */
	private static final ProxyObject.Modifier<PackageImpl, StatechartImpl> BEHAVIORALDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, StatechartImpl>()
	{
		@Override
		public void run(PackageImpl source, StatechartImpl target)
		{
			source.apiSetBehavioralDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, StatechartImpl> BEHAVIORALDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, StatechartImpl>()
	{
		@Override
		public void run(PackageImpl source, StatechartImpl target)
		{
			source.apiSetBehavioralDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> BEHAVIORALDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetBehavioralDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, StatechartImpl> BEHAVIORALDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, StatechartImpl>()
	{
		@Override
		public void run(PackageImpl source, StatechartImpl target)
		{
			source.apiSetBehavioralDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> CLASSES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetClasses();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ClassImpl> CLASSES_ADD = new ProxyObject.Modifier<PackageImpl, ClassImpl>()
	{
		@Override
		public void run(PackageImpl source, ClassImpl target)
		{
			source.apiSetClasses_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ClassImpl> CLASSES_REMOVE = new ProxyObject.Modifier<PackageImpl, ClassImpl>()
	{
		@Override
		public void run(PackageImpl source, ClassImpl target)
		{
			source.apiSetClasses_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> CLASSES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetClasses_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ClassImpl> CLASSES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ClassImpl>()
	{
		@Override
		public void run(PackageImpl source, ClassImpl target)
		{
			source.apiSetClasses_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> COLLABORATIONDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetCollaborationDiagrams();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, CollaborationDiagramImpl> COLLABORATIONDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, CollaborationDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, CollaborationDiagramImpl target)
		{
			source.apiSetCollaborationDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, CollaborationDiagramImpl> COLLABORATIONDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, CollaborationDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, CollaborationDiagramImpl target)
		{
			source.apiSetCollaborationDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> COLLABORATIONDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetCollaborationDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, CollaborationDiagramImpl> COLLABORATIONDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, CollaborationDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, CollaborationDiagramImpl target)
		{
			source.apiSetCollaborationDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> COMPONENTDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetComponentDiagrams();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ComponentDiagramImpl> COMPONENTDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, ComponentDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, ComponentDiagramImpl target)
		{
			source.apiSetComponentDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ComponentDiagramImpl> COMPONENTDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, ComponentDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, ComponentDiagramImpl target)
		{
			source.apiSetComponentDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> COMPONENTDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetComponentDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ComponentDiagramImpl> COMPONENTDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ComponentDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, ComponentDiagramImpl target)
		{
			source.apiSetComponentDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> DEPLOYMENTDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetDeploymentDiagrams();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, DeploymentDiagramImpl> DEPLOYMENTDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, DeploymentDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, DeploymentDiagramImpl target)
		{
			source.apiSetDeploymentDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, DeploymentDiagramImpl> DEPLOYMENTDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, DeploymentDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, DeploymentDiagramImpl target)
		{
			source.apiSetDeploymentDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> DEPLOYMENTDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetDeploymentDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, DeploymentDiagramImpl> DEPLOYMENTDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, DeploymentDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, DeploymentDiagramImpl target)
		{
			source.apiSetDeploymentDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> EVENTS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetEvents();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, EventImpl> EVENTS_ADD = new ProxyObject.Modifier<PackageImpl, EventImpl>()
	{
		@Override
		public void run(PackageImpl source, EventImpl target)
		{
			source.apiSetEvents_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, EventImpl> EVENTS_REMOVE = new ProxyObject.Modifier<PackageImpl, EventImpl>()
	{
		@Override
		public void run(PackageImpl source, EventImpl target)
		{
			source.apiSetEvents_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> EVENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetEvents_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, EventImpl> EVENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, EventImpl>()
	{
		@Override
		public void run(PackageImpl source, EventImpl target)
		{
			source.apiSetEvents_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> FLOWITEMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetFlowItems();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, FlowItemImpl> FLOWITEMS_ADD = new ProxyObject.Modifier<PackageImpl, FlowItemImpl>()
	{
		@Override
		public void run(PackageImpl source, FlowItemImpl target)
		{
			source.apiSetFlowItems_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, FlowItemImpl> FLOWITEMS_REMOVE = new ProxyObject.Modifier<PackageImpl, FlowItemImpl>()
	{
		@Override
		public void run(PackageImpl source, FlowItemImpl target)
		{
			source.apiSetFlowItems_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> FLOWITEMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetFlowItems_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, FlowItemImpl> FLOWITEMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, FlowItemImpl>()
	{
		@Override
		public void run(PackageImpl source, FlowItemImpl target)
		{
			source.apiSetFlowItems_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> FLOWS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetFlows();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, FlowImpl> FLOWS_ADD = new ProxyObject.Modifier<PackageImpl, FlowImpl>()
	{
		@Override
		public void run(PackageImpl source, FlowImpl target)
		{
			source.apiSetFlows_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, FlowImpl> FLOWS_REMOVE = new ProxyObject.Modifier<PackageImpl, FlowImpl>()
	{
		@Override
		public void run(PackageImpl source, FlowImpl target)
		{
			source.apiSetFlows_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> FLOWS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetFlows_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, FlowImpl> FLOWS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, FlowImpl>()
	{
		@Override
		public void run(PackageImpl source, FlowImpl target)
		{
			source.apiSetFlows_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> GLOBALFUNCTIONS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetGlobalFunctions();
		}
	};
	

	/**
	 * Global functions are handled as OperationImpl elements.
	 */
	private static final ProxyObject.Modifier<PackageImpl, OperationImpl> GLOBALFUNCTIONS_ADD = new ProxyObject.Modifier<PackageImpl, OperationImpl>()
	{
		@Override
		public void run(PackageImpl source, OperationImpl target)
		{
			source.apiSetGlobalFunctions_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, OperationImpl> GLOBALFUNCTIONS_REMOVE = new ProxyObject.Modifier<PackageImpl, OperationImpl>()
	{
		@Override
		public void run(PackageImpl source, OperationImpl target)
		{
			source.apiSetGlobalFunctions_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> GLOBALFUNCTIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetGlobalFunctions_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, OperationImpl> GLOBALFUNCTIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, OperationImpl>()
	{
		@Override
		public void run(PackageImpl source, OperationImpl target)
		{
			source.apiSetGlobalFunctions_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> GLOBALOBJECTS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetGlobalObjects();
		}
	};
	

	/**
	 * Global objects are handled as RelationImpl elements.
	 */
	private static final ProxyObject.Modifier<PackageImpl, RelationImpl> GLOBALOBJECTS_ADD = new ProxyObject.Modifier<PackageImpl, RelationImpl>()
	{
		@Override
		public void run(PackageImpl source, RelationImpl target)
		{
			source.apiSetGlobalObjects_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, RelationImpl> GLOBALOBJECTS_REMOVE = new ProxyObject.Modifier<PackageImpl, RelationImpl>()
	{
		@Override
		public void run(PackageImpl source, RelationImpl target)
		{
			source.apiSetGlobalObjects_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> GLOBALOBJECTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetGlobalObjects_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, RelationImpl> GLOBALOBJECTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, RelationImpl>()
	{
		@Override
		public void run(PackageImpl source, RelationImpl target)
		{
			source.apiSetGlobalObjects_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> GLOBALVARIABLES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetGlobalVariables();
		}
	};
	

	/**
	 * Global variables are handled as AttributeImpl elements.
	 */
	private static final ProxyObject.Modifier<PackageImpl, AttributeImpl> GLOBALVARIABLES_ADD = new ProxyObject.Modifier<PackageImpl, AttributeImpl>()
	{
		@Override
		public void run(PackageImpl source, AttributeImpl target)
		{
			source.apiSetGlobalVariables_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, AttributeImpl> GLOBALVARIABLES_REMOVE = new ProxyObject.Modifier<PackageImpl, AttributeImpl>()
	{
		@Override
		public void run(PackageImpl source, AttributeImpl target)
		{
			source.apiSetGlobalVariables_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> GLOBALVARIABLES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetGlobalVariables_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, AttributeImpl> GLOBALVARIABLES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, AttributeImpl>()
	{
		@Override
		public void run(PackageImpl source, AttributeImpl target)
		{
			source.apiSetGlobalVariables_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> INSTANCESPECIFICATIONS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetInstanceSpecifications();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, InstanceSpecificationImpl> INSTANCESPECIFICATIONS_ADD = new ProxyObject.Modifier<PackageImpl, InstanceSpecificationImpl>()
	{
		@Override
		public void run(PackageImpl source, InstanceSpecificationImpl target)
		{
			source.apiSetInstanceSpecifications_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, InstanceSpecificationImpl> INSTANCESPECIFICATIONS_REMOVE = new ProxyObject.Modifier<PackageImpl, InstanceSpecificationImpl>()
	{
		@Override
		public void run(PackageImpl source, InstanceSpecificationImpl target)
		{
			source.apiSetInstanceSpecifications_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> INSTANCESPECIFICATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetInstanceSpecifications_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, InstanceSpecificationImpl> INSTANCESPECIFICATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, InstanceSpecificationImpl>()
	{
		@Override
		public void run(PackageImpl source, InstanceSpecificationImpl target)
		{
			source.apiSetInstanceSpecifications_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> LINKS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetLinks();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, LinkImpl> LINKS_ADD = new ProxyObject.Modifier<PackageImpl, LinkImpl>()
	{
		@Override
		public void run(PackageImpl source, LinkImpl target)
		{
			source.apiSetLinks_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, LinkImpl> LINKS_REMOVE = new ProxyObject.Modifier<PackageImpl, LinkImpl>()
	{
		@Override
		public void run(PackageImpl source, LinkImpl target)
		{
			source.apiSetLinks_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> LINKS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetLinks_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, LinkImpl> LINKS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, LinkImpl>()
	{
		@Override
		public void run(PackageImpl source, LinkImpl target)
		{
			source.apiSetLinks_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> MODULES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetModules();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ModuleImpl> MODULES_ADD = new ProxyObject.Modifier<PackageImpl, ModuleImpl>()
	{
		@Override
		public void run(PackageImpl source, ModuleImpl target)
		{
			source.apiSetModules_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ModuleImpl> MODULES_REMOVE = new ProxyObject.Modifier<PackageImpl, ModuleImpl>()
	{
		@Override
		public void run(PackageImpl source, ModuleImpl target)
		{
			source.apiSetModules_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> MODULES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetModules_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ModuleImpl> MODULES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ModuleImpl>()
	{
		@Override
		public void run(PackageImpl source, ModuleImpl target)
		{
			source.apiSetModules_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> NESTEDCLASSIFIERS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetNestedClassifiers();
		}
	};
	

	/**
	 * Nested classifiers are typed ModelElementImpl, the broadest element type among these lists.
	 */
	private static final ProxyObject.Modifier<PackageImpl, ModelElementImpl> NESTEDCLASSIFIERS_ADD = new ProxyObject.Modifier<PackageImpl, ModelElementImpl>()
	{
		@Override
		public void run(PackageImpl source, ModelElementImpl target)
		{
			source.apiSetNestedClassifiers_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ModelElementImpl> NESTEDCLASSIFIERS_REMOVE = new ProxyObject.Modifier<PackageImpl, ModelElementImpl>()
	{
		@Override
		public void run(PackageImpl source, ModelElementImpl target)
		{
			source.apiSetNestedClassifiers_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> NESTEDCLASSIFIERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetNestedClassifiers_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ModelElementImpl> NESTEDCLASSIFIERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ModelElementImpl>()
	{
		@Override
		public void run(PackageImpl source, ModelElementImpl target)
		{
			source.apiSetNestedClassifiers_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> NESTEDCOMPONENTS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetNestedComponents();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ComponentImpl> NESTEDCOMPONENTS_ADD = new ProxyObject.Modifier<PackageImpl, ComponentImpl>()
	{
		@Override
		public void run(PackageImpl source, ComponentImpl target)
		{
			source.apiSetNestedComponents_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ComponentImpl> NESTEDCOMPONENTS_REMOVE = new ProxyObject.Modifier<PackageImpl, ComponentImpl>()
	{
		@Override
		public void run(PackageImpl source, ComponentImpl target)
		{
			source.apiSetNestedComponents_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> NESTEDCOMPONENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetNestedComponents_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ComponentImpl> NESTEDCOMPONENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ComponentImpl>()
	{
		@Override
		public void run(PackageImpl source, ComponentImpl target)
		{
			source.apiSetNestedComponents_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> NODES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetNodes();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, NodeImpl> NODES_ADD = new ProxyObject.Modifier<PackageImpl, NodeImpl>()
	{
		@Override
		public void run(PackageImpl source, NodeImpl target)
		{
			source.apiSetNodes_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, NodeImpl> NODES_REMOVE = new ProxyObject.Modifier<PackageImpl, NodeImpl>()
	{
		@Override
		public void run(PackageImpl source, NodeImpl target)
		{
			source.apiSetNodes_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> NODES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetNodes_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, NodeImpl> NODES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, NodeImpl>()
	{
		@Override
		public void run(PackageImpl source, NodeImpl target)
		{
			source.apiSetNodes_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> OBJECTMODELDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetObjectModelDiagrams();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ObjectModelDiagramImpl> OBJECTMODELDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, ObjectModelDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, ObjectModelDiagramImpl target)
		{
			source.apiSetObjectModelDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, ObjectModelDiagramImpl> OBJECTMODELDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, ObjectModelDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, ObjectModelDiagramImpl target)
		{
			source.apiSetObjectModelDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> OBJECTMODELDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetObjectModelDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, ObjectModelDiagramImpl> OBJECTMODELDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, ObjectModelDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, ObjectModelDiagramImpl target)
		{
			source.apiSetObjectModelDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> PACKAGES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetPackages();
		}
	};
	

	/**
	 * Source and target are both PackageImpl, because this feature holds sub-packages.
	 */
	private static final ProxyObject.Modifier<PackageImpl, PackageImpl> PACKAGES_ADD = new ProxyObject.Modifier<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetPackages_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, PackageImpl> PACKAGES_REMOVE = new ProxyObject.Modifier<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetPackages_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> PACKAGES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetPackages_refreshSelf();
		}
	};
	

	/**
	 * The target here is the sub-package, not the owning package. Compare PACKAGES_REFRESH_SELF,
	 * where the target argument is ignored.
	 */
	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> PACKAGES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetPackages_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> SEQUENCEDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetSequenceDiagrams();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, SequenceDiagramImpl> SEQUENCEDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, SequenceDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, SequenceDiagramImpl target)
		{
			source.apiSetSequenceDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, SequenceDiagramImpl> SEQUENCEDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, SequenceDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, SequenceDiagramImpl target)
		{
			source.apiSetSequenceDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> SEQUENCEDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetSequenceDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, SequenceDiagramImpl> SEQUENCEDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, SequenceDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, SequenceDiagramImpl target)
		{
			source.apiSetSequenceDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> TYPES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetTypes();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, TypeImpl> TYPES_ADD = new ProxyObject.Modifier<PackageImpl, TypeImpl>()
	{
		@Override
		public void run(PackageImpl source, TypeImpl target)
		{
			source.apiSetTypes_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, TypeImpl> TYPES_REMOVE = new ProxyObject.Modifier<PackageImpl, TypeImpl>()
	{
		@Override
		public void run(PackageImpl source, TypeImpl target)
		{
			source.apiSetTypes_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> TYPES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetTypes_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, TypeImpl> TYPES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, TypeImpl>()
	{
		@Override
		public void run(PackageImpl source, TypeImpl target)
		{
			source.apiSetTypes_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> USECASEDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetUseCaseDiagrams();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, UseCaseDiagramImpl> USECASEDIAGRAMS_ADD = new ProxyObject.Modifier<PackageImpl, UseCaseDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, UseCaseDiagramImpl target)
		{
			source.apiSetUseCaseDiagrams_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, UseCaseDiagramImpl> USECASEDIAGRAMS_REMOVE = new ProxyObject.Modifier<PackageImpl, UseCaseDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, UseCaseDiagramImpl target)
		{
			source.apiSetUseCaseDiagrams_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> USECASEDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetUseCaseDiagrams_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, UseCaseDiagramImpl> USECASEDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, UseCaseDiagramImpl>()
	{
		@Override
		public void run(PackageImpl source, UseCaseDiagramImpl target)
		{
			source.apiSetUseCaseDiagrams_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> USECASES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetUseCases();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, UseCaseImpl> USECASES_ADD = new ProxyObject.Modifier<PackageImpl, UseCaseImpl>()
	{
		@Override
		public void run(PackageImpl source, UseCaseImpl target)
		{
			source.apiSetUseCases_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, UseCaseImpl> USECASES_REMOVE = new ProxyObject.Modifier<PackageImpl, UseCaseImpl>()
	{
		@Override
		public void run(PackageImpl source, UseCaseImpl target)
		{
			source.apiSetUseCases_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> USECASES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetUseCases_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, UseCaseImpl> USECASES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, UseCaseImpl>()
	{
		@Override
		public void run(PackageImpl source, UseCaseImpl target)
		{
			source.apiSetUseCases_refreshTarget(target);
		}
	};
	

	private static final ProxyObject.CollectionGetter<PackageImpl> USERDEFINEDSTEREOTYPES_GET = new ProxyObject.IRPCollectionGetter<PackageImpl>()
	{
		@Override
		public IRPCollection get(PackageImpl source)
		{
			return source.apiGetUserDefinedStereotypes();
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, StereotypeImpl> USERDEFINEDSTEREOTYPES_ADD = new ProxyObject.Modifier<PackageImpl, StereotypeImpl>()
	{
		@Override
		public void run(PackageImpl source, StereotypeImpl target)
		{
			source.apiSetUserDefinedStereotypes_add(target);
		}
	};
	

	private static final ProxyObject.Modifier<PackageImpl, StereotypeImpl> USERDEFINEDSTEREOTYPES_REMOVE = new ProxyObject.Modifier<PackageImpl, StereotypeImpl>()
	{
		@Override
		public void run(PackageImpl source, StereotypeImpl target)
		{
			source.apiSetUserDefinedStereotypes_remove(target);
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl> USERDEFINEDSTEREOTYPES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<PackageImpl, PackageImpl>()
	{
		@Override
		public void run(PackageImpl source, PackageImpl target)
		{
			source.apiSetUserDefinedStereotypes_refreshSelf();
		}
	};
	

	private static final ProxyObject.RefreshObjectMethod<PackageImpl, StereotypeImpl> USERDEFINEDSTEREOTYPES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<PackageImpl, StereotypeImpl>()
	{
		@Override
		public void run(PackageImpl source, StereotypeImpl target)
		{
			source.apiSetUserDefinedStereotypes_refreshTarget(target);
		}
	};
	


	/**
	 * The value of {@link #getActors <em>Actors</em>}
	 *
	 */
	protected MDWEList actors = null;

	/**
	 * The value of {@link #getBehavioralDiagrams <em>Behavioral Diagrams</em>}
	 *
	 */
	protected MDWEList behavioralDiagrams = null;

	/**
	 * The value of {@link #getClasses <em>Classes</em>}
	 *
	 */
	protected MDWEList classes = null;

	/**
	 * The value of {@link #getCollaborationDiagrams <em>Collaboration Diagrams</em>}
	 *
	 */
	protected MDWEList collaborationDiagrams = null;

	/**
	 * The value of {@link #getComponentDiagrams <em>Component Diagrams</em>}
	 *
	 */
	protected MDWEList componentDiagrams = null;

	/**
	 * The value of {@link #getDeploymentDiagrams <em>Deployment Diagrams</em>}
	 *
	 */
	protected MDWEList deploymentDiagrams = null;

	/**
	 * The value of {@link #getEvents <em>Events</em>}
	 *
	 */
	protected MDWEList events = null;

	/**
	 * The value of {@link #getEventsBaseId <em>Events Base Id</em>}
	 *
	 */
	protected Integer eventsBaseId = null;

	/**
	 * The value of {@link #getFlowItems <em>Flow Items</em>}
	 *
	 */
	protected MDWEList flowItems = null;

	/**
	 * The value of {@link #getFlows <em>Flows</em>}
	 *
	 */
	protected MDWEList flows = null;

	/**
	 * The value of {@link #getGlobalFunctions <em>Global Functions</em>}
	 *
	 */
	protected MDWEList globalFunctions = null;

	/**
	 * The value of {@link #getGlobalObjects <em>Global Objects</em>}
	 *
	 */
	protected MDWEList globalObjects = null;

	/**
	 * The value of {@link #getGlobalVariables <em>Global Variables</em>}
	 *
	 */
	protected MDWEList globalVariables = null;

	/**
	 * The value of {@link #getInstanceSpecifications <em>Instance Specifications</em>}
	 *
	 */
	protected MDWEList instanceSpecifications = null;

	/**
	 * The value of {@link #getLinks <em>Links</em>}
	 *
	 */
	protected MDWEList links = null;

	/**
	 * The value of {@link #getModules <em>Modules</em>}
	 *
	 */
	protected MDWEList modules = null;

	/**
	 * The value of {@link #getNestedClassifiers <em>Nested Classifiers</em>}
	 *
	 */
	protected MDWEList nestedClassifiers = null;

	/**
	 * The value of {@link #getNestedComponents <em>Nested Components</em>}
	 *
	 */
	protected MDWEList nestedComponents = null;

	/**
	 * The value of {@link #getNodes <em>Nodes</em>}
	 *
	 */
	protected MDWEList nodes = null;

	/**
	 * The value of {@link #getObjectModelDiagrams <em>Object Model Diagrams</em>}
	 *
	 */
	protected MDWEList objectModelDiagrams = null;

	/**
	 * The value of {@link #getPackages <em>Packages</em>}
	 *
	 */
	protected MDWEList packages = null;

	/**
	 * The value of {@link #isSavedInSeperateDirectory <em>Saved In Seperate Directory</em>}
	 *
	 */
	protected Boolean savedInSeperateDirectory = null;

	/**
	 * The value of {@link #getSequenceDiagrams <em>Sequence Diagrams</em>}
	 *
	 */
	protected MDWEList sequenceDiagrams = null;

	/**
	 * The value of {@link #getTypes <em>Types</em>}
	 *
	 */
	protected MDWEList types = null;

	/**
	 * The value of {@link #getUseCaseDiagrams <em>Use Case Diagrams</em>}
	 *
	 */
	protected MDWEList useCaseDiagrams = null;

	/**
	 * The value of {@link #getUseCases <em>Use Cases</em>}
	 *
	 */
	protected MDWEList useCases = null;

	/**
	 * The value of {@link #getUserDefinedStereotypes <em>User Defined Stereotypes</em>}
	 *
	 */
	protected MDWEList userDefinedStereotypes = null;


	protected PackageImpl() { 
		// Protected, so only this package's classes and subclasses create proxies.
		super();
	}
	

@Override
protected IRPModelElement apiCreateNestedElement(IRPModelElement rpOwner, EClass eClass, String name) {
	
	// Identity comparison against the Instance metaclass singleton. Instances are the one nested
	// kind that a package creates itself.
	if (RhapsodyPackage.eINSTANCE.getInstance() == eClass) {
		// The cast throws ClassCastException if rpOwner is not a package accessor. Callers must
		// pass this package's own COM element.
		IRPPackage rpOwnerPackage = (IRPPackage) rpOwner;
		// Instances in a package are created as implicit objects with the given name.
		return rpOwnerPackage.addImplicitObject(name);
	}
	
	// Every other metaclass is created by the superclass.
	return super.apiCreateNestedElement(rpOwner, eClass, name);
}



	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 46 to 72 are the ones this class owns. Lower IDs go to the superclass. The
		// same numbers must map to the same features in eGet, eIsSet, eSet and eUnset.
		switch (featureID) {
			case 46:
				// getEventsBaseId may call the modeler on first use. Its int result is boxed here
				// because eGet must return an Object.
				return new Integer(getEventsBaseId());
			case 47:
				// The boolean is autoboxed. The first call reads from the modeler and caches the
				// result.
				return isSavedInSeperateDirectory();
			case 48:
				return getNestedClassifiers();
			case 49:
				return getObjectModelDiagrams();
			case 50:
				return getSequenceDiagrams();
			case 51:
				return getUseCaseDiagrams();
			case 52:
				return getPackages();
			case 53:
				return getClasses();
			case 54:
				return getActors();
			case 55:
				return getUseCases();
			case 56:
				return getTypes();
			case 57:
				return getEvents();
			case 58:
				return getGlobalVariables();
			case 59:
				return getGlobalFunctions();
			case 60:
				return getGlobalObjects();
			case 61:
				return getCollaborationDiagrams();
			case 62:
				return getComponentDiagrams();
			case 63:
				return getNodes();
			case 64:
				return getDeploymentDiagrams();
			case 65:
				return getLinks();
			case 66:
				return getModules();
			case 67:
				return getNestedComponents();
			case 68:
				return getFlows();
			case 69:
				return getFlowItems();
			case 70:
				return getUserDefinedStereotypes();
			case 71:
				return getBehavioralDiagrams();
			case 72:
				return getInstanceSpecifications();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Always reports set, even while eventsBaseId is still null, because reading the
			// feature fetches the value from the modeler on demand. Feature 47 behaves the same
			// way.
			case 46:
				return true;
			case 47:
				return true;
			case 48:
				// The list features count as set only once their list object exists. That happens
				// after the getter, eGet or eSet has run, and it is undone by eUnset.
				return nestedClassifiers != null;
			case 49:
				return objectModelDiagrams != null;
			case 50:
				return sequenceDiagrams != null;
			case 51:
				return useCaseDiagrams != null;
			case 52:
				return packages != null;
			case 53:
				return classes != null;
			case 54:
				return actors != null;
			case 55:
				return useCases != null;
			case 56:
				return types != null;
			case 57:
				return events != null;
			case 58:
				return globalVariables != null;
			case 59:
				return globalFunctions != null;
			case 60:
				return globalObjects != null;
			case 61:
				return collaborationDiagrams != null;
			case 62:
				return componentDiagrams != null;
			case 63:
				return nodes != null;
			case 64:
				return deploymentDiagrams != null;
			case 65:
				return links != null;
			case 66:
				return modules != null;
			case 67:
				return nestedComponents != null;
			case 68:
				return flows != null;
			case 69:
				return flowItems != null;
			case 70:
				return userDefinedStereotypes != null;
			case 71:
				return behavioralDiagrams != null;
			case 72:
				return instanceSpecifications != null;
		}
		return super.eIsSet(featureID);
	}
	

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 46:
				// The cast and unboxing throw ClassCastException for a value that is not an
				// Integer, and NullPointerException for null. The setter then always throws
				// UnsupportedOperationException as shown.
				setEventsBaseId((Integer)newValue);
				return;
			case 47:
				// A null newValue fails on unboxing to boolean before the setter runs.
				setSavedInSeperateDirectory((Boolean)newValue);
				return;
			case 48:
				// The list is cleared before addAll so that the result holds exactly the elements
				// of newValue rather than a union with the old content. newValue must be a
				// Collection, or the cast fails.
				getNestedClassifiers().clear();
				getNestedClassifiers().addAll((Collection)newValue);
				return;
			case 49:
				getObjectModelDiagrams().clear();
				getObjectModelDiagrams().addAll((Collection)newValue);
				return;
			case 50:
				getSequenceDiagrams().clear();
				getSequenceDiagrams().addAll((Collection)newValue);
				return;
			case 51:
				getUseCaseDiagrams().clear();
				getUseCaseDiagrams().addAll((Collection)newValue);
				return;
			case 52:
				getPackages().clear();
				getPackages().addAll((Collection)newValue);
				return;
			case 53:
				getClasses().clear();
				getClasses().addAll((Collection)newValue);
				return;
			case 54:
				getActors().clear();
				getActors().addAll((Collection)newValue);
				return;
			case 55:
				getUseCases().clear();
				getUseCases().addAll((Collection)newValue);
				return;
			case 56:
				getTypes().clear();
				getTypes().addAll((Collection)newValue);
				return;
			case 57:
				getEvents().clear();
				getEvents().addAll((Collection)newValue);
				return;
			case 58:
				getGlobalVariables().clear();
				getGlobalVariables().addAll((Collection)newValue);
				return;
			case 59:
				getGlobalFunctions().clear();
				getGlobalFunctions().addAll((Collection)newValue);
				return;
			case 60:
				getGlobalObjects().clear();
				getGlobalObjects().addAll((Collection)newValue);
				return;
			case 61:
				getCollaborationDiagrams().clear();
				getCollaborationDiagrams().addAll((Collection)newValue);
				return;
			case 62:
				getComponentDiagrams().clear();
				getComponentDiagrams().addAll((Collection)newValue);
				return;
			case 63:
				getNodes().clear();
				getNodes().addAll((Collection)newValue);
				return;
			case 64:
				getDeploymentDiagrams().clear();
				getDeploymentDiagrams().addAll((Collection)newValue);
				return;
			case 65:
				getLinks().clear();
				getLinks().addAll((Collection)newValue);
				return;
			case 66:
				getModules().clear();
				getModules().addAll((Collection)newValue);
				return;
			case 67:
				getNestedComponents().clear();
				getNestedComponents().addAll((Collection)newValue);
				return;
			case 68:
				getFlows().clear();
				getFlows().addAll((Collection)newValue);
				return;
			case 69:
				getFlowItems().clear();
				getFlowItems().addAll((Collection)newValue);
				return;
			case 70:
				getUserDefinedStereotypes().clear();
				getUserDefinedStereotypes().addAll((Collection)newValue);
				return;
			case 71:
				getBehavioralDiagrams().clear();
				getBehavioralDiagrams().addAll((Collection)newValue);
				return;
			case 72:
				getInstanceSpecifications().clear();
				getInstanceSpecifications().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	

	@Override
	protected EClass eStaticClass() {
		// The Package metaclass gives the feature IDs used by the eGet, eIsSet, eSet and eUnset
		// switches their meaning. Changing it would shift what 46 to 72 refer to.
		return RhapsodyPackage.eINSTANCE.getPackage();
	}
	

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Only the local cache is dropped. Nothing is written to the modeler, and the next
			// access re-reads the value or builds a fresh list.
			case 46:
				eventsBaseId = null;
				return;
			case 47:
				savedInSeperateDirectory = null;
				return;
			case 48:
				// Discards the list object itself, so a later getNestedClassifiers call creates a
				// new one with the same strategies and eIsSet reports false until then.
				nestedClassifiers = null;
				return;
			case 49:
				objectModelDiagrams = null;
				return;
			case 50:
				sequenceDiagrams = null;
				return;
			case 51:
				useCaseDiagrams = null;
				return;
			case 52:
				packages = null;
				return;
			case 53:
				classes = null;
				return;
			case 54:
				actors = null;
				return;
			case 55:
				useCases = null;
				return;
			case 56:
				types = null;
				return;
			case 57:
				events = null;
				return;
			case 58:
				globalVariables = null;
				return;
			case 59:
				globalFunctions = null;
				return;
			case 60:
				globalObjects = null;
				return;
			case 61:
				collaborationDiagrams = null;
				return;
			case 62:
				componentDiagrams = null;
				return;
			case 63:
				nodes = null;
				return;
			case 64:
				deploymentDiagrams = null;
				return;
			case 65:
				links = null;
				return;
			case 66:
				modules = null;
				return;
			case 67:
				nestedComponents = null;
				return;
			case 68:
				flows = null;
				return;
			case 69:
				flowItems = null;
				return;
			case 70:
				userDefinedStereotypes = null;
				return;
			case 71:
				behavioralDiagrams = null;
				return;
			case 72:
				instanceSpecifications = null;
				return;
		}
		// IDs not owned by this class are unset by the superclass.
		super.eUnset(featureID);
	}
	

	@Override
	IRPPackage getTypedComAccessor() {
		// Narrows the generic COM accessor to IRPPackage so the package-specific getters below can
		// be called.
		return super.getComAccessor(IRPPackage.class);
	}
	

	public int getEventsBaseId() {
		if (eventsBaseId == null) {
			// Reads from the modeler only while nothing is cached. After the first call the cached
			// value is returned until eUnset or a setter clears it.
			try {
				// Storing the value makes eventsBaseId non-null, which stops further modeler
				// reads.
				basicSetEventsBaseId(apiGetEventsBaseId());
				
			} catch (RhapsodyRuntimeException e) {
				// The apiGetEventsBaseId shown here turns modeler failures into 0, so this handler
				// only takes effect for an override that lets RhapsodyRuntimeException through.
				throw new RuntimeException("Cannot get eventsBaseId: "+getComApplication().getErrorMessage());
			}
		}

		return basicGetEventsBaseId();
	}
	

	public boolean isSavedInSeperateDirectory() {
		if (savedInSeperateDirectory == null) {
			// Same lazy read as getEventsBaseId. The shown apiIsSavedInSeperateDirectory already
			// maps failures to false, so this handler only matters for an override.
			try {
				basicSetSavedInSeperateDirectory(apiIsSavedInSeperateDirectory());
				
			} catch (RhapsodyRuntimeException e) {
				// A plain RuntimeException is thrown, carrying the modeler's error text.
				throw new RuntimeException("Cannot get savedInSeperateDirectory: "+getComApplication().getErrorMessage());
			}
		}

		return basicIsSavedInSeperateDirectory();
	}
	

	public MDWEList getActors() {
		// The list is created on first use and kept. Check and creation are not synchronized, so
		// concurrent first calls may each build a list and one replaces the other.
		if (actors == null) {
			// Binds the Actors feature to its five strategies: add, remove, read, refresh this
			// package, and refresh the added or removed element.
			actors = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Actors(),ACTORS_ADD, ACTORS_REMOVE, ACTORS_GET, ACTORS_REFRESH_SELF, ACTORS_REFRESH_TARGET);
		}

		return actors;
	}
	

	public MDWEList getBehavioralDiagrams() {
		if (behavioralDiagrams == null) {
			// The read strategy for this list may return null when the modeler fails, see
			// apiGetBehavioralDiagrams.
			behavioralDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_BehavioralDiagrams(),BEHAVIORALDIAGRAMS_ADD, BEHAVIORALDIAGRAMS_REMOVE, BEHAVIORALDIAGRAMS_GET, BEHAVIORALDIAGRAMS_REFRESH_SELF, BEHAVIORALDIAGRAMS_REFRESH_TARGET);
		}

		return behavioralDiagrams;
	}
	

	public MDWEList getClasses() {
		if (classes == null) {
			classes = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Classes(),CLASSES_ADD, CLASSES_REMOVE, CLASSES_GET, CLASSES_REFRESH_SELF, CLASSES_REFRESH_TARGET);
		}

		return classes;
	}
	

	public MDWEList getCollaborationDiagrams() {
		if (collaborationDiagrams == null) {
			collaborationDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_CollaborationDiagrams(),COLLABORATIONDIAGRAMS_ADD, COLLABORATIONDIAGRAMS_REMOVE, COLLABORATIONDIAGRAMS_GET, COLLABORATIONDIAGRAMS_REFRESH_SELF, COLLABORATIONDIAGRAMS_REFRESH_TARGET);
		}

		return collaborationDiagrams;
	}
	

	public MDWEList getComponentDiagrams() {
		if (componentDiagrams == null) {
			componentDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_ComponentDiagrams(),COMPONENTDIAGRAMS_ADD, COMPONENTDIAGRAMS_REMOVE, COMPONENTDIAGRAMS_GET, COMPONENTDIAGRAMS_REFRESH_SELF, COMPONENTDIAGRAMS_REFRESH_TARGET);
		}

		return componentDiagrams;
	}
	

	public MDWEList getDeploymentDiagrams() {
		if (deploymentDiagrams == null) {
			deploymentDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_DeploymentDiagrams(),DEPLOYMENTDIAGRAMS_ADD, DEPLOYMENTDIAGRAMS_REMOVE, DEPLOYMENTDIAGRAMS_GET, DEPLOYMENTDIAGRAMS_REFRESH_SELF, DEPLOYMENTDIAGRAMS_REFRESH_TARGET);
		}

		return deploymentDiagrams;
	}
	

	public MDWEList getEvents() {
		if (events == null) {
			events = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Events(),EVENTS_ADD, EVENTS_REMOVE, EVENTS_GET, EVENTS_REFRESH_SELF, EVENTS_REFRESH_TARGET);
		}

		return events;
	}
	

	public MDWEList getFlowItems() {
		if (flowItems == null) {
			flowItems = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_FlowItems(),FLOWITEMS_ADD, FLOWITEMS_REMOVE, FLOWITEMS_GET, FLOWITEMS_REFRESH_SELF, FLOWITEMS_REFRESH_TARGET);
		}

		return flowItems;
	}
	

	public MDWEList getFlows() {
		if (flows == null) {
			flows = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Flows(),FLOWS_ADD, FLOWS_REMOVE, FLOWS_GET, FLOWS_REFRESH_SELF, FLOWS_REFRESH_TARGET);
		}

		return flows;
	}
	

	public MDWEList getGlobalFunctions() {
		if (globalFunctions == null) {
			globalFunctions = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_GlobalFunctions(),GLOBALFUNCTIONS_ADD, GLOBALFUNCTIONS_REMOVE, GLOBALFUNCTIONS_GET, GLOBALFUNCTIONS_REFRESH_SELF, GLOBALFUNCTIONS_REFRESH_TARGET);
		}

		return globalFunctions;
	}
	

	public MDWEList getGlobalObjects() {
		if (globalObjects == null) {
			globalObjects = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_GlobalObjects(),GLOBALOBJECTS_ADD, GLOBALOBJECTS_REMOVE, GLOBALOBJECTS_GET, GLOBALOBJECTS_REFRESH_SELF, GLOBALOBJECTS_REFRESH_TARGET);
		}

		return globalObjects;
	}
	

	public MDWEList getGlobalVariables() {
		if (globalVariables == null) {
			globalVariables = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_GlobalVariables(),GLOBALVARIABLES_ADD, GLOBALVARIABLES_REMOVE, GLOBALVARIABLES_GET, GLOBALVARIABLES_REFRESH_SELF, GLOBALVARIABLES_REFRESH_TARGET);
		}

		return globalVariables;
	}
	

	public MDWEList getInstanceSpecifications() {
		if (instanceSpecifications == null) {
			instanceSpecifications = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_InstanceSpecifications(),INSTANCESPECIFICATIONS_ADD, INSTANCESPECIFICATIONS_REMOVE, INSTANCESPECIFICATIONS_GET, INSTANCESPECIFICATIONS_REFRESH_SELF, INSTANCESPECIFICATIONS_REFRESH_TARGET);
		}

		return instanceSpecifications;
	}
	

	public MDWEList getLinks() {
		if (links == null) {
			links = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Links(),LINKS_ADD, LINKS_REMOVE, LINKS_GET, LINKS_REFRESH_SELF, LINKS_REFRESH_TARGET);
		}

		return links;
	}
	

	public MDWEList getModules() {
		if (modules == null) {
			modules = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Modules(),MODULES_ADD, MODULES_REMOVE, MODULES_GET, MODULES_REFRESH_SELF, MODULES_REFRESH_TARGET);
		}

		return modules;
	}
	

	public MDWEList getNestedClassifiers() {
		if (nestedClassifiers == null) {
			nestedClassifiers = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_NestedClassifiers(),NESTEDCLASSIFIERS_ADD, NESTEDCLASSIFIERS_REMOVE, NESTEDCLASSIFIERS_GET, NESTEDCLASSIFIERS_REFRESH_SELF, NESTEDCLASSIFIERS_REFRESH_TARGET);
		}

		return nestedClassifiers;
	}
	

	public MDWEList getNestedComponents() {
		if (nestedComponents == null) {
			nestedComponents = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_NestedComponents(),NESTEDCOMPONENTS_ADD, NESTEDCOMPONENTS_REMOVE, NESTEDCOMPONENTS_GET, NESTEDCOMPONENTS_REFRESH_SELF, NESTEDCOMPONENTS_REFRESH_TARGET);
		}

		return nestedComponents;
	}
	

	public MDWEList getNodes() {
		if (nodes == null) {
			nodes = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Nodes(),NODES_ADD, NODES_REMOVE, NODES_GET, NODES_REFRESH_SELF, NODES_REFRESH_TARGET);
		}

		return nodes;
	}
	

	public MDWEList getObjectModelDiagrams() {
		if (objectModelDiagrams == null) {
			objectModelDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_ObjectModelDiagrams(),OBJECTMODELDIAGRAMS_ADD, OBJECTMODELDIAGRAMS_REMOVE, OBJECTMODELDIAGRAMS_GET, OBJECTMODELDIAGRAMS_REFRESH_SELF, OBJECTMODELDIAGRAMS_REFRESH_TARGET);
		}

		return objectModelDiagrams;
	}
	

	public MDWEList getPackages() {
		if (packages == null) {
			// Elements of this list are themselves PackageImpl instances, so packages nest to any
			// depth through this feature.
			packages = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Packages(),PACKAGES_ADD, PACKAGES_REMOVE, PACKAGES_GET, PACKAGES_REFRESH_SELF, PACKAGES_REFRESH_TARGET);
		}

		return packages;
	}
	

	public MDWEList getSequenceDiagrams() {
		if (sequenceDiagrams == null) {
			sequenceDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_SequenceDiagrams(),SEQUENCEDIAGRAMS_ADD, SEQUENCEDIAGRAMS_REMOVE, SEQUENCEDIAGRAMS_GET, SEQUENCEDIAGRAMS_REFRESH_SELF, SEQUENCEDIAGRAMS_REFRESH_TARGET);
		}

		return sequenceDiagrams;
	}
	

	public MDWEList getTypes() {
		if (types == null) {
			types = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_Types(),TYPES_ADD, TYPES_REMOVE, TYPES_GET, TYPES_REFRESH_SELF, TYPES_REFRESH_TARGET);
		}

		return types;
	}
	

	public MDWEList getUseCaseDiagrams() {
		if (useCaseDiagrams == null) {
			useCaseDiagrams = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_UseCaseDiagrams(),USECASEDIAGRAMS_ADD, USECASEDIAGRAMS_REMOVE, USECASEDIAGRAMS_GET, USECASEDIAGRAMS_REFRESH_SELF, USECASEDIAGRAMS_REFRESH_TARGET);
		}

		return useCaseDiagrams;
	}
	

	public MDWEList getUseCases() {
		if (useCases == null) {
			useCases = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_UseCases(),USECASES_ADD, USECASES_REMOVE, USECASES_GET, USECASES_REFRESH_SELF, USECASES_REFRESH_TARGET);
		}

		return useCases;
	}
	

	public MDWEList getUserDefinedStereotypes() {
		if (userDefinedStereotypes == null) {
			userDefinedStereotypes = new ProxyObject.CustomizableList<>(this,	RhapsodyPackage.eINSTANCE.getPackage_UserDefinedStereotypes(),USERDEFINEDSTEREOTYPES_ADD, USERDEFINEDSTEREOTYPES_REMOVE, USERDEFINEDSTEREOTYPES_GET, USERDEFINEDSTEREOTYPES_REFRESH_SELF, USERDEFINEDSTEREOTYPES_REFRESH_TARGET);
		}

		return userDefinedStereotypes;
	}
	

	public int basicGetEventsBaseId() {
		// Returns the cached value without calling the modeler and falls back to 0.
		// getEventsBaseId is the accessor that reads from the modeler.
		return eventsBaseId != NULL ? eventsBaseId.intValue() : 0;
	}
	

	public boolean basicIsSavedInSeperateDirectory() {
		// Cache-only read. It does not contact the modeler and falls back to false.
		return savedInSeperateDirectory != NULL ? savedInSeperateDirectory.booleanValue() : false;
	}
	

	public void basicSetEventsBaseId(int newEventsBaseId) {
		// Autoboxing stores a non-null Integer, so getEventsBaseId treats the value as loaded from
		// here on.
		eventsBaseId = newEventsBaseId;
	}
	

	public void basicSetSavedInSeperateDirectory(boolean newSavedInSeperateDirectory) {
		// Autoboxing makes the cache non-null, and isSavedInSeperateDirectory stops querying the
		// modeler.
		savedInSeperateDirectory = newSavedInSeperateDirectory;
	}
	

	/**
	 * get value for actors
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetActors() {
		// No handler here, so a modeler failure reaches whoever asked for the list. The same holds
		// for every collection reader in this class except apiGetBehavioralDiagrams.
		return getTypedComAccessor().getActors();
	}
	

	/**
	 * refresh current object to ensure actors value is up-to-date
	 */
	protected void apiSetActors_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetActors_refreshTarget(ActorImpl actors) {
		// nothing needed
	}
	

	/**
	 * get value for behavioralDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetBehavioralDiagrams() {
		try {
			// Unlike the other collection readers in this class, a modeler failure here yields
			// null instead of an exception. Users of BEHAVIORALDIAGRAMS_GET have to accept a null
			// collection.
			return getTypedComAccessor().getBehavioralDiagrams();
		
		} catch (RhapsodyRuntimeException e) {
			// no value when the modeler cannot provide it
			return null;
		}
	}
	

	/**
	 * refresh current object to ensure behavioralDiagrams value is up-to-date
	 */
	protected void apiSetBehavioralDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetBehavioralDiagrams_refreshTarget(StatechartImpl behavioralDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for classes
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetClasses() {
		return getTypedComAccessor().getClasses();
	}
	

	/**
	 * refresh current object to ensure classes value is up-to-date
	 */
	protected void apiSetClasses_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetClasses_refreshTarget(ClassImpl classes) {
		// nothing needed
	}
	

	/**
	 * get value for collaborationDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetCollaborationDiagrams() {
		return getTypedComAccessor().getCollaborationDiagrams();
	}
	

	/**
	 * refresh current object to ensure collaborationDiagrams value is up-to-date
	 */
	protected void apiSetCollaborationDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetCollaborationDiagrams_refreshTarget(CollaborationDiagramImpl collaborationDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for componentDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetComponentDiagrams() {
		return getTypedComAccessor().getComponentDiagrams();
	}
	

	/**
	 * refresh current object to ensure componentDiagrams value is up-to-date
	 */
	protected void apiSetComponentDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetComponentDiagrams_refreshTarget(ComponentDiagramImpl componentDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for deploymentDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetDeploymentDiagrams() {
		return getTypedComAccessor().getDeploymentDiagrams();
	}
	

	/**
	 * refresh current object to ensure deploymentDiagrams value is up-to-date
	 */
	protected void apiSetDeploymentDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetDeploymentDiagrams_refreshTarget(DeploymentDiagramImpl deploymentDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for events
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetEvents() {
		return getTypedComAccessor().getEvents();
	}
	

	/**
	 * refresh current object to ensure events value is up-to-date
	 */
	protected void apiSetEvents_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetEvents_refreshTarget(EventImpl events) {
		// nothing needed
	}
	

	/**
	 * get value for eventsBaseId
	 * caller can't update value
	 * @return com int
	 */
	protected int apiGetEventsBaseId() {
		try {
			// A modeler failure yields 0. getEventsBaseId then caches that 0, so it cannot be told
			// apart from a real base id of 0 until the cache is cleared.
			return getTypedComAccessor().getEventsBaseId();
		
		} catch (RhapsodyRuntimeException e) {
			// default value when the modeler cannot provide it
			return 0;
		}
	}
	

	/**
	 * refresh current object to ensure eventsBaseId value is up-to-date
	 */
	protected void apiSetEventsBaseId_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * update current object to set value for eventsBaseId to com
	 */
	protected void apiSetEventsBaseId(int newEventsBaseId) {
		// Writing eventsBaseId is not supported. The exception is not a RhapsodyRuntimeException,
		// so setEventsBaseId does not turn it into its own error messages.
		throw new UnsupportedOperationException();
	}
	

	/**
	 * get value for flowItems
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetFlowItems() {
		return getTypedComAccessor().getFlowItems();
	}
	

	/**
	 * refresh current object to ensure flowItems value is up-to-date
	 */
	protected void apiSetFlowItems_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetFlowItems_refreshTarget(FlowItemImpl flowItems) {
		// nothing needed
	}
	

	/**
	 * get value for flows
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetFlows() {
		return getTypedComAccessor().getFlows();
	}
	

	/**
	 * refresh current object to ensure flows value is up-to-date
	 */
	protected void apiSetFlows_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetFlows_refreshTarget(FlowImpl flows) {
		// nothing needed
	}
	

	/**
	 * get value for globalFunctions
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetGlobalFunctions() {
		return getTypedComAccessor().getGlobalFunctions();
	}
	

	/**
	 * refresh current object to ensure globalFunctions value is up-to-date
	 */
	protected void apiSetGlobalFunctions_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetGlobalFunctions_refreshTarget(OperationImpl globalFunctions) {
		// nothing needed
	}
	

	/**
	 * get value for globalObjects
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetGlobalObjects() {
		return getTypedComAccessor().getGlobalObjects();
	}
	

	/**
	 * refresh current object to ensure globalObjects value is up-to-date
	 */
	protected void apiSetGlobalObjects_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetGlobalObjects_refreshTarget(RelationImpl globalObjects) {
		// nothing needed
	}
	

	/**
	 * get value for globalVariables
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetGlobalVariables() {
		return getTypedComAccessor().getGlobalVariables();
	}
	

	/**
	 * refresh current object to ensure globalVariables value is up-to-date
	 */
	protected void apiSetGlobalVariables_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetGlobalVariables_refreshTarget(AttributeImpl globalVariables) {
		// nothing needed
	}
	

	/**
	 * get value for instanceSpecifications
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetInstanceSpecifications() {
		return getTypedComAccessor().getInstanceSpecifications();
	}
	

	/**
	 * refresh current object to ensure instanceSpecifications value is up-to-date
	 */
	protected void apiSetInstanceSpecifications_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetInstanceSpecifications_refreshTarget(InstanceSpecificationImpl instanceSpecifications) {
		// nothing needed
	}
	

	/**
	 * get value for links
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetLinks() {
		return getTypedComAccessor().getLinks();
	}
	

	/**
	 * refresh current object to ensure links value is up-to-date
	 */
	protected void apiSetLinks_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetLinks_refreshTarget(LinkImpl links) {
		// nothing needed
	}
	

	/**
	 * get value for modules
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetModules() {
		return getTypedComAccessor().getModules();
	}
	

	/**
	 * refresh current object to ensure modules value is up-to-date
	 */
	protected void apiSetModules_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetModules_refreshTarget(ModuleImpl modules) {
		// nothing needed
	}
	

	/**
	 * get value for nestedClassifiers
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetNestedClassifiers() {
		return getTypedComAccessor().getNestedClassifiers();
	}
	

	/**
	 * refresh current object to ensure nestedClassifiers value is up-to-date
	 */
	protected void apiSetNestedClassifiers_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetNestedClassifiers_refreshTarget(ModelElementImpl nestedClassifiers) {
		// nothing needed
	}
	

	/**
	 * get value for nestedComponents
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetNestedComponents() {
		return getTypedComAccessor().getNestedComponents();
	}
	

	/**
	 * refresh current object to ensure nestedComponents value is up-to-date
	 */
	protected void apiSetNestedComponents_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetNestedComponents_refreshTarget(ComponentImpl nestedComponents) {
		// nothing needed
	}
	

	/**
	 * get value for nodes
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetNodes() {
		return getTypedComAccessor().getNodes();
	}
	

	/**
	 * refresh current object to ensure nodes value is up-to-date
	 */
	protected void apiSetNodes_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetNodes_refreshTarget(NodeImpl nodes) {
		// nothing needed
	}
	

	/**
	 * get value for objectModelDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetObjectModelDiagrams() {
		return getTypedComAccessor().getObjectModelDiagrams();
	}
	

	/**
	 * refresh current object to ensure objectModelDiagrams value is up-to-date
	 */
	protected void apiSetObjectModelDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetObjectModelDiagrams_refreshTarget(ObjectModelDiagramImpl objectModelDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for packages
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetPackages() {
		return getTypedComAccessor().getPackages();
	}
	

	/**
	 * refresh current object to ensure packages value is up-to-date
	 */
	protected void apiSetPackages_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetPackages_refreshTarget(PackageImpl packages) {
		// nothing needed
	}
	

	/**
	 * get value for sequenceDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetSequenceDiagrams() {
		return getTypedComAccessor().getSequenceDiagrams();
	}
	

	/**
	 * refresh current object to ensure sequenceDiagrams value is up-to-date
	 */
	protected void apiSetSequenceDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetSequenceDiagrams_refreshTarget(SequenceDiagramImpl sequenceDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for types
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetTypes() {
		return getTypedComAccessor().getTypes();
	}
	

	/**
	 * refresh current object to ensure types value is up-to-date
	 */
	protected void apiSetTypes_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetTypes_refreshTarget(TypeImpl types) {
		// nothing needed
	}
	

	/**
	 * get value for useCaseDiagrams
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetUseCaseDiagrams() {
		return getTypedComAccessor().getUseCaseDiagrams();
	}
	

	/**
	 * refresh current object to ensure useCaseDiagrams value is up-to-date
	 */
	protected void apiSetUseCaseDiagrams_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetUseCaseDiagrams_refreshTarget(UseCaseDiagramImpl useCaseDiagrams) {
		// nothing needed
	}
	

	/**
	 * get value for useCases
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetUseCases() {
		return getTypedComAccessor().getUseCases();
	}
	

	/**
	 * refresh current object to ensure useCases value is up-to-date
	 */
	protected void apiSetUseCases_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetUseCases_refreshTarget(UseCaseImpl useCases) {
		// nothing needed
	}
	

	/**
	 * get value for userDefinedStereotypes
	 * caller can't update value
	 * @return com collection
	 */
	protected IRPCollection apiGetUserDefinedStereotypes() {
		return getTypedComAccessor().getUserDefinedStereotypes();
	}
	

	/**
	 * refresh current object to ensure userDefinedStereotypes value is up-to-date
	 */
	protected void apiSetUserDefinedStereotypes_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * refresh target object to ensure its properties corresponding to reverse relation references are up-to-date
	 */
	protected void apiSetUserDefinedStereotypes_refreshTarget(StereotypeImpl userDefinedStereotypes) {
		// nothing needed
	}
	

	/**
	 * get value for savedInSeperateDirectory
	 * caller can't update value
	 * @return com boolean
	 */
	protected boolean apiIsSavedInSeperateDirectory() {
		try {
			// Only the value 1 counts as true. Any other number the modeler returns (0, -1 or 2,
			// for example) reads as false.
			if (getTypedComAccessor().getSavedInSeperateDirectory() == 1) {
				return true;
			} else {
				return false;
			}
			
		} catch (RhapsodyRuntimeException e) {
			// default value when the modeler cannot provide it
			return false;
		}
	}
	

	/**
	 * refresh current object to ensure savedInSeperateDirectory value is up-to-date
	 */
	protected void apiSetSavedInSeperateDirectory_refreshSelf() {
		// nothing needed
	}
	

	/**
	 * update current object to set value for savedInSeperateDirectory to com
	 */
	protected void apiSetSavedInSeperateDirectory(boolean newSavedInSeperateDirectory) {
		// Writing savedInSeperateDirectory is not supported, and setSavedInSeperateDirectory lets
		// this exception through unchanged.
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newactors' for actors to com instance
	 */
	protected void apiSetActors_add(ActorImpl newactors) {
		// Every add and remove hook in this class throws UnsupportedOperationException, so all
		// package lists are read-only towards the modeler.
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedactors' for actors from com instance
	 */
	protected void apiSetActors_remove(ActorImpl removedactors) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newbehavioralDiagrams' for behavioralDiagrams to com instance
	 */
	protected void apiSetBehavioralDiagrams_add(StatechartImpl newbehavioralDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedbehavioralDiagrams' for behavioralDiagrams from com instance
	 */
	protected void apiSetBehavioralDiagrams_remove(StatechartImpl removedbehavioralDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newclasses' for classes to com instance
	 */
	protected void apiSetClasses_add(ClassImpl newclasses) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedclasses' for classes from com instance
	 */
	protected void apiSetClasses_remove(ClassImpl removedclasses) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newcollaborationDiagrams' for collaborationDiagrams to com instance
	 */
	protected void apiSetCollaborationDiagrams_add(CollaborationDiagramImpl newcollaborationDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedcollaborationDiagrams' for collaborationDiagrams from com instance
	 */
	protected void apiSetCollaborationDiagrams_remove(CollaborationDiagramImpl removedcollaborationDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newcomponentDiagrams' for componentDiagrams to com instance
	 */
	protected void apiSetComponentDiagrams_add(ComponentDiagramImpl newcomponentDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedcomponentDiagrams' for componentDiagrams from com instance
	 */
	protected void apiSetComponentDiagrams_remove(ComponentDiagramImpl removedcomponentDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newdeploymentDiagrams' for deploymentDiagrams to com instance
	 */
	protected void apiSetDeploymentDiagrams_add(DeploymentDiagramImpl newdeploymentDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removeddeploymentDiagrams' for deploymentDiagrams from com instance
	 */
	protected void apiSetDeploymentDiagrams_remove(DeploymentDiagramImpl removeddeploymentDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newevents' for events to com instance
	 */
	protected void apiSetEvents_add(EventImpl newevents) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedevents' for events from com instance
	 */
	protected void apiSetEvents_remove(EventImpl removedevents) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newflowItems' for flowItems to com instance
	 */
	protected void apiSetFlowItems_add(FlowItemImpl newflowItems) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedflowItems' for flowItems from com instance
	 */
	protected void apiSetFlowItems_remove(FlowItemImpl removedflowItems) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newflows' for flows to com instance
	 */
	protected void apiSetFlows_add(FlowImpl newflows) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedflows' for flows from com instance
	 */
	protected void apiSetFlows_remove(FlowImpl removedflows) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newglobalFunctions' for globalFunctions to com instance
	 */
	protected void apiSetGlobalFunctions_add(OperationImpl newglobalFunctions) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedglobalFunctions' for globalFunctions from com instance
	 */
	protected void apiSetGlobalFunctions_remove(OperationImpl removedglobalFunctions) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newglobalObjects' for globalObjects to com instance
	 */
	protected void apiSetGlobalObjects_add(RelationImpl newglobalObjects) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedglobalObjects' for globalObjects from com instance
	 */
	protected void apiSetGlobalObjects_remove(RelationImpl removedglobalObjects) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newglobalVariables' for globalVariables to com instance
	 */
	protected void apiSetGlobalVariables_add(AttributeImpl newglobalVariables) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedglobalVariables' for globalVariables from com instance
	 */
	protected void apiSetGlobalVariables_remove(AttributeImpl removedglobalVariables) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newinstanceSpecifications' for instanceSpecifications to com instance
	 */
	protected void apiSetInstanceSpecifications_add(InstanceSpecificationImpl newinstanceSpecifications) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedinstanceSpecifications' for instanceSpecifications from com instance
	 */
	protected void apiSetInstanceSpecifications_remove(InstanceSpecificationImpl removedinstanceSpecifications) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newlinks' for links to com instance
	 */
	protected void apiSetLinks_add(LinkImpl newlinks) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedlinks' for links from com instance
	 */
	protected void apiSetLinks_remove(LinkImpl removedlinks) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newmodules' for modules to com instance
	 */
	protected void apiSetModules_add(ModuleImpl newmodules) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedmodules' for modules from com instance
	 */
	protected void apiSetModules_remove(ModuleImpl removedmodules) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newnestedClassifiers' for nestedClassifiers to com instance
	 */
	protected void apiSetNestedClassifiers_add(ModelElementImpl newnestedClassifiers) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removednestedClassifiers' for nestedClassifiers from com instance
	 */
	protected void apiSetNestedClassifiers_remove(ModelElementImpl removednestedClassifiers) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newnestedComponents' for nestedComponents to com instance
	 */
	protected void apiSetNestedComponents_add(ComponentImpl newnestedComponents) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removednestedComponents' for nestedComponents from com instance
	 */
	protected void apiSetNestedComponents_remove(ComponentImpl removednestedComponents) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newnodes' for nodes to com instance
	 */
	protected void apiSetNodes_add(NodeImpl newnodes) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removednodes' for nodes from com instance
	 */
	protected void apiSetNodes_remove(NodeImpl removednodes) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newobjectModelDiagrams' for objectModelDiagrams to com instance
	 */
	protected void apiSetObjectModelDiagrams_add(ObjectModelDiagramImpl newobjectModelDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedobjectModelDiagrams' for objectModelDiagrams from com instance
	 */
	protected void apiSetObjectModelDiagrams_remove(ObjectModelDiagramImpl removedobjectModelDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newpackages' for packages to com instance
	 */
	protected void apiSetPackages_add(PackageImpl newpackages) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedpackages' for packages from com instance
	 */
	protected void apiSetPackages_remove(PackageImpl removedpackages) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newsequenceDiagrams' for sequenceDiagrams to com instance
	 */
	protected void apiSetSequenceDiagrams_add(SequenceDiagramImpl newsequenceDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedsequenceDiagrams' for sequenceDiagrams from com instance
	 */
	protected void apiSetSequenceDiagrams_remove(SequenceDiagramImpl removedsequenceDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newtypes' for types to com instance
	 */
	protected void apiSetTypes_add(TypeImpl newtypes) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removedtypes' for types from com instance
	 */
	protected void apiSetTypes_remove(TypeImpl removedtypes) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newuseCaseDiagrams' for useCaseDiagrams to com instance
	 */
	protected void apiSetUseCaseDiagrams_add(UseCaseDiagramImpl newuseCaseDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removeduseCaseDiagrams' for useCaseDiagrams from com instance
	 */
	protected void apiSetUseCaseDiagrams_remove(UseCaseDiagramImpl removeduseCaseDiagrams) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newuseCases' for useCases to com instance
	 */
	protected void apiSetUseCases_add(UseCaseImpl newuseCases) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removeduseCases' for useCases from com instance
	 */
	protected void apiSetUseCases_remove(UseCaseImpl removeduseCases) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * add new value 'newuserDefinedStereotypes' for userDefinedStereotypes to com instance
	 */
	protected void apiSetUserDefinedStereotypes_add(StereotypeImpl newuserDefinedStereotypes) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * remove existing value 'removeduserDefinedStereotypes' for userDefinedStereotypes from com instance
	 */
	protected void apiSetUserDefinedStereotypes_remove(StereotypeImpl removeduserDefinedStereotypes) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * Writes eventsBaseId to the modeler, then re-reads it. A failed write does not stop the
	 * re-read, so the cache ends up matching whatever the modeler now holds. The write error is
	 * raised only after the refresh, either alone or combined with a refresh error.
	 */
	public void setEventsBaseId(int newEventsBaseId) {
		String errorMessage = null;

		try {
			// With the apiSetEventsBaseId shown here, this call always throws
			// UnsupportedOperationException. Only RhapsodyRuntimeException is caught below, and
			// the JDK exception is no subtype of it, so it leaves setEventsBaseId before the
			// cached value is dropped. Through eSet, feature 46 therefore always ends in that
			// exception.
			apiSetEventsBaseId(newEventsBaseId);
		
		} catch (RhapsodyRuntimeException e) {
			// The modeler error text is taken here, before the refresh calls below, so the message
			// reported later belongs to the write and not to the re-read.
			errorMessage = getComApplication().getErrorMessage();
		}

		// drop the cached value of the proxy instance
		try {
			apiSetEventsBaseId_refreshSelf();
			// Clearing the field makes the next getEventsBaseId call read from the modeler again
			// instead of returning the value cached before the write.
			this.eventsBaseId = null;
			
			// force refresh from modeler so that impact of set value is made visible
			getEventsBaseId();
			
		} catch (RhapsodyRuntimeException e) {
			// Both the write and the re-read failed. One exception carries both messages, so
			// neither cause is lost.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				// The write succeeded but the new value could not be read back. The cache stays
				// null, so the next getEventsBaseId call tries again.
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}

		// Reached only after a successful re-read. A write failure is still reported, even though
		// the cache now holds the modeler's current value.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		
		
	}
	

	/**
	 * Same sequence as setEventsBaseId: write, drop the cache, re-read from the modeler, and only
	 * then report a write error that was recorded earlier.
	 */
	public void setSavedInSeperateDirectory(boolean newSavedInSeperateDirectory) {
		String errorMessage = null;

		try {
			// As with eventsBaseId, the shown apiSetSavedInSeperateDirectory always throws
			// UnsupportedOperationException. The RhapsodyRuntimeException handler does not catch
			// it, so the method exits with the cache untouched.
			apiSetSavedInSeperateDirectory(newSavedInSeperateDirectory);
		
		} catch (RhapsodyRuntimeException e) {
			// Captured before the refresh calls so that the message describes the write failure.
			errorMessage = getComApplication().getErrorMessage();
		}

		// drop the cached value of the proxy instance
		try {
			apiSetSavedInSeperateDirectory_refreshSelf();
			// Clearing the Boolean cache forces isSavedInSeperateDirectory to query the modeler
			// again.
			this.savedInSeperateDirectory = null;
			
			// force refresh from modeler so that impact of set value is made visible
			isSavedInSeperateDirectory();
			
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				// Both the write and the read-back failed, and both messages are joined in one
				// exception.
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
		}

		// Reported last, so a failed write still leaves a refreshed cache behind.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		
		
	}
}
