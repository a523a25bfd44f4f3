/*
 * Adapts a GraphicalProperty key/value pair for EMF.Edit by labelling each entry with its key and
 * exposing key, value and interfaceName as editable attributes in the property sheet. All strings
 * and images resolve through RhapsodyEditPlugin.INSTANCE. The descriptor list is built on the
 * first getPropertyDescriptors call and cached for this provider. A change to any of the three
 * attributes produces a label-only viewer update; other notifications go to ItemProviderAdapter
 * after child wrappers are refreshed.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty} object.
 */
public class GraphicalPropertyItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public GraphicalPropertyItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * key is a text attribute: settable, single-line, shown with the generic value icon and
	 * without sorted choices.
	 */
	protected void addKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphicalProperty_key_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphicalProperty_key_feature", "_UI_GraphicalProperty_type"),
				 RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * value uses the same descriptor settings as key.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphicalProperty_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphicalProperty_value_feature", "_UI_GraphicalProperty_type"),
				 RhapsodyPackage.eINSTANCE.getGraphicalProperty_Value(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This interfaceName belongs to GraphicalProperty and is separate from the GraphElement
	 * attribute of the same name.
	 */
	protected void addInterfaceNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphicalProperty_interfaceName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphicalProperty_interfaceName_feature", "_UI_GraphicalProperty_type"),
				 RhapsodyPackage.eINSTANCE.getGraphicalProperty_InterfaceName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Because this class extends ItemProviderAdapter directly, the superclass call only creates
	 * the empty list, and exactly three descriptors are then added.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addKeyPropertyDescriptor(object);
			addValuePropertyDescriptor(object);
			addInterfaceNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/GraphicalProperty")); //$NON-NLS-1$
	}

	/**
	 * getString and getImage in this class resolve their keys against this plugin instance.
	 */
	public ResourceLocator getResourceLocator() {
		return RhapsodyEditPlugin.INSTANCE;
	}

	public String getText(Object object) {
		// The label uses key, not value. For example, key "color" yields the type string followed
		// by " color", while a null or empty key yields the type string alone.
		String label = ((GraphicalProperty)object).getKey();
		return label == null || label.length() == 0 ?
			getString("_UI_GraphicalProperty_type") : //$NON-NLS-1$
			getString("_UI_GraphicalProperty_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// All three attributes are listed, so even a change to value or interfaceName causes a
		// label update.
		switch (notification.getFeatureID(GraphicalProperty.class)) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
