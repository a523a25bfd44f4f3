package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ODXCategory;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ODXCategory} object.
 */
public class ODXCategoryItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
	IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     * 
     * @param adapterFactory the adapter factory.
     */
    public ODXCategoryItemProvider(AdapterFactory adapterFactory) {
	super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * 
     * @param object the adapted object.
     * @return the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
	// The list is built once and cached, and no properties are added beyond the superclass's.
	if (itemPropertyDescriptors == null) {
	    super.getPropertyDescriptors(object);

	}
	return itemPropertyDescriptors;
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * 
     * @param object the adapted object.
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
	if (childrenFeatures == null) {
	    // The superclass creates the list, and these five features are appended in the order the
	    // tree shows children. Subclasses such as the MultipleEcuJobSpec provider call this first
	    // and append after it.
	    super.getChildrenFeatures(object);
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
	    childrenFeatures.add(OdxPackage.eINSTANCE.getODXCategory_CompanyDatas());
	}
	return childrenFeatures;
    }

    /**
     * Delegates to the superclass to find the feature that holds the given child.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
	return super.getChildFeature(object, child);
    }

    /**
     * This returns the label text for the adapted class.
     * 
     * @param object the adapted object.
     * @return the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
	String label = ((ODXCategory) object).getShortName();
	// A null or empty short name gives the type name alone; a short name "C" gives the type name,
	// a space, then "C".
	return label == null || label.length() == 0 ? getString("_UI_ODXCategory_type") : getString("_UI_ODXCategory_type")
		+ " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
     * a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * 
     * @param notification the notification.
     */
    @Override
    public void notifyChanged(Notification notification) {
	updateChildren(notification);

	// Cases 4 to 8 must match the feature IDs of the five containment features in
	// getChildrenFeatures. Subclasses reach this switch through their default branch, so these
	// numbers are shared with them.
	switch (notification.getFeatureID(ODXCategory.class)) {
	// containment features of ODXCategory
	case OdxPackage.ODX_CATEGORY__DESC:
	case OdxPackage.ODX_CATEGORY__LONG_NAME:
	case OdxPackage.ODX_CATEGORY__SDGS:
	case OdxPackage.ODX_CATEGORY__ADMIN_DATA:
	case OdxPackage.ODX_CATEGORY__COMPANY_DATAS:
	    // A containment change triggers a content refresh only, and returning skips the superclass
	    // handling.
	    fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
	    return;
	default:
	    super.notifyChanged(notification);
	}
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
     * under this object.
     * 
     * @param newChildDescriptors The set of {@link org.eclipse.emf.edit.command.CommandParameter} objects.
     * @param object the adapted object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
	// Inherited descriptors come first. The CompanyData entry is the only one tied to a feature of
	// ODXCategory itself.
	super.collectNewChildDescriptors(newChildDescriptors, object);

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
		OdxFactory.eINSTANCE.createDescription()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
		OdxFactory.eINSTANCE.createLongName()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
		OdxFactory.eINSTANCE.createSdg()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
		OdxFactory.eINSTANCE.createAdminData()));

	newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXCategory_CompanyDatas(),
		OdxFactory.eINSTANCE.createCompanyData()));
    }

}
