package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Object} object.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class ObjectItemProvider extends AttributedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addURLPropertyDescriptor(object);
			addObjectLevelPropertyDescriptor(object);
			addObjectHeadingPropertyDescriptor(object);
			addAbsoluteNumberPropertyDescriptor(object);
			addCreatedThruPropertyDescriptor(object);
			addObjectTextPropertyDescriptor(object);
			addObjectShortTextPropertyDescriptor(object);
			addObjectIdentifierPropertyDescriptor(object);
			addInLinksPropertyDescriptor(object);
			addOutLinksPropertyDescriptor(object);
			addObjectNumberPropertyDescriptor(object);
			addModulePropertyDescriptor(object);
			addAllObjectsPropertyDescriptor(object);
			addImagePropertyDescriptor(object);
			addObjectKindPropertyDescriptor(object);
			addIsDeletedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the URL feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addURLPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SituatedElement_URL_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SituatedElement_URL_feature", "_UI_SituatedElement_type"),
				 DoorsPackage.Literals.SITUATED_ELEMENT__URL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Level feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectLevelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectLevel_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectLevel_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_LEVEL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Heading feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectHeadingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectHeading_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectHeading_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_HEADING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Absolute Number feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAbsoluteNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_absoluteNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_absoluteNumber_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__ABSOLUTE_NUMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Created Thru feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCreatedThruPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_createdThru_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_createdThru_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__CREATED_THRU,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Text feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectTextPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectText_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectText_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_TEXT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Short Text feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectShortTextPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectShortText_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectShortText_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_SHORT_TEXT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Identifier feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectIdentifierPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectIdentifier_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectIdentifier_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_IDENTIFIER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the In Links feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addInLinksPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_inLinks_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_inLinks_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__IN_LINKS,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Out Links feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addOutLinksPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_outLinks_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_outLinks_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OUT_LINKS,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Number feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectNumber_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_NUMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Module feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addModulePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_module_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_module_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__MODULE,
				 false,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the All Objects feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAllObjectsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_allObjects_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_allObjects_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__ALL_OBJECTS,
				 false,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Image feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addImagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_image_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_image_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__IMAGE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Object Kind feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addObjectKindPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_objectKind_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_objectKind_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__OBJECT_KIND,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is Deleted feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsDeletedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Object_isDeleted_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Object_isDeleted_feature", "_UI_Object_type"),
				 DoorsPackage.Literals.OBJECT__IS_DELETED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.DISCUSSION_CONTAINER__DISCUSSIONS);
			childrenFeatures.add(DoorsPackage.Literals.OBJECT__EXTERNAL_LINKS);
			childrenFeatures.add(DoorsPackage.Literals.OBJECT__NESTED_OBJECTS);
			childrenFeatures.add(DoorsPackage.Literals.OBJECT__CELLSTYLE);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Object.gif.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Object"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		return "{" + ((com.dorlenex.mdw.metamodel.doors.Object) object).getObjectNumber() + "} " + object.toString();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Attributes refresh the label, containments refresh the content.
		switch (notification.getFeatureID(com.dorlenex.mdw.metamodel.doors.Object.class)) {
		case DoorsPackage.OBJECT__URL:
		case DoorsPackage.OBJECT__OBJECT_LEVEL:
		case DoorsPackage.OBJECT__OBJECT_HEADING:
		case DoorsPackage.OBJECT__ABSOLUTE_NUMBER:
		case DoorsPackage.OBJECT__CREATED_THRU:
		case DoorsPackage.OBJECT__OBJECT_TEXT:
		case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT:
		case DoorsPackage.OBJECT__OBJECT_IDENTIFIER:
		case DoorsPackage.OBJECT__OBJECT_NUMBER:
		case DoorsPackage.OBJECT__IMAGE:
		case DoorsPackage.OBJECT__OBJECT_KIND:
		case DoorsPackage.OBJECT__IS_DELETED:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case DoorsPackage.OBJECT__DISCUSSIONS:
		case DoorsPackage.OBJECT__EXTERNAL_LINKS:
		case DoorsPackage.OBJECT__NESTED_OBJECTS:
		case DoorsPackage.OBJECT__CELLSTYLE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.DISCUSSION_CONTAINER__DISCUSSIONS,
				 DoorsFactory.eINSTANCE.createDiscussion()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.OBJECT__EXTERNAL_LINKS,
				 DoorsFactory.eINSTANCE.createExternalLink()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.OBJECT__NESTED_OBJECTS,
				 DoorsFactory.eINSTANCE.createObject()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.OBJECT__CELLSTYLE,
				 DoorsFactory.eINSTANCE.createCellStyle()));
	}

}
