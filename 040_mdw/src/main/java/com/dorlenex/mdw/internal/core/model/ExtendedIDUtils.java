/*
 * Builds extended metamodel IDs and splits them apart again. The splitting methods look only at
 * the first '+', so a base ID that contains one would be cut short. getExtendedID and the
 * splitters are inverses only when no extension ID contains a '+'.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The ID of a metamodel with extensions applied: the base metamodel ID followed by the extension
 * IDs, each after a '+' (for example "uml21+profile.a+profile.b").
 */
final class ExtendedIDUtils {

	private static final char SEPARATOR = '+';

	private ExtendedIDUtils() {
	}

	static boolean isExtendedID(String id) {
		// True for a '+' anywhere in the ID, even a trailing one.
		return id.indexOf(SEPARATOR) >= 0;
	}

	static String getBaseID(String extendedID) {
		int index = extendedID.indexOf(SEPARATOR);
		return index >= 0 ? extendedID.substring(0, index) : extendedID;
	}

	static List<String> getExtensionIDs(String extendedID) {
		int index = extendedID.indexOf(SEPARATOR);
		if (index < 0) {
			return Collections.emptyList();
		}
		// The separator is escaped because split takes a regular expression, in which '+' is a
		// quantifier. Example: "m+b+c" gives base "m" and extensions ["b", "c"]; the returned list
		// is fixed-size.
		return Arrays.asList(extendedID.substring(index + 1).split("\\" + SEPARATOR));
	}

	/**
	 * With sorted set, the extension IDs are sorted, so any order of the same extensions gives the
	 * same ID. No extension gives the base ID.
	 */
	static String getExtendedID(Metamodel metamodel, Collection<MetamodelExtension> extensions, boolean sorted) {
		List<String> ids = new ArrayList<String>();
		for (MetamodelExtension extension : extensions) {
			ids.add(extension.getId());
		}
		if (sorted) {
			// When unsorted, the IDs keep the iteration order of the given collection.
			Collections.sort(ids);
		}
		StringBuilder result = new StringBuilder(metamodel.getUniqueID());
		for (String id : ids) {
			result.append(SEPARATOR).append(id);
		}
		return result.toString();
	}
}
