package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Catalog;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Catalog} object.
 * @generated
 */
public class CatalogItemProvider
	extends ODXNamedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public CatalogItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFDtdVersionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addFDtdVersionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Catalog_fDtdVersion_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Catalog_fDtdVersion_feature", "_UI_Catalog_type"),
				 OdxPackage.eINSTANCE.getCatalog_FDtdVersion(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCatalog_CompanyDatas());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCatalog_Ablocks());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Catalog"));
	}

	@Override
	public String getText(Object object) {
		String label = ((Catalog)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_Catalog_type") :
			getString("_UI_Catalog_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Catalog.class)) {
			case OdxPackage.CATALOG__F_DTD_VERSION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.CATALOG__ADMIN_DATA:
			case OdxPackage.CATALOG__COMPANY_DATAS:
			case OdxPackage.CATALOG__ABLOCKS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
				 OdxFactory.eINSTANCE.createAdminData()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCatalog_CompanyDatas(),
				 OdxFactory.eINSTANCE.createCompanyData()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCatalog_Ablocks(),
				 OdxFactory.eINSTANCE.createAblock()));
	}

}
