package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Collaboration} object.
 */
public class CollaborationItemProvider extends ModelElementItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public CollaborationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Activation Condition feature.
	 */
	protected void addActivationConditionPropertyDescriptor(Object object) {
		// Attribute descriptor: settable, single-line, choices unsorted, shown with the generic
		// value icon. Activation Mode and Mode use the same flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_activationCondition_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_activationCondition_feature", "_UI_Collaboration_type"), RhapsodyPackage
				.eINSTANCE.getCollaboration_ActivationCondition(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Activation Mode feature.
	 */
	protected void addActivationModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_activationMode_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_activationMode_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_ActivationMode(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Associations feature.
	 */
	protected void addAssociationsPropertyDescriptor(Object object) {
		// Reference descriptor: settable and single-line, with its choices sorted. Every other
		// reference feature in this class uses the same flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_associations_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_associations_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_Associations(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Classifier feature.
	 */
	protected void addClassifierPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_classifier_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_classifier_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_Classifier(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Execution Occurrences feature.
	 */
	protected void addExecutionOccurrencesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_executionOccurrences_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_executionOccurrences_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_ExecutionOccurrences(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Interaction Occurrences feature.
	 */
	protected void addInteractionOccurrencesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_interactionOccurrences_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_interactionOccurrences_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_InteractionOccurrences(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Interaction Operators feature.
	 */
	protected void addInteractionOperatorsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_interactionOperators_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_interactionOperators_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_InteractionOperators(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Message Points feature.
	 */
	protected void addMessagePointsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_messagePoints_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_messagePoints_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_MessagePoints(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Messages feature.
	 */
	protected void addMessagesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_messages_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_messages_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_Messages(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Mode feature.
	 */
	protected void addModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_Collaboration_mode_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_Collaboration_mode_feature", "_UI_Collaboration_type"), RhapsodyPackage.eINSTANCE
				.getCollaboration_Mode(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This collects the descriptors of the children that can be created; only the inherited ones are added.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns Collaboration.gif.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Collaboration"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached. Later calls return the same list whatever object
		// is passed, since the add methods never read their argument.
		if (itemPropertyDescriptors == null) {
			// This creates the list before the adds below. Without it, the first add would fail on
			// a null list.
			super.getPropertyDescriptors(object);

			// The three attributes are added before the seven references. The call order fixes
			// their order after the inherited entries.
			addActivationConditionPropertyDescriptor(object);
			addActivationModePropertyDescriptor(object);
			addModePropertyDescriptor(object);
			addClassifierPropertyDescriptor(object);
			addAssociationsPropertyDescriptor(object);
			addMessagesPropertyDescriptor(object);
			addMessagePointsPropertyDescriptor(object);
			addInteractionOccurrencesPropertyDescriptor(object);
			addExecutionOccurrencesPropertyDescriptor(object);
			addInteractionOperatorsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Collaboration) object).getName();
		// A null or empty name gives the type label alone. Otherwise the type label, one space and
		// the name are shown.
		return label == null || label.length() == 0 ? getString("_UI_Collaboration_type") : getString("_UI_Collaboration_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed first so viewers see the updated children.
		updateChildren(notification);

		switch (notification.getFeatureID(Collaboration.class)) {
		// Features 35, 36 and 37 share one handling: a label-only refresh of the notifier with no
		// content refresh. The notification is not passed to the superclass.
		case 35:
		case 36:
		case 37:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// Every other feature ID is left to the superclass.
		super.notifyChanged(notification);
	}
}
