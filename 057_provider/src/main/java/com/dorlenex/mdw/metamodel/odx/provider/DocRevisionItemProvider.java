package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DocRevision;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DocRevision} object.
 * @generated
 */
public class DocRevisionItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public DocRevisionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRevisionLabelPropertyDescriptor(object);
			addStatePropertyDescriptor(object);
			addDatePropertyDescriptor(object);
			addToolPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addRevisionLabelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocRevision_revisionLabel_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocRevision_revisionLabel_feature", "_UI_DocRevision_type"),
				 OdxPackage.eINSTANCE.getDocRevision_RevisionLabel(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addStatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocRevision_state_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocRevision_state_feature", "_UI_DocRevision_type"),
				 OdxPackage.eINSTANCE.getDocRevision_State(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addDatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocRevision_date_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocRevision_date_feature", "_UI_DocRevision_type"),
				 OdxPackage.eINSTANCE.getDocRevision_Date(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addToolPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DocRevision_tool_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DocRevision_tool_feature", "_UI_DocRevision_type"),
				 OdxPackage.eINSTANCE.getDocRevision_Tool(),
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
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDocRevision_CompanyRevisionInfos());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDocRevision_Modifications());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DocRevision"));
	}

	@Override
	public String getText(Object object) {
		String label = ((DocRevision)object).getRevisionLabel();
		return label == null || label.length() == 0 ?
			getString("_UI_DocRevision_type") :
			getString("_UI_DocRevision_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(DocRevision.class)) {
			case OdxPackage.DOC_REVISION__REVISION_LABEL:
			case OdxPackage.DOC_REVISION__STATE:
			case OdxPackage.DOC_REVISION__DATE:
			case OdxPackage.DOC_REVISION__TOOL:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.DOC_REVISION__EANNOTATIONS:
			case OdxPackage.DOC_REVISION__TEAM_MEMBER_REF:
			case OdxPackage.DOC_REVISION__COMPANY_REVISION_INFOS:
			case OdxPackage.DOC_REVISION__MODIFICATIONS:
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
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_TeamMemberRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_CompanyRevisionInfos(),
				 OdxFactory.eINSTANCE.createCompanyRevisionInfo()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDocRevision_Modifications(),
				 OdxFactory.eINSTANCE.createModification()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return OdxEditPlugin.INSTANCE;
	}

}
