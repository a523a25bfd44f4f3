package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Message} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class MessageItemProvider extends ModelElementItemProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MessageItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Actual Parameter List feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addActualParameterListPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_actualParameterList_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_actualParameterList_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_ActualParameterList(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Communication Connection feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCommunicationConnectionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_communicationConnection_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_communicationConnection_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_CommunicationConnection(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Condition feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addConditionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_condition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_condition_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_Condition(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Flow Port feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFlowPortPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_flowPort_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_flowPort_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_FlowPort(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Formal Interface Item feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFormalInterfaceItemPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_formalInterfaceItem_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_formalInterfaceItem_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_FormalInterfaceItem(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Message Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMessageTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_messageType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_messageType_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_MessageType(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Return Value feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addReturnValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_returnValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_returnValue_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_ReturnValue(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sequence Number feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSequenceNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_sequenceNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_sequenceNumber_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_SequenceNumber(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Signature feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSignaturePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_signature_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_signature_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_Signature(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Source Execution Occurrence feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSourceExecutionOccurrencePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_sourceExecutionOccurrence_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_sourceExecutionOccurrence_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_SourceExecutionOccurrence(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Source feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSourcePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_source_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_source_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_Source(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Target Execution Occurrence feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTargetExecutionOccurrencePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_targetExecutionOccurrence_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_targetExecutionOccurrence_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_TargetExecutionOccurrence(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Target feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTargetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_target_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_target_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_Target(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Timer Value feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTimerValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Message_timerValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Message_timerValue_feature", "_UI_Message_type"),
				 RhapsodyPackage.eINSTANCE.getMessage_TimerValue(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Message)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Message_type") :
			getString("_UI_Message_type") + " " + label;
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

		switch (notification.getFeatureID(Message.class)) {
			// attribute features of Message
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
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
	}

	/**
	 * This returns the Message image, chosen by the message kind.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		StringBuilder result = new StringBuilder("full/obj16/Message");

		MessageKind messageType = ((Message)object).getMessageType();
		if (messageType == MessageKind.CANCEL_TM_LITERAL)
			result.append("_Cancel_Tm");
		else if (messageType == MessageKind.CONDITION_LITERAL)
			result.append("_Condition");
		else if (messageType == MessageKind.CREATE_LITERAL)
			result.append("_Create");
		else if (messageType == MessageKind.DATAFLOW_LITERAL)
			result.append("_Dataflow");
		else if (messageType == MessageKind.DESTROY_LITERAL)
			result.append("_Destroy");
		else if (messageType == MessageKind.FOUND_LITERAL)
			result.append("_Found");
		else if (messageType == MessageKind.LOST_LITERAL)
			result.append("_Lost");
		else if (messageType == MessageKind.REPLY_LITERAL)
			result.append("_Reply");
		else if (messageType == MessageKind.STOP_LITERAL)
			result.append("_Stop");
		else if (messageType == MessageKind.TIME_INTERVAL_LITERAL)
			result.append("_Time_Interval");
		else if (messageType == MessageKind.TIMEOUT_LITERAL)
			result.append("_Timeout");

		return overlayImage(object, getResourceLocator().getImage(result.toString()));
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

			addActualParameterListPropertyDescriptor(object);
			addMessageTypePropertyDescriptor(object);
			addSequenceNumberPropertyDescriptor(object);
			addReturnValuePropertyDescriptor(object);
			addConditionPropertyDescriptor(object);
			addTimerValuePropertyDescriptor(object);
			addSignaturePropertyDescriptor(object);
			addSourcePropertyDescriptor(object);
			addTargetPropertyDescriptor(object);
			addFormalInterfaceItemPropertyDescriptor(object);
			addCommunicationConnectionPropertyDescriptor(object);
			addSourceExecutionOccurrencePropertyDescriptor(object);
			addTargetExecutionOccurrencePropertyDescriptor(object);
			addFlowPortPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

}
