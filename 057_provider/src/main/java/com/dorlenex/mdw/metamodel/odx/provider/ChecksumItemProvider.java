package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Checksum;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Checksum} object.
 *
 */
public class ChecksumItemProvider extends ODXIdentifiedObjectItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public ChecksumItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass descriptors are added first, then these four in this order, which sets
		// their order in the property sheet. The list is built once and then reused.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFillbytePropertyDescriptor(object);
			addSourceStartAddressPropertyDescriptor(object);
			addCompressedSizePropertyDescriptor(object);
			addChecksumAlgPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Fillbyte feature.
	 *
	 */
	protected void addFillbytePropertyDescriptor(Object object) {
		// The arguments after the feature are: settable, single-line, choices unsorted, a generic
		// value icon, no category and no filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Checksum_fillbyte_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Checksum_fillbyte_feature", "_UI_Checksum_type"),
				 OdxPackage.eINSTANCE.getChecksum_Fillbyte(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Source Start Address feature.
	 *
	 */
	protected void addSourceStartAddressPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Checksum_sourceStartAddress_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Checksum_sourceStartAddress_feature", "_UI_Checksum_type"),
				 OdxPackage.eINSTANCE.getChecksum_SourceStartAddress(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Compressed Size feature.
	 *
	 */
	protected void addCompressedSizePropertyDescriptor(Object object) {
		// Unlike the other three, this property uses the integral-value icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Checksum_compressedSize_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Checksum_compressedSize_feature", "_UI_Checksum_type"),
				 OdxPackage.eINSTANCE.getChecksum_CompressedSize(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Checksum Alg feature.
	 *
	 */
	protected void addChecksumAlgPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Checksum_checksumAlg_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Checksum_checksumAlg_feature", "_UI_Checksum_type"),
				 OdxPackage.eINSTANCE.getChecksum_ChecksumAlg(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 *
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The superclass features come first. getChildFeature returns the first feature here that
		// accepts a child, so this order decides where an added child goes.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getChecksum_SourceEndAddress());
			childrenFeatures.add(OdxPackage.eINSTANCE.getChecksum_UncompressedSize());
			childrenFeatures.add(OdxPackage.eINSTANCE.getChecksum_ChecksumResult());
		}
		return childrenFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Checksum image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Checksum"));
	}

	/**
	 * This returns the label text for the adapted class.
	 *
	 */
	@Override
	public String getText(Object object) {
		// The object must be a Checksum. A null or empty short name leaves just the type name;
		// otherwise the name follows the type after a space.
		String label = ((Checksum)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_Checksum_type") :
			getString("_UI_Checksum_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 *
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before the viewer notification is fired.
		updateChildren(notification);

		// Feature IDs are numbered against Checksum and must follow that class's feature
		// numbering. Any ID not listed falls through to the superclass.
		switch (notification.getFeatureID(Checksum.class)) {
			case OdxPackage.CHECKSUM__FILLBYTE:
			case OdxPackage.CHECKSUM__SOURCE_START_ADDRESS:
			case OdxPackage.CHECKSUM__COMPRESSED_SIZE:
			case OdxPackage.CHECKSUM__CHECKSUM_ALG:
				// These IDs update only the label; the children are not refreshed.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.CHECKSUM__DESC:
			case OdxPackage.CHECKSUM__LONG_NAME:
			case OdxPackage.CHECKSUM__SOURCE_END_ADDRESS:
			case OdxPackage.CHECKSUM__UNCOMPRESSED_SIZE:
			case OdxPackage.CHECKSUM__CHECKSUM_RESULT:
				// These IDs refresh the content without updating the label.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this object.
	 *
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass options come first. Each feature below takes a different child type, so
		// no entry needs qualifying.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getChecksum_SourceEndAddress(),
				 OdxFactory.eINSTANCE.createSourceEndAddress()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getChecksum_UncompressedSize(),
				 OdxFactory.eINSTANCE.createUncompressedSize()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getChecksum_ChecksumResult(),
				 OdxFactory.eINSTANCE.createChecksumResult()));
	}

}
