package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Statechart} object.
 */
public class StatechartItemProvider extends ClassItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public StatechartItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the All Triggers feature.
	 */
	protected void addAllTriggersPropertyDescriptor(Object object) {
		// After the feature come these flags: settable, not multi-line, choices sorted, no static
		// image, and no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_allTriggers_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_allTriggers_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_AllTriggers(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Inherits From feature.
	 */
	protected void addInheritsFromPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_inheritsFrom_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_inheritsFrom_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_InheritsFrom(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Main Behavior feature.
	 */
	protected void addIsMainBehaviorPropertyDescriptor(Object object) {
		// This is a boolean feature, so its choices are not sorted and the boolean value image is
		// shown.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_isMainBehavior_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_isMainBehavior_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_IsMainBehavior(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Overridden feature.
	 */
	protected void addIsOverriddenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_isOverridden_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_isOverridden_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_IsOverridden(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Its Class feature.
	 */
	protected void addItsClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_itsClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_itsClass_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_ItsClass(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Root State feature.
	 */
	protected void addRootStatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_rootState_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_rootState_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_RootState(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Statechart Diagram feature.
	 */
	protected void addStatechartDiagramPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Statechart_statechartDiagram_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Statechart_statechartDiagram_feature", "_UI_Statechart_type"),
				 RhapsodyPackage.eINSTANCE.getStatechart_StatechartDiagram(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds to the collection a description
	 * of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Nothing is added here; all child descriptors come from the superclass.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the Statechart image.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon path is resolved through this provider's resource locator, and overlayImage may
		// decorate the result.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Statechart"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The descriptor list is built on the first call and cached. Later calls return that same
		// list whatever object they are given.
		if (itemPropertyDescriptors == null) {
			// This must run first: it creates the list and adds the inherited descriptors that the
			// calls below append to.
			super.getPropertyDescriptors(object);

			// Descriptors keep the order in which they are added here, after the inherited ones.
			addIsOverriddenPropertyDescriptor(object);
			addIsMainBehaviorPropertyDescriptor(object);
			addRootStatePropertyDescriptor(object);
			addItsClassPropertyDescriptor(object);
			addAllTriggersPropertyDescriptor(object);
			addInheritsFromPropertyDescriptor(object);
			addStatechartDiagramPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name gives the type label alone. Otherwise the label is the type label,
		// one space, then the name.
		String label = ((Statechart)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Statechart_type") :
			getString("_UI_Statechart_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs are resolved relative to Statechart, so these case values follow that
		// class's feature numbering and must be updated if its features are added or reordered.
		switch (notification.getFeatureID(Statechart.class)) {
			case 68:
			case 69:
				// The flags request a label update without a content refresh. Returning here keeps
				// the superclass from firing a second notification for the same change.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Every other feature, including those inherited through the class provider, is left to
		// the superclass.
		super.notifyChanged(notification);
	}

}
