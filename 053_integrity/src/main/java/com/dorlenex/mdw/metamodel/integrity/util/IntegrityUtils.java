package com.dorlenex.mdw.metamodel.integrity.util;

import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.Item;

import org.eclipse.emf.ecore.resource.Resource;

public class IntegrityUtils {

	/**
	 * Answers whether specified field has a label functional role or not.
	 * <br>
	 * @param item
	 *            the item to analyze.
	 * @param field
	 *            the field to analyze.
	 * @return <code>true</code> whether the field has a label functional role, <code>false</code> otherwise.
	 * @see #isLabelField(Resource, Field)
	 */
	public static boolean isLabelField(Item item, Field field) {
		return isLabelField(item.eResource(), field);
	}
	
	/**
	 * Answers whether specified field has a label functional role or not.<br>
	 * The resource containing the field is specified.
	 * @param resource the resource containing the field.
	 * @param field the field to analyze.
	 * @return <code>true</code> whether the field has a label functional role, <code>false</code> otherwise.
	 * @see #isLabelField(Item, Field)
	 */
	public static boolean isLabelField(Resource resource, Field field) {
		return isStandardLabelField(field) || isCustomLabelField(resource, field);
	}

	private static boolean isStandardLabelField(Field field) {
		// Names match case-sensitively.
		if ((StandardField.SUMMARY.getValue() == field.getId())
				|| ("Title".equals(field.getName())) //$NON-NLS-1$
				|| ("Text".equals(field.getName())) //$NON-NLS-1$
				|| ("Shared Text".equals(field.getName()))) { //$NON-NLS-1$
			return true;
		} else {
			return false;
		}
	}

	private static boolean isCustomLabelField(Resource resource, Field field) {
		final String itemLabelFields = getLabelOption(resource);
		if (itemLabelFields != null) {
			String fieldName = field.getName();
			int index = 0;
			// Searching resumes past each rejected match, so a name that first appears inside a
			// longer entry is still found later as a whole entry.
			while ((index = itemLabelFields.indexOf(fieldName, index)) >= 0) {
				if (isCustomLabelField(itemLabelFields, fieldName, index)) {
					return true;
				}
				index += fieldName.length();
			}
		}
		return false;
	}

	/**
	 * With option "Shared Text|Text" and name "Text", the match at 7 is preceded by a space and
	 * rejected; the match at 12 ends the value and is accepted.
	 */
	private static boolean isCustomLabelField(final String labelFields, final String name, final int index) {
		if (((index == 0) || (labelFields.charAt(index - 1) == '|'))
				&& ((labelFields.length() == (index + name.length())) || (labelFields.charAt(index + name.length()) == '|'))) {
			// the name is a whole entry, bounded by '|' separators or the ends of the option value
			return true;
		}
		return false;
	}

	private static String getLabelOption(Resource resource) {
		String ITEM_LABEL_FIELDS_OPTION = "integrity.itemLabelFields"; //$NON-NLS-1$
		if (resource instanceof OnDemandResource) {
			// When the resource carries properties, a missing option yields null and the system
			// property is never consulted.
			return ((OnDemandResource)resource).getProperties().getProperty(ITEM_LABEL_FIELDS_OPTION, null);
		}
		// A null resource also falls through to here.
		return System.getProperty(ITEM_LABEL_FIELDS_OPTION);
	}
	
	private IntegrityUtils() {}

}
