/*
 * Reads and writes per-element metadata as string entries kept in annotations on EMF model
 * elements, with an enum supplying the detail key for each kind of value. Most setters and getters
 * pass a key from E_MODEL_ELEMENT to UMLAnnotationKey; comment attachments use a literal key
 * instead. Boolean flags are written in their toString form and read back with Boolean.valueOf, so
 * an absent or unrecognised value reads as false. Used-project URIs are kept as one
 * semicolon-joined string in the details map of a separately fetched extension annotation, and
 * each read parses them back into a list.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLAnnotationKey;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;

/**
 * EAnnotation related helper methods
 *
 */
public class EAnnotationUtils {

	/**
	 * EAnnotation defined on {@link EModelElement}
	 *
	 */
	public static enum E_MODEL_ELEMENT {
		ID("ElementID"),
		MAGICDRAW_METATYPE("MagicDrawMetaType"),
		MAGICDRAW_ID("MagicDrawID"),
		PATHMAP("pathmap"),

		IS_PROJECT_USAGE("isProjectUsage"),

		SHARE_POINT_ID("sharePointID"),
		PROJECT_ID("projectID"),
		IS_SHARE_PACKAGE("isSharePackage"),
		USED_PROJECT_URIS("usedProjectUris"),
		IS_RESHARED("isReshared");

		/**
		 * Detail key under which the value is stored. It differs from the constant name
		 * (MAGICDRAW_ID maps to "MagicDrawID"), so lookups must use getKey, not name().
		 */
		private final String key;

		E_MODEL_ELEMENT(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}

	/**
	 * Only static helpers are offered, so no instances are created.
	 */
	private EAnnotationUtils() {
	}

	/**
	 * To store ID of element from Mangic draw model.
	 *
	 * @param element
	 * @param magicDrawID
	 */
	public static EAnnotation setMagicDrawId(EModelElement element, String magicDrawID) {
		// Returns whatever UMLAnnotationKey.setAnnotation returns; getMagicDrawId reads back
		// through the same key.
		return UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.MAGICDRAW_ID.getKey(), magicDrawID);
	}

