package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Security;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Security} object.
 * @generated
 */
public class SecurityItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public SecurityItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getSecurity_SecurityMethod());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSecurity_FwSignature());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSecurity_FwChecksum());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSecurity_ValidityFor());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Security"));
	}

	@Override
	public String getText(Object object) {
		return getString("_UI_Security_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Security.class)) {
			case OdxPackage.SECURITY__EANNOTATIONS:
			case OdxPackage.SECURITY__SECURITY_METHOD:
			case OdxPackage.SECURITY__FW_SIGNATURE:
			case OdxPackage.SECURITY__FW_CHECKSUM:
			case OdxPackage.SECURITY__VALIDITY_FOR:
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
				(OdxPackage.eINSTANCE.getSecurity_SecurityMethod(),
				 OdxFactory.eINSTANCE.createSecurityMethod()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSecurity_FwSignature(),
				 OdxFactory.eINSTANCE.createFwSignature()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSecurity_FwChecksum(),
				 OdxFactory.eINSTANCE.createFwChecksum()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSecurity_ValidityFor(),
				 OdxFactory.eINSTANCE.createValidityFor()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return OdxEditPlugin.INSTANCE;
	}

}
