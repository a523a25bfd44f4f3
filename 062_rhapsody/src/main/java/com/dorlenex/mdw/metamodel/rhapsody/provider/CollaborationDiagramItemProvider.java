package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram} object.
 */
public class CollaborationDiagramItemProvider extends DiagramItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public CollaborationDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Logical Collaboration feature.
	 */
	protected void addLogicalCollaborationPropertyDescriptor(Object object) {
		// Settable, single-line reference whose choices are sorted. No image, category or filter
		// flags are given.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_CollaborationDiagram_logicalCollaboration_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_CollaborationDiagram_logicalCollaboration_feature", "_UI_CollaborationDiagram_type"),
				RhapsodyPackage.eINSTANCE.getCollaborationDiagram_LogicalCollaboration(), true, false, true, null, null, null));
	}

	/**
	 * This collects the descriptors of the children that can be created; only the inherited ones are added.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns CollaborationDiagram.gif.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/CollaborationDiagram"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// This must run first because it creates the list the add call below appends to. The
			// whole block runs only once per provider instance.
			super.getPropertyDescriptors(object);

			addLogicalCollaborationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((CollaborationDiagram) object).getName();
		// A null or empty name shows just the type label. Otherwise the name follows after one
		// space.
		return label == null || label.length() == 0 ? getString("_UI_CollaborationDiagram_type") : getString("_UI_CollaborationDiagram_type") + " "
				+ label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and then passing the notification to the superclass.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Children are updated before the notification travels on.
		updateChildren(notification);

		switch (notification.getFeatureID(CollaborationDiagram.class)) {
		// No feature of this class gets its own handling, so every notification, whatever its
		// feature ID, goes to the superclass.
		default:
			super.notifyChanged(notification);
			return;
		}
	}

}
