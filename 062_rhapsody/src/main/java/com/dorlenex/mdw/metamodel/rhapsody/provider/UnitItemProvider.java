package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Unit} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public class UnitItemProvider extends ModelElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public UnitItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the CM Header feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addCMHeaderPropertyDescriptor(Object object) {
		// The cast assumes the adapter factory is a ComposeableAdapterFactory; any other factory
		// fails here with a ClassCastException. Passing the root factory lets the property sheet
		// label values through the whole composed factory. The flags make the feature settable and
		// single-line, with unsorted choices.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_CMHeader_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_CMHeader_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_CMHeader(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Current Directory feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addCurrentDirectoryPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_currentDirectory_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_currentDirectory_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_CurrentDirectory(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Filename feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addFilenamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_filename_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_filename_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_Filename(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Include In Next Load feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIncludeInNextLoadPropertyDescriptor(Object object) {
		// Boolean features such as this one use the boolean value image instead of the generic
		// one.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_includeInNextLoad_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_includeInNextLoad_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_IncludeInNextLoad(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Read Only feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIsReadOnlyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_isReadOnly_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_isReadOnly_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_IsReadOnly(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Reference Unit feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIsReferenceUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_isReferenceUnit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_isReferenceUnit_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_IsReferenceUnit(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Separate Save Unit feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIsSeparateSaveUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_isSeparateSaveUnit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_isSeparateSaveUnit_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_IsSeparateSaveUnit(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Stub feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addIsStubPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_isStub_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_isStub_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_IsStub(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Language feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addLanguagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_language_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_language_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_Language(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Last Modified Time feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addLastModifiedTimePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_lastModifiedTime_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_lastModifiedTime_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_LastModifiedTime(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Structure Diagrams feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addStructureDiagramsPropertyDescriptor(Object object) {
		// Unlike the attribute descriptors above, this one sorts its choices and gives no static
		// image, so each value is shown with the icon from its own item provider.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				 ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Unit_structureDiagrams_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Unit_structureDiagrams_feature", "_UI_Unit_type"),
				 RhapsodyPackage.eINSTANCE.getUnit_StructureDiagrams(),
				 true,
				 false,
				 true,
				 null,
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
		// Descriptors are built on the first call only and then reused, so the object passed on
		// later calls does not change the list.
		if (itemPropertyDescriptors == null) {
			// This must run first. It creates the list and fills in the inherited descriptors, and
			// the add calls below append to them.
			super.getPropertyDescriptors(object);

			// The list keeps this call order, so reordering these lines reorders these properties
			// after the inherited ones.
			addCMHeaderPropertyDescriptor(object);
			addFilenamePropertyDescriptor(object);
			addCurrentDirectoryPropertyDescriptor(object);
			addIsStubPropertyDescriptor(object);
			addIncludeInNextLoadPropertyDescriptor(object);
			addIsReadOnlyPropertyDescriptor(object);
			addIsSeparateSaveUnitPropertyDescriptor(object);
			addLanguagePropertyDescriptor(object);
			addLastModifiedTimePropertyDescriptor(object);
			addIsReferenceUnitPropertyDescriptor(object);
			addStructureDiagramsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		// Assumes the object is a Unit; any other type throws ClassCastException.
		String label = ((Unit)object).getName();
		// A null or empty name yields the type label alone. A name such as "Main" yields the type
		// label, a space, then "Main".
		return label == null || label.length() == 0 ? getString("_UI_Unit_type")	: getString("_UI_Unit_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before any viewer is told about the change.
		updateChildren(notification);

		// These numbers are feature IDs of Unit and must match the package's numbering. If
		// features are added or reordered, this list has to follow.
		switch (notification.getFeatureID(Unit.class)) {
			case RhapsodyPackage.UNIT__CM_HEADER:
			case RhapsodyPackage.UNIT__FILENAME:
			case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
			case RhapsodyPackage.UNIT__IS_STUB:
			case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
			case RhapsodyPackage.UNIT__IS_READ_ONLY:
			case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
			case RhapsodyPackage.UNIT__LANGUAGE:
			case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
			case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
				// This is a label-only update with no content refresh. The return keeps the base
				// class from firing a second notification for the same change.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any other feature, inherited ones included, is handled by the base class.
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
		// Adds no child types beyond those the base class offers.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
