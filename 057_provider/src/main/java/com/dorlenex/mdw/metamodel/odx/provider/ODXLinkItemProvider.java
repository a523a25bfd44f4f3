package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ODXLink} object.
 */
public class ODXLinkItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public ODXLinkItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once and cached. Later calls return the same list for any object.
		if (itemPropertyDescriptors == null) {
			// Creates the list, so it must precede the adds.
			super.getPropertyDescriptors(object);

			// Doctype is added before Docref. The list follows the order of these calls, not the
			// order in which the methods are declared.
			addDoctypePropertyDescriptor(object);
			addDocrefPropertyDescriptor(object);
			addIdRefPropertyDescriptor(object);
			addRevisionPropertyDescriptor(object);
			addLinkTargetPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Docref feature.
	 */
	protected void addDocrefPropertyDescriptor(Object object) {
		// Settable, single line, unsorted, with the generic value image.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODXLink_docref_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_docref_feature", "_UI_ODXLink_type"),
						OdxPackage.eINSTANCE.getODXLink_Docref(),
						true, 
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, 
						null, null));
	}

	/**
	 * This adds a property descriptor for the Doctype feature.
	 */
	protected void addDoctypePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODXLink_doctype_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_doctype_feature", "_UI_ODXLink_type"),
						OdxPackage.eINSTANCE.getODXLink_Doctype(),
						true, 
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, 
						null, null));
	}

	/**
	 * This adds a property descriptor for the Id Ref feature.
	 */
	protected void addIdRefPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODXLink_idRef_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_idRef_feature", "_UI_ODXLink_type"),
						OdxPackage.eINSTANCE.getODXLink_IdRef(),
						true, 
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, 
						null, null));
	}

	/**
	 * This adds a property descriptor for the Revision feature.
	 */
	protected void addRevisionPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODXLink_revision_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_revision_feature", "_UI_ODXLink_type"),
						OdxPackage.eINSTANCE.getODXLink_Revision(),
						true, 
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, 
						null, null));
	}

	/**
	 * This adds a property descriptor for the Link Target feature.
	 */
	protected void addLinkTargetPropertyDescriptor(Object object) {
		// Link target is not settable, so it shows read-only and has no image.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODXLink_linkTarget_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_linkTarget_feature", "_UI_ODXLink_type"),
						OdxPackage.eINSTANCE.getODXLink_LinkTarget(),
						false, 
						false,
						false,
						null, 
						null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Only annotations are tree children here. The link's other features appear as properties.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the child feature suitable for a particular child.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the ODXLink image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ODXLink"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null doctype gives a null label, so only the type name shows. Otherwise the doctype's
		// toString follows after a space.
		Doctype labelValue = ((ODXLink)object).getDoctype();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_ODXLink_type") :
			getString("_UI_ODXLink_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it
	 * passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// ID 0 refreshes contents without relabeling. IDs 1 to 4 only update the label. Other IDs
		// go to the superclass.
		switch (notification.getFeatureID(ODXLink.class)) {
			case OdxPackage.ODX_LINK__EANNOTATIONS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.ODX_LINK__DOCTYPE:
			case OdxPackage.ODX_LINK__DOCREF:
			case OdxPackage.ODX_LINK__ID_REF:
			case OdxPackage.ODX_LINK__REVISION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Only the superclass's child descriptors are offered. No features of this class are
		// added.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		return OdxEditPlugin.INSTANCE;
	}

}
