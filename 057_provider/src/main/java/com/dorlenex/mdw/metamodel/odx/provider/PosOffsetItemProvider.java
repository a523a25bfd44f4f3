/*
 * Gives an editor its view of a PosOffset model object, adding one editable positive-offset row to
 * what the parent provider for target address offsets supplies. The label shows the type name
 * followed by the offset bytes written out as a list, and changing that attribute asks the viewer
 * for a label update. Other changes and all child creation are left to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosOffset;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class PosOffsetItemProvider extends TargetAddrOffsetItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public PosOffsetItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built only on the first call. The super call creates the list with the inherited rows,
		// and the offset row is added after them.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPositiveOffsetPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addPositiveOffsetPropertyDescriptor(Object object) {
		// Settable, single-line, unsorted, with the generic-value icon and no category or filter
		// flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PosOffset_positiveOffset_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PosOffset_positiveOffset_feature", "_UI_PosOffset_type"),
				 OdxPackage.eINSTANCE.getPosOffset_PositiveOffset(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Object getImage(Object object) {
		// Icon key "full/obj16/PosOffset", passed through overlayImage so the superclass can
		// decorate it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/PosOffset"));
	}

	@Override
	public String getText(Object object) {
		byte[] labelValue = ((PosOffset)object).getPositiveOffset();
		// Bytes are signed, so the offset bytes 0x10 and 0xFF appear as "[16, -1]". An empty array
		// gives "[]", which is not empty, so the label still gets " []" appended. Only a null
		// array leaves the bare type label.
		String label = labelValue == null ? null : Arrays.toString(labelValue);
		return label == null || label.length() == 0 ?
			getString("_UI_PosOffset_type") :
			getString("_UI_PosOffset_type") + " " + label;
	}
	

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs are taken relative to PosOffset, so only the positive-offset attribute is
		// handled here.
		switch (notification.getFeatureID(PosOffset.class)) {
			case OdxPackage.POS_OFFSET__POSITIVE_OFFSET:
				// A label update only; returning keeps the superclass from firing a second event.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Inherited features are handled by the target address offset provider.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds no templates of its own, so the children offered are exactly those of the
		// superclass.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
