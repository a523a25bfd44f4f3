package com.dorlenex.mdw.metamodel.xml.provider;

import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlFactory;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * @generated
 */
public class XMLDeclarationItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
	IItemLabelProvider, IItemPropertySource {

	/**
	 * @generated
	 */
	public XMLDeclarationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addVersionInfoPropertyDescriptor(object);
			addStandalonePropertyDescriptor(object);
			addEncodingPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * @generated
	 */
	protected void addVersionInfoPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
			getString("_UI_XMLDeclaration_versionInfo_feature"), getString("_UI_PropertyDescriptor_description", "_UI_XMLDeclaration_versionInfo_feature",
				"_UI_XMLDeclaration_type"),
			XmlPackage.Literals.XML_DECLARATION__VERSION_INFO, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * @generated
	 */
	protected void addStandalonePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
			getString("_UI_XMLDeclaration_standalone_feature"), getString("_UI_PropertyDescriptor_description", "_UI_XMLDeclaration_standalone_feature",
				"_UI_XMLDeclaration_type"),
			XmlPackage.Literals.XML_DECLARATION__STANDALONE, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * @generated
	 */
	protected void addEncodingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
			getString("_UI_XMLDeclaration_encoding_feature"), getString("_UI_PropertyDescriptor_description", "_UI_XMLDeclaration_encoding_feature",
				"_UI_XMLDeclaration_type"),
			XmlPackage.Literals.XML_DECLARATION__ENCODING, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * 
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(XmlPackage.Literals.XML_DECLARATION__MISC_TEXTS);
		}
		return childrenFeatures;
	}

	/**
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getText(Object object) {
    XMLDeclaration xmlDeclaration = (XMLDeclaration) object;
    String label = xmlDeclaration.getVersionInfo();
    return label == null || label.length() == 0 ? 
      getString("_UI_XMLDeclaration_type") : 
      getString("_UI_XMLDeclaration_type") + " " + label;
	}

	/**
	 * This returns XMLDeclaration.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/XMLDeclaration"));
	}


	/**
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(XMLDeclaration.class)) {
		case XmlPackage.XML_DECLARATION__EANNOTATIONS:
		case XmlPackage.XML_DECLARATION__MISC_TEXTS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		case XmlPackage.XML_DECLARATION__VERSION_INFO:
		case XmlPackage.XML_DECLARATION__STANDALONE:
		case XmlPackage.XML_DECLARATION__ENCODING:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(XmlPackage.Literals.XML_DECLARATION__MISC_TEXTS, XmlFactory.eINSTANCE.createMiscText()));
		newChildDescriptors.add(createChildParameter(XmlPackage.Literals.XML_DECLARATION__MISC_TEXTS, XmlFactory.eINSTANCE.createProcessInstr()));
		newChildDescriptors.add(createChildParameter(XmlPackage.Literals.XML_DECLARATION__MISC_TEXTS, XmlFactory.eINSTANCE.createComment()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResourceLocator getResourceLocator() {
		return XmlEditPlugin.INSTANCE;
	}

}
