package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.BasicStructure;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.BasicStructure} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class BasicStructureItemProvider extends ComplexDopItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BasicStructureItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addByteSizePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Byte Size feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addByteSizePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BasicStructure_byteSize_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BasicStructure_byteSize_feature", "_UI_BasicStructure_type"),
				 OdxPackage.eINSTANCE.getBasicStructure_ByteSize(),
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getBasicStructure_Params());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((BasicStructure)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_BasicStructure_type") :
			getString("_UI_BasicStructure_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature ID 8 of BasicStructure changes the label, 9 changes the content
		switch (notification.getFeatureID(BasicStructure.class)) {
			case OdxPackage.BASIC_STRUCTURE__BYTE_SIZE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.BASIC_STRUCTURE__PARAMS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createCodedConst()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createDynamic()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createLengthKey()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createMatchingRequestParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createNrcConst()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createPhysConst()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createReserved()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createSystem()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createTableEntry()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createTableKey()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createTableStruct()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBasicStructure_Params(),
				 OdxFactory.eINSTANCE.createValue()));
	}

}
