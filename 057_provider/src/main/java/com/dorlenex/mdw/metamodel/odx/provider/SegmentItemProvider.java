package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Segment;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Segment} object.
 */
public class SegmentItemProvider
	extends ODXIdentifiedObjectItemProvider
	implements	
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public SegmentItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached in itemPropertyDescriptors, so the object passed
		// on the first call decides the list for every later call on this provider.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and fills in the inherited descriptors first,
			// so Segment's own properties are listed after them.
			super.getPropertyDescriptors(object);

			addSourceStartAddressPropertyDescriptor(object);
			addCompressedSizePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Source Start Address feature.
	 */
	protected void addSourceStartAddressPropertyDescriptor(Object object) {
		// The cast assumes the factory is a ComposeableAdapterFactory, and any other factory type
		// throws ClassCastException. The root factory lets values of other model types get their
		// labels from the composed factory. The flags mean settable, single-line and unsorted
		// choices, with no category and no filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Segment_sourceStartAddress_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Segment_sourceStartAddress_feature", "_UI_Segment_type"),
				 OdxPackage.eINSTANCE.getSegment_SourceStartAddress(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Compressed Size feature.
	 */
	protected void addCompressedSizePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Segment_compressedSize_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Segment_compressedSize_feature", "_UI_Segment_type"),
				 OdxPackage.eINSTANCE.getSegment_CompressedSize(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Children appear in the tree in the order of these features. A feature left out here is
		// neither shown as a child nor found by Add, Remove or Move commands.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSegment_UncompressedSize());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSegment_SourceEndAddress());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSegment_EncryptCompressMethod());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Segment icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Segment"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Segment)object).getShortName();
		// A null or empty short name yields the bare type text. Otherwise the type text and the
		// short name are joined by one space.
		return label == null || label.length() == 0 ?
			getString("_UI_Segment_type") :
			getString("_UI_Segment_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is notified, so a refresh never sees stale
		// child items.
		updateChildren(notification);

		// The case values are Segment feature IDs, so they must be changed whenever the model's
		// features are reordered or renumbered.
		switch (notification.getFeatureID(Segment.class)) {
			// content refresh
			case OdxPackage.SEGMENT__DESC:
			case OdxPackage.SEGMENT__LONG_NAME:
			case OdxPackage.SEGMENT__UNCOMPRESSED_SIZE:
			case OdxPackage.SEGMENT__SOURCE_END_ADDRESS:
			case OdxPackage.SEGMENT__ENCRYPT_COMPRESS_METHOD:
				// A content refresh of the notifier rebuilds its children without a label update.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// label update
			case OdxPackage.SEGMENT__SOURCE_START_ADDRESS:
			case OdxPackage.SEGMENT__COMPRESSED_SIZE:
				// Only the notifier's label is refreshed, because its tree structure is unchanged.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Feature IDs not handled above fall through to the superclass, and the returns above keep
		// a handled change from being fired twice.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Each parameter offers one creatable child, and its feature must also appear in
		// getChildrenFeatures for the add command to resolve it.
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
				(OdxPackage.eINSTANCE.getSegment_UncompressedSize(),
				 OdxFactory.eINSTANCE.createUncompressedSize()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSegment_SourceEndAddress(),
				 OdxFactory.eINSTANCE.createSourceEndAddress()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSegment_EncryptCompressMethod(),
				 OdxFactory.eINSTANCE.createEncryptCompressMethod()));
	}

}
