/*
 * Keeps the profile types of one metamodel and matches objects against them by exact instance
 * class and by the stereotype names from the profile provider. Types are registered with addType,
 * and discardEmptyTypes then trims the script lookup list; because it reads local scripts and
 * super types, it must run after those are set. getProfileTypes serves script dispatch from the
 * trimmed list, while isProfiled checks every type and can follow super types.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.corext.model.InternalMetamodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * The profile types of one metamodel. An object has a profile type when its class is the base
 * class of the type and its stereotypes, given by the profile provider of the metamodel, include
 * all the stereotypes of the type.
 */
class Profile {

	private final InternalMetamodel metamodel;
	/** every profile type, for the profile checks */
	private final List<ProfileType> types = new ArrayList<ProfileType>();
	/** the profile types that scripts are looked up in */
	private final List<ProfileType> scriptTypes = new ArrayList<ProfileType>();
	/**
	 * Names of every registered profile, for isKnownProfileName.
	 */
	private final Set<String> profileNames = new HashSet<String>();

	Profile(InternalMetamodel metamodel) {
		this.metamodel = metamodel;
	}

	InternalMetamodel getMetamodel() {
		return metamodel;
	}

	void addType(ProfileType type) {
		types.add(type);
		scriptTypes.add(type);
		profileNames.add(type.getProfileName());
	}

	/**
	 * Leaves out of the script lookup the types that hold no script: no script of their own and no
	 * super type to inherit one from.
	 */
	void discardEmptyTypes() {
		for (ProfileType type : types) {
			// A type with super types is kept even without scripts of its own, since it may
			// inherit them.
			if (!type.hasLocalScripts() && type.isRoot()) {
				scriptTypes.remove(type);
			}
		}
	}

	boolean isKnownProfileName(String profileName) {
		return profileNames.contains(profileName);
	}

	/**
	 * Returns the profile types of the object that scripts are looked up in: null when there is
	 * none, the type when there is one, or the collection of the types.
	 */
	Object getProfileTypes(EObject self, Class<?> instanceClass, ProfileProvider provider) {
		String[] stereotypes = getStereotypeNames(self, provider);
		if (stereotypes == null) {
			return null;
		}
		List<ProfileType> result = null;
		for (ProfileType type : scriptTypes) {
			if (matches(type, instanceClass, stereotypes)) {
				// The list is allocated only once a type matches, so an object with no match
				// causes no allocation.
				if (result == null) {
					result = new ArrayList<ProfileType>();
				}
				result.add(type);
			}
		}
		if (result == null) {
			return null;
		}
		// A single match is returned on its own rather than in a list, so callers must test the
		// kind of the result.
		if (result.size() == 1) {
			return result.get(0);
		}
		return result;
	}

	/**
	 * Checks whether the object has the named profile type or, when considerSubTypes is true, a
	 * profile type that inherits from it.
	 */
	boolean isProfiled(EObject self, String profileName, boolean considerSubTypes, ProfileProvider provider) {
		String[] stereotypes = getStereotypeNames(self, provider);
		if (stereotypes == null) {
			return false;
		}
		// The instance class is taken from the object's EClass here, whereas getProfileTypes is
		// given it.
		Class<?> instanceClass = self.eClass().getInstanceClass();
		for (ProfileType type : types) {
			if (matches(type, instanceClass, stereotypes)) {
				if (profileName.equals(type.getProfileName())) {
					return true;
				}
				// Each candidate type gets a fresh visited set, which stops the walk from
				// revisiting a super type reached twice or looping on a cycle.
				if (considerSubTypes && inheritsProfile(type, profileName, new HashSet<Type>())) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean inheritsProfile(Type type, String profileName, Set<Type> visited) {
		for (Type superType : type.getSuperTypes()) {
			if (visited.add(superType)) {
				if (superType.isProfileType() && profileName.equals(superType.getProfileName())) {
					return true;
				}
				if (inheritsProfile(superType, profileName, visited)) {
					return true;
				}
			}
		}
		return false;
	}

	private static String[] getStereotypeNames(EObject self, ProfileProvider provider) {
		if (provider == null || !(self instanceof MDWObject)) {
			return null;
		}
		String[] stereotypes = provider.getStereotypeNames((MDWObject) self);
		// An empty array is treated like no stereotypes, so objects without stereotypes never
		// match.
		if (stereotypes == null || stereotypes.length == 0) {
			return null;
		}
		return stereotypes;
	}

	private static boolean matches(ProfileType type, Class<?> instanceClass, String[] stereotypes) {
		// Exact class equality: an instance of a subclass of the base class does not match.
		if (!type.getInstanceClass().equals(instanceClass)) {
			return false;
		}
		String[] typeStereotypes = type.getStereotypeNames();
		if (typeStereotypes == null) {
			return false;
		}
		Collection<String> objectStereotypes = Arrays.asList(stereotypes);
		// The object must carry every stereotype of the type, and extra ones are allowed: an
		// object with Entity and Persistent matches a type that requires only Entity.
		for (String stereotype : typeStereotypes) {
			if (!objectStereotypes.contains(stereotype)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(metamodel.getUniqueID()) + types;
	}

}
