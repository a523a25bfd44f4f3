/*
 * Base item provider for graph elements: it adapts a GraphElement for tree viewers, labels and
 * property sheets, and is extended by the edge and node providers. It binds every string and image
 * lookup to RhapsodyEditPlugin.INSTANCE through getResourceLocator. It builds a cached list of
 * seven property descriptors on first request and labels elements by their interfaceName. On
 * change it refreshes child wrappers, then sends a label-only viewer update for four listed
 * attributes; other changes fall through to ItemProviderAdapter.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.GraphElement} object.
 */
public class GraphElementItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public GraphElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * interfaceName is a plain attribute shown with the generic value icon. It is also the source
	 * of getText's label, and its change triggers a label update in notifyChanged.
	 */
	protected void addInterfaceNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_interfaceName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_interfaceName_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_InterfaceName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * modelObject is a reference: it is settable, its choices are sorted, and it has no static
	 * image.
	 */
	protected void addModelObjectPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_modelObject_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_modelObject_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_ModelObject(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	protected void addGraphicalParentPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_graphicalParent_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_graphicalParent_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_GraphicalParent(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * graphicalProperties is configured exactly like modelObject and graphicalParent.
	 */
	protected void addGraphicalPropertiesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_graphicalProperties_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_graphicalProperties_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_GraphicalProperties(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * imageLayout, selectedImage and associatedImage are attributes shown with the generic value
	 * icon, and all three appear among notifyChanged's label-update cases.
	 */
	protected void addImageLayoutPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_imageLayout_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_imageLayout_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_ImageLayout(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addSelectedImagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_selectedImage_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_selectedImage_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_SelectedImage(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addAssociatedImagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_GraphElement_associatedImage_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_GraphElement_associatedImage_feature", "_UI_GraphElement_type"),
				 RhapsodyPackage.eINSTANCE.getGraphElement_AssociatedImage(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * itemPropertyDescriptors stays null until the first call, when ItemProviderAdapter's version
	 * creates the empty list and the seven descriptors are appended in this order. Later calls,
	 * whatever object is passed, return that same list.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addInterfaceNamePropertyDescriptor(object);
			addModelObjectPropertyDescriptor(object);
			addGraphicalParentPropertyDescriptor(object);
			addGraphicalPropertiesPropertyDescriptor(object);
			addImageLayoutPropertyDescriptor(object);
			addSelectedImagePropertyDescriptor(object);
			addAssociatedImagePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * The icon key is fixed, so a subclass that does not override getImage shows this icon.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/GraphElement")); //$NON-NLS-1$
	}

	/**
	 * Subclasses inherit this locator, so their getString and getImage calls resolve against the
	 * same plugin resources.
	 */
	public ResourceLocator getResourceLocator() {
		return RhapsodyEditPlugin.INSTANCE;
	}

	public String getText(Object object) {
		// A null or empty interfaceName gives the type string alone; "n1" gives the type string, a
		// space and "n1".
		String label = ((GraphElement)object).getInterfaceName();
		return label == null || label.length() == 0 ?
			getString("_UI_GraphElement_type") : //$NON-NLS-1$
			getString("_UI_GraphElement_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		// Runs first so that child wrapper state reflects the change before any viewer
		// notification is fired.
		updateChildren(notification);

		// Feature IDs are taken relative to GraphElement, so subclasses such as GraphEdge reach
		// these cases through super.notifyChanged with the same constants.
		switch (notification.getFeatureID(GraphElement.class)) {
			case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
			case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
			case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
			case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
				// false means no content refresh and true means a label update; returning skips
				// the ItemProviderAdapter call.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Reached for every feature not listed above.
		super.notifyChanged(notification);
	}

}
