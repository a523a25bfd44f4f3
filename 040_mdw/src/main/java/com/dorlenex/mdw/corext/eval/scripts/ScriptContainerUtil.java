/*
 * Maps between metamodel types and the names and packages of their Java script containers, in both
 * directions. The forward methods build simple names, package names and qualified names from a
 * type name, a profile name or a meta object. The reverse methods, getPackageName, getTypeName and
 * getProfileName, take those strings apart again by stripping the same suffixes and splitting at
 * the same underscore. Both directions share the constants at the top, so changing one constant
 * changes both at once.
 */
package com.dorlenex.mdw.corext.eval.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.MetaObject;

/**
 * Naming of the Java script containers. The container of a metatype "Type" is the class
 * "TypeScriptContainer" in the package "scripts" below the package of the metatype. The
 * container of a profile type "Profile" of "Type" is "Type_ProfileScriptContainer", in the
 * package "profiles" below it, and extends the container of "Type".
 */
public final class ScriptContainerUtil {

	private static final String CONTAINER_SUFFIX = "ScriptContainer";
	private static final String CONTAINER_PACKAGE = "scripts";
	private static final String PROFILE_CONTAINER_PACKAGE = "profiles";
	private static final char PROFILE_SEPARATOR = '_';

	/**
	 * @return the container name of a metatype, for example "ClassScriptContainer" for "Class"
	 */
	public static String getContainerName(String typeName) {
		return typeName + CONTAINER_SUFFIX;
	}

	/**
	 * @return the container name of a profile type, for example "Class_EntityScriptContainer"
	 */
	public static String getProfileContainerName(String typeName, String profileName) {
		return typeName + PROFILE_SEPARATOR + profileName + CONTAINER_SUFFIX;
	}

	public static String getProfileContainerName(Class<?> baseClass, String profileName) {
		return getProfileContainerName(ClassUtils.getSimpleName(baseClass), profileName);
	}

	/**
	 * @return true for the simple name of a container class, regular or profile
	 */
	public static boolean isContainerName(String name) {
		// The name must be strictly longer than the suffix, so the bare "ScriptContainer" is not
		// taken for a container, while "ClassScriptContainer" is.
		return name.length() > CONTAINER_SUFFIX.length() && name.endsWith(CONTAINER_SUFFIX);
	}

	/**
	 * @return the package of the containers of the metamodel of a meta object
	 */
	public static String getContainerPackageName(MetaObject metaObject) {
		Class<?> instanceClass = metaObject.getInstanceClass();
		// Meta objects whose instance class is MDWObject are special-cased: their containers live
		// in the package of ScriptContainer itself, without a "scripts" segment.
		if (MDWObject.class.equals(instanceClass)) {
			return ClassUtils.getPackageName(ScriptContainer.class.getName());
		}
		// For a metatype in package a.b this gives a.b.scripts, and getProfileContainerPackageName
		// then gives a.b.scripts.profiles.
		return ClassUtils.getPackageName(instanceClass.getName()) + '.' + CONTAINER_PACKAGE;
	}

	/**
	 * @return the package of the profile containers of the metamodel of a meta object
	 */
	public static String getProfileContainerPackageName(MetaObject metaObject) {
		return getContainerPackageName(metaObject) + '.' + PROFILE_CONTAINER_PACKAGE;
	}

	/**
	 * @return the qualified name of the container of a meta object
	 */
	public static String getContainerQualifiedName(MetaObject metaObject) {
		// The simple name comes from the meta object's name, while the package comes from its
		// instance class.
		return getContainerPackageName(metaObject) + '.' + getContainerName(metaObject.getName());
	}

	/**
	 * Returns the package of the metatypes of a container package, for example "a.b" for
	 * "a.b.scripts" or "a.b.scripts.profiles".
	 */
	public static String getPackageName(String containerPackageName) {
		String packageName = containerPackageName;
		// Strips ".profiles" before ".scripts": "a.b.scripts.profiles" becomes "a.b.scripts" and
		// then "a.b". In the other order the first test would fail and "a.b.scripts" would be
		// returned. A package with neither ending comes back unchanged.
		if (packageName.endsWith('.' + PROFILE_CONTAINER_PACKAGE)) {
			packageName = packageName.substring(0, packageName.length() - PROFILE_CONTAINER_PACKAGE.length() - 1);
		}
		if (packageName.endsWith('.' + CONTAINER_PACKAGE)) {
			packageName = packageName.substring(0, packageName.length() - CONTAINER_PACKAGE.length() - 1);
		}
		return packageName;
	}

	/**
	 * Returns the metatype name of a container name, for example "Class" for
	 * "ClassScriptContainer" or "Class_EntityScriptContainer".
	 */
	public static String getTypeName(String containerName) {
		String name = getUnitName(containerName);
		// Splits at the first underscore: for "A_B_CScriptContainer" the type is "A", and
		// getProfileName gives "B_C".
		int index = name.indexOf(PROFILE_SEPARATOR);
		if (index < 0) {
			return name;
		}
		return name.substring(0, index);
	}

	/**
	 * Returns the profile name of a container name, for example "Entity" for
	 * "Class_EntityScriptContainer", or null for the container of a regular metatype.
	 */
	public static String getProfileName(String containerName) {
		String name = getUnitName(containerName);
		int index = name.indexOf(PROFILE_SEPARATOR);
		if (index < 0) {
			return null;
		}
		return name.substring(index + 1);
	}

	public static String getProfileName(Class<?> containerClass) {
		return getProfileName(ClassUtils.getSimpleName(containerClass));
	}

	private static String getUnitName(String containerName) {
		String name = ClassUtils.getSimpleName(containerName);
		// The suffix is removed only when present, so a name without it is used whole as the unit
		// name.
		if (name.endsWith(CONTAINER_SUFFIX)) {
			name = name.substring(0, name.length() - CONTAINER_SUFFIX.length());
		}
		return name;
	}

	private ScriptContainerUtil() {
		// prevent instantiation
	}

}
