/*
 * Holds the profile elements declared for one metamodel: each element is added with a name and
 * base class, then accumulates parent names and stereotype names. The lists are allocated on first
 * add and exposed as unmodifiable views, or as empty lists when nothing was added. Names may
 * repeat across elements; duplicates are detected by whoever consumes getElements.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.lang.ProfileElement;
import com.dorlenex.mdw.corext.lang.ProfileFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ProfileFragmentImpl implements ProfileFragment {
	
	private static class ProfileElementImpl implements ProfileElement {
		
		private final String name;
		private final Class<?> baseClass;
		private Collection<String> inheritedElementNames;
		private Collection<String> stereotypeNames;
		
		private ProfileElementImpl (String name, Class<?> baseClass) {
			this.name = name;
			this.baseClass = baseClass;
		}

		@Override
		public String getName () {
			return name;
		}
		
		@Override
		public Class<?> getBaseClass () {
			return baseClass;
		}

		@Override
		public void addParentName (String name) {
			if (inheritedElementNames == null) {
				inheritedElementNames = new ArrayList<String> ();
			}
			if (! inheritedElementNames.contains (name)) {
				inheritedElementNames.add (name);
			}
		}
		
		@Override
		public Collection<String> getParentNames () {
			if (inheritedElementNames != null) {
				return Collections.unmodifiableCollection (inheritedElementNames);
			}
			else {
				return Collections.emptyList ();
			}
		}

		@Override
		public void addStereotypeName (String name) {
			if (stereotypeNames == null) {
				stereotypeNames = new ArrayList<String> ();
			}
			if (! stereotypeNames.contains (name)) {
				stereotypeNames.add (name);
			}
		}
		
		@Override
		public Collection<String> getStereotypeNames () {
			if (stereotypeNames != null) {
				return Collections.unmodifiableCollection (stereotypeNames);
			}
			else {
				return Collections.emptyList ();
			}
		}
		
		@Override
		public String toString () {
			return name;
		}
		
	}
	
	private final Metamodel metamodel;
	private Collection<ProfileElement> elements;
	
	public ProfileFragmentImpl (Metamodel metamodel) {
		this.metamodel = metamodel;
	}
	
	@Override
	public Metamodel getMetamodel () {
		return metamodel;
	}
	
	/**
	 * Returns the new element so the caller can then add parent and stereotype names to it.
	 */
	@Override
	public ProfileElement addElement (String name, Class<?> baseClass) {
		if (elements == null) {
			elements = new ArrayList<ProfileElement> ();
		}
		ProfileElement element = new ProfileElementImpl (name, baseClass);
		elements.add (element);
		return element;
	}

	@Override
	public Collection<ProfileElement> getElements () {
		if (elements != null) {
			return Collections.unmodifiableCollection (elements);
		}
		else {
			return Collections.emptyList ();
		}
	}
	
}
