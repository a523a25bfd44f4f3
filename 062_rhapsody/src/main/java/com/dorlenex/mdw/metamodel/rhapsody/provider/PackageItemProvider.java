package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Package} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class PackageItemProvider
	extends UnitItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PackageItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Actors feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addActorsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_actors_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_actors_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Actors(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Behavioral Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addBehavioralDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_behavioralDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_behavioralDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_BehavioralDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Classes feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addClassesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_classes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_classes_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Classes(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Collaboration Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCollaborationDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_collaborationDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_collaborationDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_CollaborationDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Component Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addComponentDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_componentDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_componentDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_ComponentDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Deployment Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDeploymentDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_deploymentDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_deploymentDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_DeploymentDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Events Base Id feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addEventsBaseIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_eventsBaseId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_eventsBaseId_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_EventsBaseId(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Events feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addEventsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_events_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_events_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Events(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Flow Items feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFlowItemsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_flowItems_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_flowItems_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_FlowItems(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Flows feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFlowsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_flows_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_flows_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Flows(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Global Functions feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addGlobalFunctionsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_globalFunctions_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_globalFunctions_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_GlobalFunctions(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Global Objects feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addGlobalObjectsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_globalObjects_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_globalObjects_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_GlobalObjects(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Global Variables feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addGlobalVariablesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_globalVariables_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_globalVariables_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_GlobalVariables(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Links feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLinksPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_links_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_links_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Links(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Modules feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addModulesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_modules_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_modules_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Modules(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Nested Classifiers feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNestedClassifiersPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_nestedClassifiers_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_nestedClassifiers_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_NestedClassifiers(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Nested Components feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNestedComponentsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_nestedComponents_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_nestedComponents_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_NestedComponents(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Nodes feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNodesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_nodes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_nodes_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Nodes(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Model Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectModelDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_objectModelDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_objectModelDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_ObjectModelDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Packages feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addPackagesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_packages_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_packages_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Packages(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Saved In Seperate Directory feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSavedInSeperateDirectoryPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_savedInSeperateDirectory_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_savedInSeperateDirectory_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_SavedInSeperateDirectory(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sequence Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSequenceDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_sequenceDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_sequenceDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_SequenceDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Types feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTypesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_types_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_types_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_Types(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Use Case Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUseCaseDiagramsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_useCaseDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_useCaseDiagrams_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_UseCaseDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Use Cases feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUseCasesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_useCases_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_useCases_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_UseCases(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the User Defined Stereotypes feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUserDefinedStereotypesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Package_userDefinedStereotypes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Package_userDefinedStereotypes_feature", "_UI_Package_type"),
				 RhapsodyPackage.eINSTANCE.getPackage_UserDefinedStereotypes(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		newChildDescriptors.add
			(createChildParameter
				(RhapsodyPackage.eINSTANCE.getPackage_InstanceSpecifications(),
				 RhapsodyFactory.eINSTANCE.createInstanceSpecification()));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addEventsBaseIdPropertyDescriptor(object);
			addSavedInSeperateDirectoryPropertyDescriptor(object);
			addNestedClassifiersPropertyDescriptor(object);
			addObjectModelDiagramsPropertyDescriptor(object);
			addSequenceDiagramsPropertyDescriptor(object);
			addUseCaseDiagramsPropertyDescriptor(object);
			addPackagesPropertyDescriptor(object);
			addClassesPropertyDescriptor(object);
			addActorsPropertyDescriptor(object);
			addUseCasesPropertyDescriptor(object);
			addTypesPropertyDescriptor(object);
			addEventsPropertyDescriptor(object);
			addGlobalVariablesPropertyDescriptor(object);
			addGlobalFunctionsPropertyDescriptor(object);
			addGlobalObjectsPropertyDescriptor(object);
			addCollaborationDiagramsPropertyDescriptor(object);
			addComponentDiagramsPropertyDescriptor(object);
			addNodesPropertyDescriptor(object);
			addDeploymentDiagramsPropertyDescriptor(object);
			addLinksPropertyDescriptor(object);
			addModulesPropertyDescriptor(object);
			addNestedComponentsPropertyDescriptor(object);
			addFlowsPropertyDescriptor(object);
			addFlowItemsPropertyDescriptor(object);
			addUserDefinedStereotypesPropertyDescriptor(object);
			addBehavioralDiagramsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns Package.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Package"));
	}

	/**
	 * This returns The label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	@Override
	public String getText(Object object) {
		String label = ((com.dorlenex.mdw.metamodel.rhapsody.Package)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Package_type") :
			getString("_UI_Package_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		switch (notification.getFeatureID(com.dorlenex.mdw.metamodel.rhapsody.Package.class)) {
			case 46:
			case 47:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case 72:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * Returns the feature used to add the specified child to the given object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(RhapsodyPackage.eINSTANCE.getPackage_InstanceSpecifications());
		}
		return childrenFeatures;
	}

}
