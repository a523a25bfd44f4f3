/*
 * Wraps an MDW type together with the package fragment it was found in, so the navigator can show
 * a type as its own tree node and adapt it to a UI context. create resolves the type through a
 * newly built project type hierarchy. Equality and hashing use both the fragment and the type.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;

/**
 * Default implementation of a type holder.
 */
public class DefaultTypeHolder implements TypeHolder, IAdaptable {

	private final MDWPackageFragment fragment;
	private final Type typeInstance;

	public static TypeHolder create(ScriptContainer container) {
		try {
			TypeHierarchy hierarchy = container.getMDWProject().createTypeHierarchy(null);
			Type type = hierarchy.getType(container);
			if (type != null) {
			   return new DefaultTypeHolder(container.getPackageFragment(), type);
			}
		} catch (CoreException ex) {
		}
		// Reached both when the hierarchy has no type for the container and when a CoreException
		// was thrown, so callers must handle null.
		return null;
	}

	public DefaultTypeHolder(MDWPackageFragment fragment, Type type) {
		this.fragment = fragment;
		this.typeInstance = type;
	}	
	
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
	   if (adapter == UIContext.class) {
	      // A new context is built for each request; any other adapter class yields null.
	      return new TypeHolderUIContext(this);
	   }
	   return null;
	}
	
	public MDWElement getElement() {
		return typeInstance;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof TypeHolder) {
			if (!this.fragment.equals(((TypeHolder) obj).getPackageFragment())){
				return false;
			}
			if (this.typeInstance.equals(((TypeHolder) obj).getType())) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Matches equals by combining both fields: a fragment hash of 3 and a type hash of 5 give
		// 3 * 17 + 5 = 56, and overflow simply wraps.
		return this.fragment.hashCode() * 17 + this.typeInstance.hashCode(); 
	}
	
	public MDWPackageFragment getPackageFragment() {
		return fragment;
	}

	@Override
	public Type getType() {
		return typeInstance;
	}

}
