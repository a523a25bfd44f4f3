/*
 * Builds the flat list of method descriptors shown for a MetaObject: its own EClass methods first,
 * then the methods of every supertype in the same EPackage, flagged as inherited. A new
 * MethodDescriptorProvider is created on each call, and getElements routes the viewer input
 * through getChildren. Because hasChildren is always false and getParent is null, a tree viewer
 * shows one level only. Input that is not a MetaObject yields an empty array.
 */
package com.dorlenex.mdw.metamodel.ecore.html.editor;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.ecore.html.method.MethodDescriptor;
import com.dorlenex.mdw.metamodel.ecore.html.method.MethodDescriptorProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class MethodContentProvider extends ArrayContentProvider implements ITreeContentProvider {

	public Object[] getChildren(Object parentElement) {
		List<MethodDescriptor> result = new ArrayList<MethodDescriptor>();
		if (parentElement instanceof MetaObject) {
			MetaObject metaObject = (MetaObject) parentElement;
			try {
				MethodDescriptorProvider methodDescriptorProvider = new MethodDescriptorProvider();
				result = methodDescriptorProvider.getMethods(metaObject.getEClass());
				List<MethodDescriptor> tempSuperMethods = new ArrayList<MethodDescriptor>();
				for (MetaObject superMetaObject : metaObject.getAllSuperTypes()) {
					// Supertypes from another EPackage are skipped, so only same-package ancestors
					// add methods.
					if (superMetaObject.getEClass().getEPackage().equals(metaObject.getEClass().getEPackage())) {
						tempSuperMethods.addAll(methodDescriptorProvider.getMethods(superMetaObject.getEClass()));
					}
				}
				// Inherited methods are appended after the own methods; the flag set here is what
				// makes the label provider draw them in dark blue.
				for (MethodDescriptor methodDescriptor : tempSuperMethods) {
					methodDescriptor.setInherited(true);
					result.add(methodDescriptor);
				}
			} catch (CoreException e) {
			}
		}

		return result.toArray();
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		return false;
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

}
