package com.dorlenex.mdw.metamodel.integrity.provider;

import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Field} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class FieldItemProvider
	extends PositionElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FieldItemProvider(AdapterFactory adapterFactory) {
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

			addDisplayNamePropertyDescriptor(object);
			addTypePropertyDescriptor(object);
			addIsMultiValuedPropertyDescriptor(object);
			addIsRichContentPropertyDescriptor(object);
			addMaxLengthPropertyDescriptor(object);
			addReferencePropertyDescriptor(object);
			addBackingTypePropertyDescriptor(object);
			addIsShowDateTimePropertyDescriptor(object);
			addIsReadOnlyPropertyDescriptor(object);
			addPairedFieldPropertyDescriptor(object);
			addDefaultAttachmentFieldPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Display Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDisplayNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_displayName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_displayName_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__DISPLAY_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_type_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Multi Valued feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsMultiValuedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_isMultiValued_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_isMultiValued_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__IS_MULTI_VALUED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Rich Content feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsRichContentPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_isRichContent_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_isRichContent_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__IS_RICH_CONTENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Max Length feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addMaxLengthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_maxLength_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_maxLength_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__MAX_LENGTH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Reference feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addReferencePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_reference_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_reference_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__REFERENCE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Backing Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addBackingTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_backingType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_backingType_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__BACKING_TYPE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Show Date Time feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsShowDateTimePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_isShowDateTime_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_isShowDateTime_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__IS_SHOW_DATE_TIME,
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
	 * @generated
	 */
	protected void addIsReadOnlyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_isReadOnly_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_isReadOnly_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__IS_READ_ONLY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Paired Field feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addPairedFieldPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_pairedField_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_pairedField_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__PAIRED_FIELD,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Default Attachment Field feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDefaultAttachmentFieldPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Field_defaultAttachmentField_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Field_defaultAttachmentField_feature", "_UI_Field_type"),
				 IntegrityPackage.Literals.FIELD__DEFAULT_ATTACHMENT_FIELD,
				 true,
				 false,
				 true,
				 null,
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
			childrenFeatures.add(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE);
			childrenFeatures.add(IntegrityPackage.Literals.FIELD__PICKS);
			childrenFeatures.add(IntegrityPackage.Literals.FIELD__MIN);
			childrenFeatures.add(IntegrityPackage.Literals.FIELD__MAX);
			childrenFeatures.add(IntegrityPackage.Literals.FIELD__ALLOWED_TYPES);
		}
		return childrenFeatures;
	}

	/**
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
	 * This returns Field.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Field"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Field)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Field_type") :
			getString("_UI_Field_type") + " " + label;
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

		// Feature IDs of Field
		switch (notification.getFeatureID(Field.class)) {
			case IntegrityPackage.FIELD__DISPLAY_NAME:
			case IntegrityPackage.FIELD__TYPE:
			case IntegrityPackage.FIELD__IS_MULTI_VALUED:
			case IntegrityPackage.FIELD__IS_RICH_CONTENT:
			case IntegrityPackage.FIELD__MAX_LENGTH:
			case IntegrityPackage.FIELD__IS_SHOW_DATE_TIME:
			case IntegrityPackage.FIELD__IS_READ_ONLY:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case IntegrityPackage.FIELD__DEFAULT_VALUE:
			case IntegrityPackage.FIELD__PICKS:
			case IntegrityPackage.FIELD__MIN:
			case IntegrityPackage.FIELD__MAX:
			case IntegrityPackage.FIELD__ALLOWED_TYPES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing all of the children that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldStringValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldDateValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldBooleanValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldLongValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldDoubleValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldFloatValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldIntValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldElementValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldElementListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldChildListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__DEFAULT_VALUE,
				 IntegrityFactory.eINSTANCE.createFieldRichTextValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__PICKS,
				 IntegrityFactory.eINSTANCE.createPick()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldStringValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldDateValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldBooleanValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldLongValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldDoubleValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldFloatValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldIntValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldElementValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldElementListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldChildListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MIN,
				 IntegrityFactory.eINSTANCE.createFieldRichTextValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldStringValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldDateValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldBooleanValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldLongValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldDoubleValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldFloatValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldIntValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldElementValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldElementListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldChildListValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__MAX,
				 IntegrityFactory.eINSTANCE.createFieldRichTextValue()));

		newChildDescriptors.add
			(createChildParameter
				(IntegrityPackage.Literals.FIELD__ALLOWED_TYPES,
				 IntegrityFactory.eINSTANCE.createAllowedType()));
	}

	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify =
			childFeature == IntegrityPackage.Literals.FIELD__DEFAULT_VALUE ||
			childFeature == IntegrityPackage.Literals.FIELD__MIN ||
			childFeature == IntegrityPackage.Literals.FIELD__MAX;

		if (qualify) {
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
