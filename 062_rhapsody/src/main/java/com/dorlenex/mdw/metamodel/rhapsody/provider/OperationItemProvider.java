package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {
 * 
 * @link com.dorlenex.mdw.metamodel.rhapsody.Operation} object. <!--
 *       begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class OperationItemProvider extends InterfaceItemItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public OperationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Body feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addBodyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_body_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_body_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_Body(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Flowchart feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addFlowchartPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_flowchart_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_flowchart_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_Flowchart(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Implementation Signature feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addImplementationSignaturePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_implementationSignature_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_implementationSignature_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_ImplementationSignature(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Initializer feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addInitializerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_initializer_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_initializer_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_Initializer(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Abstract feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsAbstractPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isAbstract_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isAbstract_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsAbstract(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Cg Derived feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsCgDerivedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isCgDerived_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isCgDerived_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsCgDerived(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Const feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsConstPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isConst_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isConst_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsConst(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Ctor feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsCtorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isCtor_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isCtor_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsCtor(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Dtor feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsDtorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isDtor_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isDtor_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsDtor(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Final feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsFinalPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isFinal_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isFinal_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsFinal(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Inline feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsInlinePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isInline_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isInline_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsInline(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Static feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsStaticPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isStatic_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isStatic_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsStatic(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Trigger feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsTriggerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isTrigger_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isTrigger_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsTrigger(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Virtual feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addIsVirtualPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_isVirtual_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_isVirtual_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_IsVirtual(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Returns feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addReturnsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_returns_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_returns_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_Returns(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Visibility feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addVisibilityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Operation_visibility_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Operation_visibility_feature", "_UI_Operation_type"), RhapsodyPackage.eINSTANCE.getOperation_Visibility(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds the descriptors of the children that can be created under
	 * this object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns Operation.gif. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		String imageName = "full/obj16/Operation";

		String umc = ((Operation) object).getUserDefinedMetaClass();
		if ("TriggeredOperation".equals(umc)) {
			imageName += "_Triggered";
		} else {
			if ("Constructor".equals(umc)) {
				imageName += "_Constructor";
			} else if ("Destructor".equals(umc)) {
				imageName += "_Destructor";
			}
			VisibilityKind visibility = ((Operation) object).getVisibility();
			if (visibility == VisibilityKind.PRIVATE_LITERAL) {
				imageName += "_Private";
			} else if (visibility == VisibilityKind.PROTECTED_LITERAL) {
				imageName += "_Protected";
			}

		}
		return overlayImage(object, getResourceLocator().getImage(imageName));
	}

	/**
	 * This returns the property descriptors for the adapted class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addVisibilityPropertyDescriptor(object);
			addIsStaticPropertyDescriptor(object);
			addIsVirtualPropertyDescriptor(object);
			addIsConstPropertyDescriptor(object);
			addBodyPropertyDescriptor(object);
			addIsCgDerivedPropertyDescriptor(object);
			addIsCtorPropertyDescriptor(object);
			addIsDtorPropertyDescriptor(object);
			addInitializerPropertyDescriptor(object);
			addIsTriggerPropertyDescriptor(object);
			addIsFinalPropertyDescriptor(object);
			addIsAbstractPropertyDescriptor(object);
			addIsInlinePropertyDescriptor(object);
			addImplementationSignaturePropertyDescriptor(object);
			addFlowchartPropertyDescriptor(object);
			addReturnsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Operation) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_Operation_type") : new StringBuilder(String.valueOf(getString("_UI_Operation_type"))).append(" ").append(label).toString();
	}

	/**
	 * This handles model notifications by calling
	 * {
	 * 
	 * @link #updateChildren} to update any cached children and by creating a
	 *       viewer notification, which it passes to {
	 * @link #fireNotifyChanged}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature IDs of the Operation features that refresh the label
		switch (notification.getFeatureID(Operation.class)) {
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
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}
}
