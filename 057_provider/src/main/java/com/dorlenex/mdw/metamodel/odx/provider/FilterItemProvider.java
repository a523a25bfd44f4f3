package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Filter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Arrays;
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
 * This is the item provider adapter for a
 * {@link com.dorlenex.mdw.metamodel.odx.Filter} object.
 */
public class FilterItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public FilterItemProvider(AdapterFactory adapterFactory) {
		// Unlike the other providers here, this one extends ItemProviderAdapter directly. For that
		// reason it supplies its own resource locator below.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once and cached. The FilterStart descriptor is added after the inherited ones.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFilterStartPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Filter Start feature.
	 */
	protected void addFilterStartPropertyDescriptor(Object object) {
		// Casting to ComposeableAdapterFactory requires the provider to come from a composeable
		// factory. The flags mean settable, single-line and unsorted choices, shown with the
		// generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Filter_filterStart_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_Filter_filterStart_feature", "_UI_Filter_type"),
				OdxPackage.eINSTANCE.getFilter_FilterStart(), true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the children features for the adapted class.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Annotations are the only children shown for a Filter.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		byte[] labelValue = ((Filter) object).getFilterStart();
		// A null FilterStart leaves only the type name as label.
		String label = labelValue == null ? null : Arrays.toString(labelValue);
		return label == null || label.length() == 0 ? getString("_UI_Filter_type") :
			getString("_UI_Filter_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// ID 0 is the annotations children feature and refreshes content. ID 1 is FilterStart and
		// updates the label only.
		switch (notification.getFeatureID(Filter.class)) {
		// children feature: refresh the content
		case OdxPackage.FILTER__EANNOTATIONS:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		// attribute: update the label
		case OdxPackage.FILTER__FILTER_START:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Annotations are shown as children, but no creation entry for them is added here.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Points the "_UI_Filter_..." string and image keys at this plugin's resources rather than
		// the base adapter's default locator.
		return OdxEditPlugin.INSTANCE;
	}

}
