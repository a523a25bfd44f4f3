/*
 * Supplies the label, icon and property-sheet rows that editors show for a FileFragment object,
 * extending the inherited model-element provider. getPropertyDescriptors appends the fragmentType,
 * fragmentText and fragmentElement rows once. getImage can borrow the icon of the referenced
 * fragment element by loading, through reflection, the provider class in this package that matches
 * its metaclass, and falls back to the fragment's own icon on any failure. notifyChanged updates
 * child bookkeeping and gives two features of this type a label-only viewer refresh.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class FileFragmentItemProvider extends ModelElementItemProvider {

	public FileFragmentItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * fragmentElement is a reference row: settable, single-line and sorted, with no static image.
	 */
	protected void addFragmentElementPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FileFragment_fragmentElement_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FileFragment_fragmentElement_feature", "_UI_FileFragment_type"),
				 RhapsodyPackage.eINSTANCE.getFileFragment_FragmentElement(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * fragmentText is shown as a plain attribute: settable, single-line, unsorted, with the
	 * generic value image.
	 */
	protected void addFragmentTextPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FileFragment_fragmentText_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FileFragment_fragmentText_feature", "_UI_FileFragment_type"),
				 RhapsodyPackage.eINSTANCE.getFileFragment_FragmentText(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addFragmentTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FileFragment_fragmentType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FileFragment_fragmentType_feature", "_UI_FileFragment_type"),
				 RhapsodyPackage.eINSTANCE.getFileFragment_FragmentType(),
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
		// Rows are added in the order type, text, element after the inherited ones, and only while
		// the cached list is still null.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFragmentTypePropertyDescriptor(object);
			addFragmentTextPropertyDescriptor(object);
			addFragmentElementPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public Object getImage(Object object) {
        String imageLocation = "full/obj16/FileFragment";
        // Calling equals on the literal keeps a null fragmentType from throwing; any value other
        // than exactly "moduleFragment" goes straight to the default icon.
        if( "moduleFragment".equals(((FileFragment) object).getFragmentType()) ) {
            try{
                @SuppressWarnings("rawtypes")
                Class className = Class.forName("com.dorlenex.mdw.metamodel.rhapsody.provider." + ((FileFragment) object).getFragmentElement().getMetaClass() + "ItemProvider");
                @SuppressWarnings("unchecked")
                Constructor constructor = className.getConstructor(AdapterFactory.class);
                // A new provider is created on every call and given this provider's adapter
                // factory; a class that is not an ItemProviderAdapter fails the cast and is caught
                // below.
                ItemProviderAdapter item = (ItemProviderAdapter) constructor.newInstance(adapterFactory);
                // The borrowed image is returned as is, without the overlay the default path
                // applies.
                return item.getImage( ((FileFragment) object).getFragmentElement() );
            } catch(Exception e){
                // falls back to the default fragment image
            }
        }
		// This is reached for non-module fragments and after any reflective failure, and it always
		// uses the FileFragment icon with overlayImage applied.
		return overlayImage(object, getResourceLocator().getImage(imageLocation));
	}

	@Override
	public String getText(Object object) {
		String label = ((FileFragment)object).getName();
		// A fragment named "f1" is labelled with the type string plus " f1"; a null or empty name
		// shows only the type string.
		return label == null || label.length() == 0 ?
			getString("_UI_FileFragment_type") :
			getString("_UI_FileFragment_type") + " " + label;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// Feature IDs 35 and 36 share one branch that fires a label-only ViewerNotification (no
		// content refresh) and returns; every other ID goes to the superclass.
		switch (notification.getFeatureID(FileFragment.class)) {
			case 35:
			case 36:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			default:
				super.notifyChanged(notification);
				return;
		}
	}

}
