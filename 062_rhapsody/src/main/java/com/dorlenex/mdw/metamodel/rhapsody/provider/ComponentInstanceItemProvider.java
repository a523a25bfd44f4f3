/*
 * Presents ComponentInstance objects on top of the model element provider. It adds two reference
 * properties, componentType and node, and labels items by name. No feature of its own triggers a
 * viewer notification; changes only refresh the child caches and then go to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance} object.
 */
public class ComponentInstanceItemProvider extends ModelElementItemProvider {

	public ComponentInstanceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * componentType is settable and sorts its choices so a target can be picked from an ordered
	 * list; as a reference it has no static image.
	 */
	protected void addComponentTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ComponentInstance_componentType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ComponentInstance_componentType_feature", "_UI_ComponentInstance_type"),
				 RhapsodyPackage.eINSTANCE.getComponentInstance_ComponentType(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * node is configured the same way as componentType and differs only in its feature and string
	 * keys.
	 */
	protected void addNodePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ComponentInstance_node_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ComponentInstance_node_feature", "_UI_ComponentInstance_type"),
				 RhapsodyPackage.eINSTANCE.getComponentInstance_Node(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Inherited model element properties come first, then componentType and node; the list is
	 * filled only while itemPropertyDescriptors is null, so later calls skip both adds.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addComponentTypePropertyDescriptor(object);
			addNodePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ComponentInstance")); //$NON-NLS-1$
	}

	/**
	 * An instance named "main" is labelled with the ComponentInstance type string, a space and
	 * "main"; a null or empty name leaves just the type string.
	 */
	public String getText(Object object) {
		String label = ((ComponentInstance)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_ComponentInstance_type") : //$NON-NLS-1$
			getString("_UI_ComponentInstance_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * updateChildren runs before delegation so that cached child items match the model before any
	 * viewer reacts to the change.
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
