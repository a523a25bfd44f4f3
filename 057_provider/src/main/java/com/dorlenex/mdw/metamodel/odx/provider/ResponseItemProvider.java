package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Response;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Response} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ResponseItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResponseItemProvider(AdapterFactory adapterFactory) {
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

		}
		return itemPropertyDescriptors;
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
			childrenFeatures.add(OdxPackage.eINSTANCE.getResponse_Params());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature corresponding to the attribute or reference by which the given child must be contained.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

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
		String label = ((Response) object).getShortName();
		return label == null || label.length() == 0 ? getString("_UI_Response_type")
				: getString("_UI_Response_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
	 * a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Response.class)) {
		case OdxPackage.RESPONSE__DESC:
		case OdxPackage.RESPONSE__LONG_NAME:
		case OdxPackage.RESPONSE__SDGS:
		case OdxPackage.RESPONSE__ADMIN_DATA:
		case OdxPackage.RESPONSE__PARAMS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
	 * under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
				OdxFactory.eINSTANCE.createSdg()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
				OdxFactory.eINSTANCE.createAdminData()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createCodedConst()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createDynamic()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createLengthKey()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createMatchingRequestParam()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createNrcConst()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createPhysConst()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createReserved()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createSystem()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createTableEntry()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createTableKey()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createTableStruct()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getResponse_Params(),
				OdxFactory.eINSTANCE.createValue()));
	}

}
