package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Type;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a Type object.
 */
public class TypeItemProvider extends ClassifierItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public TypeItemProvider(AdapterFactory adapterFactory) {
		// The factory is kept by the superclass. The descriptor methods later cast it to
		// ComposeableAdapterFactory.
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Declaration feature.
	 */
	protected void addDeclarationPropertyDescriptor(Object object) {
		// The cast requires the adapter factory to be a ComposeableAdapterFactory. Using its root
		// factory lets property values be labelled through the whole composed factory, not only
		// this one. The flags are settable, single-line, and with unsorted choices.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_declaration_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_declaration_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_Declaration(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Enumeration Literals feature.
	 */
	protected void addEnumerationLiteralsPropertyDescriptor(Object object) {
		// Passing true for sort choices with no static image is what makes this a reference-style
		// descriptor. The description is built from the shared
		// "_UI_PropertyDescriptor_description" pattern, filled with the feature key and the Type
		// key.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_enumerationLiterals_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_enumerationLiterals_feature",
						"_UI_Type_type"), RhapsodyPackage.eINSTANCE.getType_EnumerationLiterals(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Array feature.
	 */
	protected void addIsArrayPropertyDescriptor(Object object) {
		// The boolean attributes from here on all use the same flags and the boolean image. Only
		// the feature and its resource keys differ.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isArray_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isArray_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsArray(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Enum feature.
	 */
	protected void addIsEnumPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isEnum_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isEnum_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsEnum(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Implicit feature.
	 */
	protected void addIsImplicitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isImplicit_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isImplicit_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsImplicit(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Kind Enumeration feature.
	 */
	protected void addIsKindEnumerationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isKindEnumeration_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isKindEnumeration_feature",
						"_UI_Type_type"), RhapsodyPackage.eINSTANCE.getType_IsKindEnumeration(), true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Kind Language feature.
	 */
	protected void addIsKindLanguagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isKindLanguage_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isKindLanguage_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsKindLanguage(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Kind Structure feature.
	 */
	protected void addIsKindStructurePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isKindStructure_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isKindStructure_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsKindStructure(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Kind Typedef feature.
	 */
	protected void addIsKindTypedefPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isKindTypedef_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isKindTypedef_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsKindTypedef(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Kind Union feature.
	 */
	protected void addIsKindUnionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isKindUnion_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isKindUnion_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsKindUnion(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Pointer feature.
	 */
	protected void addIsPointerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isPointer_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isPointer_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsPointer(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Pointer To Pointer feature.
	 */
	protected void addIsPointerToPointerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isPointerToPointer_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isPointerToPointer_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsPointerToPointer(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Predefined feature.
	 */
	protected void addIsPredefinedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isPredefined_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isPredefined_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsPredefined(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Reference feature.
	 */
	protected void addIsReferencePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isReference_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isReference_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsReference(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Reference To Pointer feature.
	 */
	protected void addIsReferenceToPointerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isReferenceToPointer_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isReferenceToPointer_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsReferenceToPointer(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Struct feature.
	 */
	protected void addIsStructPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isStruct_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isStruct_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsStruct(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Template feature.
	 */
	protected void addIsTemplatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isTemplate_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isTemplate_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsTemplate(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Typedef Constant feature.
	 */
	protected void addIsTypedefConstantPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isTypedefConstant_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isTypedefConstant_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsTypedefConstant(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Typedef Ordered feature.
	 */
	protected void addIsTypedefOrderedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isTypedefOrdered_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isTypedefOrdered_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsTypedefOrdered(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Typedef feature.
	 */
	protected void addIsTypedefPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isTypedef_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isTypedef_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsTypedef(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Typedef Reference feature.
	 */
	protected void addIsTypedefReferencePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isTypedefReference_feature"), getString("_UI_PropertyDescriptor_description",
						"_UI_Type_isTypedefReference_feature", "_UI_Type_type"), RhapsodyPackage.eINSTANCE.getType_IsTypedefReference(), true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Union feature.
	 */
	protected void addIsUnionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_isUnion_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_isUnion_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_IsUnion(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Kind feature.
	 */
	protected void addKindPropertyDescriptor(Object object) {
		// Like Declaration and Typedef Multiplicity, Kind uses the generic value image rather than
		// the boolean one.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_kind_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_kind_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_Kind(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Typedef Base Type feature.
	 */
	protected void addTypedefBaseTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_typedefBaseType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_typedefBaseType_feature", "_UI_Type_type"),
				RhapsodyPackage.eINSTANCE.getType_TypedefBaseType(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Typedef Multiplicity feature.
	 */
	protected void addTypedefMultiplicityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Type_typedefMultiplicity_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Type_typedefMultiplicity_feature",
						"_UI_Type_type"), RhapsodyPackage.eINSTANCE.getType_TypedefMultiplicity(), true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds the child descriptors collected by the superclass.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Type adds no child descriptors of its own, so the new-child menu offers only what the
		// superclass collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the Type image.
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage lets the base icon carry the standard EMF overlays on top of the plain Type
		// image.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Type"));
	}

	/**
	 * This returns the property descriptors for the adapted class, creating
	 * them on first use.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The descriptors are built once per provider and then reused. Every later call returns
		// the same list, whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// This must come first. The superclass creates the list and fills in the inherited
			// descriptors; each add method below appends to that list and would fail if it were
			// still null.
			super.getPropertyDescriptors(object);

			// The calls below set the order in which Type's own descriptors follow the inherited
			// ones in the list.
			addIsTypedefPropertyDescriptor(object);
			addIsPredefinedPropertyDescriptor(object);
			addDeclarationPropertyDescriptor(object);
			addKindPropertyDescriptor(object);
			addTypedefMultiplicityPropertyDescriptor(object);
			addIsTypedefOrderedPropertyDescriptor(object);
			addIsTypedefReferencePropertyDescriptor(object);
			addIsTypedefConstantPropertyDescriptor(object);
			addIsArrayPropertyDescriptor(object);
			addIsEnumPropertyDescriptor(object);
			addIsImplicitPropertyDescriptor(object);
			addIsKindEnumerationPropertyDescriptor(object);
			addIsKindLanguagePropertyDescriptor(object);
			addIsKindStructurePropertyDescriptor(object);
			addIsKindTypedefPropertyDescriptor(object);
			addIsKindUnionPropertyDescriptor(object);
			addIsPointerPropertyDescriptor(object);
			addIsPointerToPointerPropertyDescriptor(object);
			addIsReferencePropertyDescriptor(object);
			addIsReferenceToPointerPropertyDescriptor(object);
			addIsStructPropertyDescriptor(object);
			addIsTemplatePropertyDescriptor(object);
			addIsUnionPropertyDescriptor(object);
			// These two descriptors are for reference features. They turn on sorting of the choice
			// list and use no static image, unlike the attribute descriptors above.
			addTypedefBaseTypePropertyDescriptor(object);
			addEnumerationLiteralsPropertyDescriptor(object);
		}
		// This list is shared with the superclass field. Adding to or removing from it changes
		// what every later caller gets.
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The cast requires the adapted object to be a Type; any other object throws
		// ClassCastException.
		String label = ((Type) object).getName();
		// A null or empty name gives just the type label. A name such as "Speed" gives the type
		// label, a space, then "Speed".
		return label == null || label.length() == 0 ? getString("_UI_Type_type") : getString("_UI_Type_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are brought up to date before any viewer notification is fired, so a
		// viewer that refreshes sees the new state.
		updateChildren(notification);

		// feature IDs of the attributes declared by Type
		switch (notification.getFeatureID(Type.class)) {
		// These 23 consecutive IDs, 63 through 85, match the 23 attribute descriptors added in
		// getPropertyDescriptors. The two reference features, Typedef Base Type and Enumeration
		// Literals, are not listed, so their changes fall through to the superclass. If the
		// package's feature numbering moves, this list must move with it, or attribute edits will
		// no longer refresh the label.
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
			// The flags mean no content refresh but a label update. An attribute change alters how
			// the Type is shown, not which children it has, so the viewer tree is not rebuilt.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			// Returning here keeps the superclass from firing a second notification for the same
			// change.
			return;
		default:
			// Features not declared by Type, including the two references, are handled by the
			// inherited providers.
			super.notifyChanged(notification);
		}
	}
}
