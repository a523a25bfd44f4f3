package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.NegOffset;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.NegOffset} object.
 */
public class NegOffsetItemProvider extends TargetAddrOffsetItemProvider implements IEditingDomainItemProvider,
	IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     * 
     * @param adapterFactory the adapter factory.
     */
    public NegOffsetItemProvider(AdapterFactory adapterFactory) {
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
	// The list is built once and cached. Inherited descriptors come first, and the Negative Offset
	// one is appended after them.
	if (itemPropertyDescriptors == null) {
	    super.getPropertyDescriptors(object);

	    addNegativeOffsetPropertyDescriptor(object);
	}
	return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Negative Offset feature.
     */
    protected void addNegativeOffsetPropertyDescriptor(Object object) {
	// The cast requires the adapter factory to be a ComposeableAdapterFactory, or a
	// ClassCastException follows. The flags make the property settable and single-line with
	// unsorted choices, and give it no category or filter flags.
	itemPropertyDescriptors
		.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
			getResourceLocator(), getString("_UI_NegOffset_negativeOffset_feature"), getString(
				"_UI_PropertyDescriptor_description", "_UI_NegOffset_negativeOffset_feature",
				"_UI_NegOffset_type"), OdxPackage.eINSTANCE.getNegOffset_NegativeOffset(), true, false,
			false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This returns NegOffset.gif.
     * 
     * @param object the adapted object.
     * @return the image.
     */
    @Override
    public Object getImage(Object object) {
	return overlayImage(object, getResourceLocator().getImage("full/obj16/NegOffset"));
    }

    /**
     * This returns the label text for the adapted class.
     * 
     * @param object the adapted object.
     * @return the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
	byte[] labelValue = ((NegOffset) object).getNegativeOffset();
	// A null offset falls back to the bare type name.
	String label = labelValue == null ? null : Arrays.toString(labelValue);
	return label == null || label.length() == 0 ? getString("_UI_NegOffset_type") : getString("_UI_NegOffset_type")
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

	// Feature ID 1 must match the ID of the negative offset attribute in the package.
	switch (notification.getFeatureID(NegOffset.class)) {
	// negative offset attribute
	case OdxPackage.NEG_OFFSET__NEGATIVE_OFFSET:
	    // The attribute feeds the label, so this asks for a label update without a content
	    // refresh. Returning prevents the superclass from also firing.
	    fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
	// NegOffset adds no child types, so only those offered by the TargetAddrOffset provider
	// appear.
	super.collectNewChildDescriptors(newChildDescriptors, object);
    }

}