	/**
	 * Get MagicDrawID for element imported from Magic draw.
	 *
	 * @param element - element
	 * @return magicDrawID
	 */
	public static String getMagicDrawId(EModelElement element) {
		return UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.MAGICDRAW_ID.getKey());
	}

	/**
	 * To store MagicDrawMetaType of element from Magic Draw Model.
	 *
	 * @param element
	 * @param magicDrawMetaType
	 */
	public static EAnnotation setMagicDrawMetaType(EModelElement element, String magicDrawMetaType) {
		return UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.MAGICDRAW_METATYPE.getKey(), magicDrawMetaType);
	}

	/**
	 * Get MagicDrawMetaType for element from Magic Draw model.
	 *
	 * @param element
	 * @return magicDrawMetaType
	 */
	public static String getMagicDrawMetaType(EModelElement element) {
		return UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.MAGICDRAW_METATYPE.getKey());
	}

	/**
	 * To store ElementID of element from Magic draw model.
	 *
	 * @param element
	 * @param elementID
	 */
	public static EAnnotation setId(EModelElement element, String elementID) {
		return UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.ID.getKey(), elementID);
	}

	/**
	 * Get ElementID for element imported from Magic draw.
	 *
	 * @param element
	 * @return elementID
	 */
	public static String getId(EModelElement element) {
		return UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.ID.getKey());
	}

	/**
	 * The pathmap value is accepted only on the project's own Package type, not on any
	 * EModelElement.
	 */
	public static EAnnotation setPathmap(com.dorlenex.mdw.metamodel.uml21.Package pkg, String value) {
		return UMLAnnotationKey.setAnnotation(pkg, E_MODEL_ELEMENT.PATHMAP.getKey(), value);
	}

	public static String getPathmap(com.dorlenex.mdw.metamodel.uml21.Package element) {
		return UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.PATHMAP.getKey());
	}

	public static EAnnotation setIsProjectUsage(PackageImport packageImport, Boolean value) {
		// value must be non-null because toString is called on it; true is stored as the text
		// "true".
		return UMLAnnotationKey.setAnnotation(packageImport, E_MODEL_ELEMENT.IS_PROJECT_USAGE.getKey(), value.toString());
	}

	public static boolean getIsProjectUsage(PackageImport packageImport) {
		String isProjectUsage = UMLAnnotationKey.getAnnotation(packageImport, E_MODEL_ELEMENT.IS_PROJECT_USAGE.getKey());
		if (isProjectUsage != null) {
			// Boolean.valueOf yields true only for "true" in any letter case, so any other stored
			// text reads as false, like an absent entry.
			return Boolean.valueOf(isProjectUsage);
		}
		return false;
	}

	public static void setSharePointID(Element element, String sharepointID) {
		UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.SHARE_POINT_ID.getKey(), sharepointID);
	}

	public static String getSharePointID(Element element) {
		String sharePointID = UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.SHARE_POINT_ID.getKey());
		if (sharePointID != null) {
			return sharePointID;
		}
		// An absent share-point ID reads as the empty string, not null, so callers need no null
		// check; getProjectID follows the same rule.
		return "";
	}

	public static void setProjectID(Element element, String projectID) {
		UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.PROJECT_ID.getKey(), projectID);
	}

	public static String getProjectID(Element element) {
		String projectID = UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.PROJECT_ID.getKey());
		if (projectID != null) {
			return projectID;
		}
		return "";
	}

	public static void setIsSharePackage(com.dorlenex.mdw.metamodel.uml21.Package element, Boolean value) {
		UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.IS_SHARE_PACKAGE.getKey(), value.toString());
	}

	public static boolean getIsSharePackage(com.dorlenex.mdw.metamodel.uml21.Package element) {
		String isSharePackage = UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.IS_SHARE_PACKAGE.getKey());
		if (isSharePackage != null) {
			return Boolean.valueOf(isSharePackage);
		}
		return false;
	}

	public static List<URI> getUsedProjectURIs(Element element) {
		// Fetched with the third argument true and used without a null check, so this relies on
		// the lookup returning an annotation for the element.
		EAnnotation annotation = UML2Util.getEAnnotation(element, "http://www.mdworkbench.com/uml2/2.0.0/UML/Extension", true);
		String value = annotation.getDetails().get(E_MODEL_ELEMENT.USED_PROJECT_URIS.getKey());
		List<URI> uris = new ArrayList<>();
		// A missing or empty entry gives an empty, modifiable list. Otherwise each
		// semicolon-separated segment becomes one URI, e.g. "a;b" yields [a, b].
		if (!StringUtils.isEmpty(value)) {
			for (String uriString : value.split(";")) {
				URI uri = URI.createURI(uriString);
				uris.add(uri);
			}
			return uris;
		}
		return uris;
	}

	public static void addUsedProjectURI(com.dorlenex.mdw.metamodel.uml21.Package pkg, URI usedProjectUri) {
		EAnnotation annotation = UML2Util.getEAnnotation(pkg, "http://www.mdworkbench.com/uml2/2.0.0/UML/Extension", true);
		// Reads the current list, appends the new URI and rejoins it. Stored "a;b" plus c becomes
		// "a;b;c"; a URI already present is not filtered out, so adding a again gives "a;b;c;a".
		List<URI> uris = getUsedProjectURIs(pkg);
		uris.add(usedProjectUri);
		String value = uris.stream().map(URI::toString).collect(Collectors.joining(";"));
		boolean found = false;
		// Overwrites an existing entry in place through its map entry; a new entry is put only
		// when no entry has the key.
		for (Map.Entry<String, String> entry : annotation.getDetails()) {
			if (entry.getKey().equals(E_MODEL_ELEMENT.USED_PROJECT_URIS.getKey())) {
				entry.setValue(value);
				found = true;
				break;
			}
		}
		if (!found) {
			annotation.getDetails().put(E_MODEL_ELEMENT.USED_PROJECT_URIS.getKey(), value);
		}
	}

	public static void setIsReshared(Element element, Boolean value) {
		UMLAnnotationKey.setAnnotation(element, E_MODEL_ELEMENT.IS_RESHARED.getKey(), value.toString());
	}

	public static boolean getIsReshared(Element element) {
		String isSharePackage = UMLAnnotationKey.getAnnotation(element, E_MODEL_ELEMENT.IS_RESHARED.getKey());
		if (isSharePackage != null) {
			return Boolean.valueOf(isSharePackage);
		}
		return false;
	}

	/**
	 * Set comment content.
	 *
	 * @param comment - comment
	 * @param attachmentBase64 - the content attachment in base 64
	 */
	public static void setAttachment(Comment comment, String attachmentBase64) {
		// Stores the attachment under a literal key not listed in E_MODEL_ELEMENT; the value is
		// stored as given, without decoding.
		UMLAnnotationKey.setAnnotation(comment, "attachment", attachmentBase64);
	}

	/**
	 * Get comment content.
	 *
	 * @param comment - comment
	 * @return the content attachment in base 64
	 */
	public static String getAttachment(Comment comment) {
		return UMLAnnotationKey.getAnnotation(comment, "attachment");
	}
}
