/*
 * Supplies the label, icon and property-sheet rows that editors show for a ControlledFile object,
 * extending the inherited unit provider. getPropertyDescriptors builds the inherited rows first,
 * adds one more, and caches the list for later calls. notifyChanged updates child bookkeeping,
 * sends one feature of this type to viewers as a label-only update and hands everything else to
 * the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ControlledFileItemProvider extends UnitItemProvider {

	public ControlledFileItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The fullPathFileName row is settable, single-line and unsorted, and uses the generic value
	 * image, as a plain attribute does.
	 */
	protected void addFullPathFileNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ControlledFile_fullPathFileName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ControlledFile_fullPathFileName_feature", "_UI_ControlledFile_type"),
				 RhapsodyPackage.eINSTANCE.getControlledFile_FullPathFileName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	public List getPropertyDescriptors(Object object) {
		// The row is added only while the cached list is still null, which keeps it from being
		// added twice.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFullPathFileNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ControlledFile"));
	}

	@Override
	public String getText(Object object) {
		String label = ((ControlledFile)object).getName();
		// A file named "a.h" is labelled with the localized type string followed by " a.h";
		// without a name only the type string is shown.
		return label == null || label.length() == 0 ?
			getString("_UI_ControlledFile_type") :
			getString("_UI_ControlledFile_type") + " " + label;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// Feature ID 35 here is not special; only ID 46 gets the label-only refresh, and it
		// returns early without reaching the superclass.
		switch (notification.getFeatureID(ControlledFile.class)) {
			case 46:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			default:
				super.notifyChanged(notification);
				return;
		}
	}

}
