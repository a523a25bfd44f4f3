/*
 * Collects profile elements from fragments for one metamodel, turns them into profile types and
 * assembles them into a Profile. addFragment files each element under its base meta object and
 * name, and creates or reuses the matching ProfileType. Script handling may also create profile
 * types through createProfileType. build then does three things: it resolves each element's parent
 * names into super items, checks that every profile type has a declaring element and that no two
 * elements of one base meta object share a stereotype set, and records super types on the project.
 * The item map and type list are filled lazily and shared by these steps, so build must follow all
 * fragments.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.lang.ProfileElement;
import com.dorlenex.mdw.corext.lang.ProfileFragment;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProfileBuilder {

	/**
	 * Wraps one profile element together with its resolved parent items and the profile type it
	 * defines; the parent links form the graph that is checked for cycles.
	 */
	private static class Item {
		
		private final ProfileElement element;
		private Collection<Item> superItems;
		private ProfileType type;
		
		Item (ProfileElement element) {
			this.element = element;
		}
		
		public ProfileElement getElement () {
			return element;
		}

		/**
		 * Copies the element's stereotype names onto the type; this runs when the item is created
		 * and again when build re-associates types.
		 */
		public void setType (ProfileType type) {
			this.type = type;
			this.type.setStereotypeNames (element.getStereotypeNames ());
		}
		
		public ProfileType getType () {
			return type;
		}
		
		/**
		 * Rejects a parent that would close a loop: if B already extends A, then A.addSuperItem(B)
		 * finds B.isChildOf(A) true and throws.
		 */
		public void addSuperItem (Item superItem) throws CoreException {
			if (superItem == this || superItem.isChildOf (this)) {
				throw new CoreException (ProjectMessages.profileCircularParent (element.getName ()));
			}
			if (superItems == null) {
				superItems = new ArrayList<Item> ();
			}
			superItems.add (superItem);
		}
		
		/**
		 * Depth-first search over the parent links, comparing by identity since Item does not
		 * override equals; addSuperItem keeps the graph acyclic, so the search ends.
		 */
		private boolean isChildOf (Item item) {
			if (superItems == null) {
				return false;
			}
			for (Item superItem : superItems) {
				if (superItem.equals (item)) {
					return true;
				}
				else if (superItem.isChildOf (item)) {
					return true;
				}
			}
			return false;
		}
		
		public Collection<Item> getSuperItems () {
			if (superItems != null) {
				return superItems;
			}
			else {
				return Collections.emptyList ();
			}
		}
		
		/**
		 * Two items match only when both have types whose stereotype arrays are non-empty and
		 * equal element by element; because ProfileType sorts the names, {b,a} and {a,b} both
		 * become [a,b] and match.
		 */
		public boolean matchesStereotypes (Item item) {
			if (type == null || item.type == null) {
				return false;
			}
			String[] ourStereotypes = type.getStereotypeNames ();
			String[] otherStereotypes = item.type.getStereotypeNames ();
			if (ourStereotypes == null || ourStereotypes.length == 0 || otherStereotypes == null || otherStereotypes.length == 0) {
				return false;
			}
			return Arrays.equals (ourStereotypes, otherStereotypes);
		}

		@Override
		public String toString () {
			return element.getName ();
		}
		
	}
	
	private final ProjectImpl project;
	private final InternalMetamodel metamodel;
	private Map<MetaObject, Map<String, Item>> metaObjectToItems; // profile elements by base meta object and name
	private Collection<ProfileType> profileTypes; // effectively created profile types
	
	public ProfileBuilder (ProjectImpl project, InternalMetamodel metamodel) {
		this.project = project;
		this.metamodel = metamodel;
	}
	
	/**
	 * Linear search by meta object and profile name; profileTypes must already be allocated, which
	 * createProfileType ensures before calling it.
	 */
	private ProfileType findType (MetaObject metaObject, String name) {
		for (ProfileType type : profileTypes) {
			if (type.getMetaObject ().equals (metaObject)
					&& type.getProfileName ().equals (name)) {
				return type;
			}
		}
		return null;
	}
	
	/**
	 * Keeps one type per pair of meta object and name, registering a new one with the project on
	 * first request, so a script and a fragment element that name the same profile share one type.
	 */
	public ProfileType createProfileType (MetaObject metaObject, String name) {
		if (profileTypes == null) {
			profileTypes = new ArrayList<ProfileType> ();
		}
		ProfileType type = findType (metaObject, name);
		if (type == null) {
			type = new ProfileType (project, metaObject, name);
			project.addType (type);
			profileTypes.add (type);
		}
		return type;
	}
	
	/**
	 * Each element's base class must map to a non-abstract meta object; an unknown class surfaces
	 * as NoSuchTypeException and is rewrapped as CoreException.
	 */
	public void addFragment (ProfileFragment fragment) throws CoreException {
		if (metaObjectToItems == null) {
			metaObjectToItems = new HashMap<MetaObject, Map<String, Item>> ();
		}
		for (ProfileElement element : fragment.getElements ()) {
			try {
				MetaObject metaObject = metamodel.getMetaObject (element.getBaseClass ());
				if (metaObject.isAbstract ()) {
					throw new CoreException (ProjectMessages.profileAbstractBaseClass (metaObject.getName ()));
				}
				Map<String, Item> items = metaObjectToItems.get (metaObject);
				if (items == null) {
					items = new HashMap<String, Item> ();
					metaObjectToItems.put (metaObject, items);
				}
				Item item = new Item (element);
				// The type is created and registered before the duplicate-name check, so a second
				// element with the same name and base meta object is rejected only after its type
				// exists.
				item.setType (createProfileType (metaObject, element.getName ()));
				if (items.put (element.getName (), item) != null) {
					throw new CoreException (ProjectMessages.duplicateProfileType (element.getName (), element.getBaseClass ().getName ()));
				}
			}
			catch (NoSuchTypeException e) {
				throw new CoreException (e);
			}
		}
	}
	
	/**
	 * Parent names are looked up only among items of the same base meta object, so a parent
	 * declared on another base class is reported as undeclared.
	 */
	private void buildSuperElements () throws CoreException {
		if (metaObjectToItems == null) {
			return;
		}
		for (Map<String, Item> items : metaObjectToItems.values ()) {
			for (Item item : items.values ()) {
				for (String inheritedElementName : item.getElement ().getParentNames ()) {
					Item superItem = items.get (inheritedElementName);
					if (superItem == null) {
						throw Messages.undeclaredInheritedProfile (item.getElement (), inheritedElementName);
					}
					item.addSuperItem (superItem);
				}
			}
		}
	}
	
	/**
	 * Every profile type, including one created only by a script, must have a declaring element
	 * under its meta object and name, otherwise build fails.
	 */
	private void buildProfileTypes () throws CoreException {
		// associate items and profile types
		for (ProfileType type : profileTypes) {
			Item item = null;
			if (metaObjectToItems != null) {
				Map<String, Item> items = metaObjectToItems.get (type.getMetaObject ());
				if (items != null) {
					item = items.get (type.getProfileName ());
				}
			}
			if (item == null) {
				throw Messages.undefinedProfileType (type);
			}
			item.setType (type);
		}
		
		if (metaObjectToItems == null) {
			return;
		}

		// - transitively process super profile types
		// - check for duplicate stereotypes
		for (Map<String, Item> itemMap : metaObjectToItems.values ()) {
			Collection<Item> items = itemMap.values ();
			for (Item item : items) {
				ProfileType type = item.getType ();
				if (type != null) {
					// check that there are no duplicate stereotypes
					checkNoDuplicateStereotype (item, items);
					buildProfileSuperTypes (type, item);
				}
			}
		}
	}

	/**
	 * Compares against every item of the same base meta object, skipping itself by identity; the
	 * first match throws and names both types.
	 */
	private void checkNoDuplicateStereotype (Item item, Collection<Item> items) throws CoreException {
		for (Item other : items) {
			// seek another item with the same stereotypes
			if (item != other && item.matchesStereotypes (other)) {
				throw new CoreException (ProjectMessages.duplicateStereotypes (item.getType ().getName (), other.getType ().getName ()));
			}
		}
	}

	/**
	 * A super item with a type becomes a direct super type; one without a type is passed over by
	 * recursing into its own parents, so the nearest typed ancestors are linked.
	 */
	private void buildProfileSuperTypes (ProfileType type, Item item) throws CoreException {
		// recursively look up extended profile types, if necessary
		for (Item superItem : item.getSuperItems ()) {
			ProfileType superType = superItem.getType ();
			if (superType != null) {
				project.addSuperType (type, superType);
			}
			else { // the given super item has no profile type
				buildProfileSuperTypes (type, superItem);
			}
		}
	}

	/**
	 * Returns null when no profile type was ever requested. Super elements must be resolved before
	 * types are linked, because buildProfileSuperTypes reads the super items.
	 */
	public Profile build () throws CoreException {
		if (profileTypes == null || profileTypes.isEmpty ()) {
			return null;
		}
		buildSuperElements ();
		buildProfileTypes ();
		Profile profile = new Profile (metamodel);
		for (ProfileType type : profileTypes) {
			profile.addType (type);
		}
		return profile;
	}
	
}
