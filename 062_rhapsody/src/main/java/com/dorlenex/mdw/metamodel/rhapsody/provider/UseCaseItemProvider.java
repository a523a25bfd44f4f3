package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.UseCase} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public class UseCaseItemProvider extends ClassifierItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public UseCaseItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Describing Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addDescribingDiagramsPropertyDescriptor(Object object) {
		// This reference sorts its choices and gives no static image, so each value shows its own
		// icon. The cast assumes a ComposeableAdapterFactory.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UseCase_describingDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UseCase_describingDiagrams_feature", "_UI_UseCase_type"),
				 RhapsodyPackage.eINSTANCE.getUseCase_DescribingDiagrams(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Entry Points feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addEntryPointsPropertyDescriptor(Object object) {
		// A settable, single-line attribute with unsorted choices and the generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UseCase_entryPoints_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UseCase_entryPoints_feature", "_UI_UseCase_type"),
				 RhapsodyPackage.eINSTANCE.getUseCase_EntryPoints(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Extension Points feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addExtensionPointsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UseCase_extensionPoints_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UseCase_extensionPoints_feature", "_UI_UseCase_type"),
				 RhapsodyPackage.eINSTANCE.getUseCase_ExtensionPoints(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Behavior Overriden feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIsBehaviorOverridenPropertyDescriptor(Object object) {
		// This is a boolean feature, so the boolean value image is used.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UseCase_isBehaviorOverriden_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UseCase_isBehaviorOverriden_feature", "_UI_UseCase_type"),
				 RhapsodyPackage.eINSTANCE.getUseCase_IsBehaviorOverriden(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built on the first call and reused afterwards. Super must run first to create the list
		// and add the inherited descriptors, and the new ones follow in call order.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addEntryPointsPropertyDescriptor(object);
			addExtensionPointsPropertyDescriptor(object);
			addIsBehaviorOverridenPropertyDescriptor(object);
			addDescribingDiagramsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns UseCase.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		// The key is resolved through the resource locator, and overlayImage lets the base class
		// decorate the icon for the given object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/UseCase"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		// Assumes the object is a UseCase. A null or empty name gives just the type label;
		// otherwise the result is the type label, a space, then the name.
		String label = ((UseCase)object).getName();
		return label == null || label.length() == 0 ? getString("_UI_UseCase_type") : getString("_UI_UseCase_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// 63 to 65 are UseCase feature IDs and must follow the package's numbering. Changes to
		// them get a label-only update, and the return keeps the base class from firing again.
		// Every other ID goes to the base class.
		switch (notification.getFeatureID(UseCase.class)) {
			case 63:
			case 64:
			case 65:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// No child types beyond the inherited ones.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
