/*
 * Gives an editor its view of a PhysSegment model object: a label made of the type name and short
 * name, three editable attribute rows, description and long name shown as tree children, and
 * templates for creating those two children. The descriptor and child-feature lists are each built
 * on the first call, on top of what the superclass adds, and the same cached list is returned
 * after that. Model changes arrive in notifyChanged, which turns them into viewer refresh requests
 * and hands any feature it does not list to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysSegment;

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

public class PhysSegmentItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public PhysSegmentItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built only while the inherited field is still null. The super call creates
		// the list and adds the inherited rows, so the adds below must come after it.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// Rows are appended in this order, so fillbyte, block size and start address follow
			// the inherited rows in the returned list.
			addFillbytePropertyDescriptor(object);
			addBlockSizePropertyDescriptor(object);
			addStartAddressPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addFillbytePropertyDescriptor(Object object) {
		// The flags after the feature mean settable, single-line and unsorted choices, with no
		// category and no filter flags. The description fills the shared pattern with the feature
		// and type labels.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysSegment_fillbyte_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysSegment_fillbyte_feature", "_UI_PhysSegment_type"),
				 OdxPackage.eINSTANCE.getPhysSegment_Fillbyte(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addBlockSizePropertyDescriptor(Object object) {
		// Laid out like the fillbyte row, but it uses the integral-number icon instead of the
		// generic one.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysSegment_blockSize_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysSegment_blockSize_feature", "_UI_PhysSegment_type"),
				 OdxPackage.eINSTANCE.getPhysSegment_BlockSize(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addStartAddressPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysSegment_startAddress_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysSegment_startAddress_feature", "_UI_PhysSegment_type"),
				 OdxPackage.eINSTANCE.getPhysSegment_StartAddress(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Built once per provider. The super call creates the list, and description and long name
		// are then appended after any inherited child features.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
		}
		return childrenFeatures;
	}

	/**
	 * Delegates unchanged, so the superclass alone decides which feature owns a child.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	@Override
	public String getText(Object object) {
		String label = ((PhysSegment)object).getShortName();
		// A null or empty short name gives only the type label. A short name "S1" gives the type
		// label, a space, then "S1".
		return label == null || label.length() == 0 ?
			getString("_UI_PhysSegment_type") :
			getString("_UI_PhysSegment_type") + " " + label;
	}
	

	@Override
	public void notifyChanged(Notification notification) {
		// Brings the tracked children into line with the model before any viewer event is fired.
		updateChildren(notification);

		// Maps the changed feature to this class's feature numbering, so the cases match even for
		// features declared in a supertype.
		switch (notification.getFeatureID(PhysSegment.class)) {
			case OdxPackage.PHYS_SEGMENT__DESC:
			case OdxPackage.PHYS_SEGMENT__LONG_NAME:
                // Containment changes ask for a content refresh without a label update. Returning
                // here keeps the superclass from firing a second event.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
			case OdxPackage.PHYS_SEGMENT__FILLBYTE:
			case OdxPackage.PHYS_SEGMENT__BLOCK_SIZE:
			case OdxPackage.PHYS_SEGMENT__START_ADDRESS:
				// Attribute edits need only a label update, with no structural refresh.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited templates come first, then one each for a new Description and a new LongName,
		// matching the two child features.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));
		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));
	}

}
