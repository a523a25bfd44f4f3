package com.dorlenex.mdw.metamodel.sa.provider;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.imageregistry.SAImageRegistry;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.sa.IdentifiableElement} object.
 */
public class IdentifiableElementItemProvider extends EncyclopediaElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public IdentifiableElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once and cached. Super creates and fills the inherited descriptors, then these ten
		// follow in this order, which is their order in the list. Later calls return the cached
		// list unchanged, even for a different object.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addObjIdPropertyDescriptor(object);
			addObjNamePropertyDescriptor(object);
			addObjAuditIdPropertyDescriptor(object);
			addObjFQNamePropertyDescriptor(object);
			addObjMajorTypeNumPropertyDescriptor(object);
			addObjMinorTypeNamePropertyDescriptor(object);
			addObjMinorTypeNumPropertyDescriptor(object);
			addObjUpdateDatePropertyDescriptor(object);
			addObjUpdateTimePropertyDescriptor(object);
			addLinkedByPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Obj Id feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjIdPropertyDescriptor(Object object) {
		// The root factory must be a ComposeableAdapterFactory, or the cast throws. Like every
		// attribute descriptor below, Obj Id is settable, single line and unsorted, shown with the
		// generic value icon, with no category or filter flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objId_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Name feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objName_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Audit Id feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjAuditIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objAuditId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objAuditId_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj FQ Name feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjFQNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objFQName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objFQName_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Major Type Num feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjMajorTypeNumPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objMajorTypeNum_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objMajorTypeNum_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Minor Type Name feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjMinorTypeNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objMinorTypeName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objMinorTypeName_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Minor Type Num feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjMinorTypeNumPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objMinorTypeNum_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objMinorTypeNum_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Update Date feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjUpdateDatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objUpdateDate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objUpdateDate_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Obj Update Time feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addObjUpdateTimePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_objUpdateTime_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_objUpdateTime_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Linked By feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addLinkedByPropertyDescriptor(Object object) {
		// Unlike the attribute descriptors above, Linked By sorts its choices and passes no static
		// image instead of the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_IdentifiableElement_linkedBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_IdentifiableElement_linkedBy_feature", "_UI_IdentifiableElement_type"),
				 SaPackage.Literals.IDENTIFIABLE_ELEMENT__LINKED_BY,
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
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The super call must come first because it creates the cached list. Relations and then
		// properties are added after any inherited children features.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SaPackage.Literals.IDENTIFIABLE_ELEMENT__RELATIONS);
			childrenFeatures.add(SaPackage.Literals.IDENTIFIABLE_ELEMENT__PROPERTIES);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public String getText(Object object) {
		// A null or empty object name yields the bare type label. Otherwise the label is the type
		// label, a space and the name.
		String label = ((IdentifiableElement)object).getObjName();
		return (label == null || label.length() == 0) ? getString("_UI_IdentifiableElement_type") : getString("_UI_IdentifiableElement_type") + " "
				+ label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
	 * a viewer notification, which it {@link #fireNotifyChanged passes} to its
	 * parent adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before viewers are told to refresh, so a content refresh
		// sees the new relations and properties.
		updateChildren(notification);

		// Features 1 to 9 only need a label update; features 10 and 12 need a content refresh.
		switch(notification.getFeatureID(IdentifiableElement.class)) {
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE:
			case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Feature 0, feature 11 and any ID outside 1 to 12 are passed on to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
	 * under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited descriptors come first. Each feature then offers exactly one child type: a
		// fresh Relation under relations and a fresh Property under properties.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.IDENTIFIABLE_ELEMENT__RELATIONS,
				SaFactory.eINSTANCE.createRelation()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.IDENTIFIABLE_ELEMENT__PROPERTIES,
				SaFactory.eINSTANCE.createProperty()));
	}

	/**
	 * Replaces the image with the registry image of the element, if there is one.
	 */
	@Override
	protected Object overlayImage(Object object, Object image) {
		// Objects that are not identifiable elements keep the given image. For an identifiable
		// element, a non-null registry image replaces the given one, and a null result keeps it.
		if (object instanceof IdentifiableElement) {
			IdentifiableElement element = (IdentifiableElement) object;
			Object overlayImage = SAImageRegistry.getIdentifiableElementImage(element);
			if (overlayImage != null) {
				image = overlayImage;
			}
		}
		// The chosen image still goes through the superclass overlay, so whatever decoration it
		// applies also reaches registry images.
		return super.overlayImage(object, image);
	}

}
