package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.State} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class StateItemProvider extends StateVertexItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StateItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Default Transition feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDefaultTransitionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_defaultTransition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_defaultTransition_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_DefaultTransition(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Entry Action feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addEntryActionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_entryAction_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_entryAction_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_EntryAction(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Exit Action feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addExitActionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_exitAction_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_exitAction_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_ExitAction(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Full Name In Statechart feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFullNameInStatechartPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_fullNameInStatechart_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_fullNameInStatechart_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_FullNameInStatechart(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Inherits From feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addInheritsFromPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_inheritsFrom_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_inheritsFrom_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_InheritsFrom(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is And feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsAndPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_isAnd_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_isAnd_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_IsAnd(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Compound feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsCompoundPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_isCompound_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_isCompound_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_IsCompound(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Leaf feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsLeafPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_isLeaf_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_isLeaf_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_IsLeaf(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Overridden feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsOverriddenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_isOverridden_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_isOverridden_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_IsOverridden(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Reference Activity feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsReferenceActivityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_isReferenceActivity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_isReferenceActivity_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_IsReferenceActivity(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Root feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsRootPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_isRoot_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_isRoot_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_IsRoot(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Logical States feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLogicalStatesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_logicalStates_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_logicalStates_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_LogicalStates(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Nested Statechart feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNestedStatechartPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_nestedStatechart_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_nestedStatechart_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_NestedStatechart(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Reference To Activity feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addReferenceToActivityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_referenceToActivity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_referenceToActivity_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_ReferenceToActivity(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Send Action feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSendActionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_sendAction_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_sendAction_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_SendAction(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Statechart feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStatechartPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_statechart_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_statechart_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_Statechart(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the State Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStateTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_stateType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_stateType_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_StateType(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Static Reactions feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStaticReactionsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_staticReactions_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_staticReactions_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_StaticReactions(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sub States feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSubStatesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_subStates_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_subStates_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_SubStates(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sub State Vertices feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSubStateVerticesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_State_subStateVertices_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_State_subStateVertices_feature", "_UI_State_type"),
				 RhapsodyPackage.eINSTANCE.getState_SubStateVertices(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds the descriptors of the children that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns State.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		String imagePath = "full/obj16/State"; //$NON-NLS-1$
		
		StateKind type = ((State) object).getStateType();
		if (type == StateKind.ACTION_LITERAL) {
			imagePath += "_Action"; //$NON-NLS-1$
		} else if (type == StateKind.AND_LITERAL) {
			imagePath += "_And"; //$NON-NLS-1$
		} else if (type == StateKind.BLOCK_LITERAL) {
			imagePath += "_Block"; //$NON-NLS-1$
		} else if (type == StateKind.EVENT_STATE_LITERAL) {
			imagePath += "_Event_State"; //$NON-NLS-1$
		} else if (type == StateKind.LOCAL_TERMINATION_LITERAL) {
			imagePath += "_Local_Termination"; //$NON-NLS-1$
		} else if (type == StateKind.REFERENCE_ACTIVITY_LITERAL) {
			imagePath += "_Reference_Activity"; //$NON-NLS-1$
		} else if (type == StateKind.SUB_ACTIVITY_LITERAL) {
			imagePath += "_Sub_Activity"; //$NON-NLS-1$
		} else if (type == StateKind.FLOW_FINAL_LITERAL) {
			imagePath += "_Flow_Final"; //$NON-NLS-1$
		}
		
		return overlayImage(object, getResourceLocator().getImage(imagePath));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addStateTypePropertyDescriptor(object);
			addEntryActionPropertyDescriptor(object);
			addExitActionPropertyDescriptor(object);
			addIsOverriddenPropertyDescriptor(object);
			addIsReferenceActivityPropertyDescriptor(object);
			addFullNameInStatechartPropertyDescriptor(object);
			addIsAndPropertyDescriptor(object);
			addIsCompoundPropertyDescriptor(object);
			addIsLeafPropertyDescriptor(object);
			addIsRootPropertyDescriptor(object);
			addNestedStatechartPropertyDescriptor(object);
			addStatechartPropertyDescriptor(object);
			addSubStateVerticesPropertyDescriptor(object);
			addDefaultTransitionPropertyDescriptor(object);
			addReferenceToActivityPropertyDescriptor(object);
			addInheritsFromPropertyDescriptor(object);
			addLogicalStatesPropertyDescriptor(object);
			addStaticReactionsPropertyDescriptor(object);
			addSubStatesPropertyDescriptor(object);
			addSendActionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((State)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_State_type") :
			getString("_UI_State_type") + " " + label;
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

		// feature IDs of the State attributes, which only refresh the label
		switch (notification.getFeatureID(State.class)) {
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
