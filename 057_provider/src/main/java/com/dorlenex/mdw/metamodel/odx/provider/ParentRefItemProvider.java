package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ParentRef;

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
 * This is the item provider adapter for a {@link ParentRef} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ParentRefItemProvider extends ODXLinkItemProvider implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ParentRefItemProvider(AdapterFactory adapterFactory) {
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
            childrenFeatures.add(OdxPackage.eINSTANCE.getParentRef_NotInheritedDiagComms());
            childrenFeatures.add(OdxPackage.eINSTANCE.getParentRef_NotInheritedVariables());
            childrenFeatures.add(OdxPackage.eINSTANCE.getParentRef_NotInheritedDops());
            childrenFeatures.add(OdxPackage.eINSTANCE.getParentRef_NotInheritedTables());
            childrenFeatures.add(OdxPackage.eINSTANCE.getParentRef_NotInheritedGlobalNegResponses());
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
        Doctype labelValue = ((ParentRef)object).getDoctype();
        String label = labelValue == null ? null : labelValue.toString();
        return label == null || label.length() == 0 ?
            getString("_UI_ParentRef_type") :
            getString("_UI_ParentRef_type") + " " + label;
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

        switch (notification.getFeatureID(ParentRef.class)) {
            case OdxPackage.PARENT_REF__NOT_INHERITED_DIAG_COMMS:
            case OdxPackage.PARENT_REF__NOT_INHERITED_VARIABLES:
            case OdxPackage.PARENT_REF__NOT_INHERITED_DOPS:
            case OdxPackage.PARENT_REF__NOT_INHERITED_TABLES:
            case OdxPackage.PARENT_REF__NOT_INHERITED_GLOBAL_NEG_RESPONSES:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}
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
                (OdxPackage.eINSTANCE.getParentRef_NotInheritedDiagComms(),
                 OdxFactory.eINSTANCE.createNotInheritedDiagComm()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getParentRef_NotInheritedVariables(),
                 OdxFactory.eINSTANCE.createNotInheritedVariable()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getParentRef_NotInheritedDops(),
                 OdxFactory.eINSTANCE.createNotInheritedDop()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getParentRef_NotInheritedTables(),
                 OdxFactory.eINSTANCE.createNotInheritedTable()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getParentRef_NotInheritedGlobalNegResponses(),
                 OdxFactory.eINSTANCE.createNotInheritedGlobalNegResponse()));
    }

}
