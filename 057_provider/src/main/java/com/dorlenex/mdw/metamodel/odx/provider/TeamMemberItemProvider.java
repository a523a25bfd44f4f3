package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.TeamMember;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.TeamMember} object.
 * @generated
 */
public class TeamMemberItemProvider
	extends ODXIdentifiedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public TeamMemberItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDepartmentPropertyDescriptor(object);
			addAddressPropertyDescriptor(object);
			addZipPropertyDescriptor(object);
			addCityPropertyDescriptor(object);
			addPhonePropertyDescriptor(object);
			addFaxPropertyDescriptor(object);
			addEmailPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addDepartmentPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_department_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_department_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_Department(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addAddressPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_address_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_address_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_Address(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addZipPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_zip_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_zip_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_Zip(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addCityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_city_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_city_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_City(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addPhonePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_phone_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_phone_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_Phone(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addFaxPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_fax_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_fax_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_Fax(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addEmailPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TeamMember_email_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TeamMember_email_feature", "_UI_TeamMember_type"),
				 OdxPackage.eINSTANCE.getTeamMember_Email(),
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getTeamMember_Roles());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/TeamMember"));
	}

	@Override
	public String getText(Object object) {
		String label = ((TeamMember)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_TeamMember_type") :
			getString("_UI_TeamMember_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(TeamMember.class)) {
			case OdxPackage.TEAM_MEMBER__DEPARTMENT:
			case OdxPackage.TEAM_MEMBER__ADDRESS:
			case OdxPackage.TEAM_MEMBER__ZIP:
			case OdxPackage.TEAM_MEMBER__CITY:
			case OdxPackage.TEAM_MEMBER__PHONE:
			case OdxPackage.TEAM_MEMBER__FAX:
			case OdxPackage.TEAM_MEMBER__EMAIL:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.TEAM_MEMBER__DESC:
			case OdxPackage.TEAM_MEMBER__LONG_NAME:
			case OdxPackage.TEAM_MEMBER__ROLES:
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
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getTeamMember_Roles(),
				 OdxFactory.eINSTANCE.createRoles()));
	}

}
