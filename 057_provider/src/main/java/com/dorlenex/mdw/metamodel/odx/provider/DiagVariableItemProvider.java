package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagVariable;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagVariable} object. <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class DiagVariableItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
	IStructuredItemContentProvider,
	ITreeItemContentProvider,
	IItemLabelProvider,
	IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public DiagVariableItemProvider(AdapterFactory adapterFactory) {
	super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
	if (itemPropertyDescriptors == null) {
	    super.getPropertyDescriptors(object);

	    addIsReadBeforeWritePropertyDescriptor(object);
	}
	return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Is Read Before Write feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected void addIsReadBeforeWritePropertyDescriptor(Object object) {
	itemPropertyDescriptors.add(createItemPropertyDescriptor(
		((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
		getString("_UI_DiagVariable_isReadBeforeWrite_feature"),
		getString("_UI_PropertyDescriptor_description", "_UI_DiagVariable_isReadBeforeWrite_feature",
			"_UI_DiagVariable_type"), OdxPackage.eINSTANCE.getDiagVariable_IsReadBeforeWrite(), true,
		false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link
     * org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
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
	    childrenFeatures.add(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getDiagVariable_SwVariables());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getDiagVariable_CommRelations());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getDiagVariable_SnrefToTablerow());
	}
	return childrenFeatures;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
	return super.getChildFeature(object, child);
    }

    /**
     * This returns the DiagVariable icon. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object getImage(Object object) {
	return overlayImage(object, getResourceLocator().getImage("full/obj16/DiagVariable"));
    }

    /**
     * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getText(Object object) {
	String label = ((DiagVariable) object).getShortName();
	return label == null || label.length() == 0 ? getString("_UI_DiagVariable_type") : //$NON-NLS-1$
		getString("_UI_DiagVariable_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by
     * creating a viewer notification, which it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated NOT
     */
    @Override
    public void notifyChanged(Notification notification) {
	updateChildren(notification);

	switch (notification.getFeatureID(DiagVariable.class)) {
	case OdxPackage.DIAG_VARIABLE__DESC:
	case OdxPackage.DIAG_VARIABLE__LONG_NAME:
	case OdxPackage.DIAG_VARIABLE__SDGS:
	case OdxPackage.DIAG_VARIABLE__ADMIN_DATA:
	case OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF:
	case OdxPackage.DIAG_VARIABLE__SW_VARIABLES:
	case OdxPackage.DIAG_VARIABLE__COMM_RELATIONS:
	case OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW:
	    fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
	    return;
	case OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE:
	    fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
	    return;
	}
	super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
     * under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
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

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createODXLink()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createBaseVariantRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createComparamRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createDynEndDopRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createEcuSharedDataRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createFunctionalGroupRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createLinkComparamRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createPreConditionStateRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createProtocolRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_VariableGroupRef(),
		OdxFactory.eINSTANCE.createStateTransitionRef()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_SwVariables(),
		OdxFactory.eINSTANCE.createSwVariable()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_CommRelations(),
		OdxFactory.eINSTANCE.createCommRelation()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagVariable_SnrefToTablerow(),
		OdxFactory.eINSTANCE.createSnrefToTablerow()));
    }

}
