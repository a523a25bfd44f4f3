/*
 * Supplies the literals offered for one enumerated attribute, taken from a pipe-separated plugin
 * preference when one is stored and otherwise from the enumLiteral children of the configuration
 * element. The result is cached until setLiterals writes a new preference value. Every returned
 * array carries an extra empty literal and is collator-sorted.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Preferences;

/**
 * The default implementation of {@link ExtensibleEnum}.
 */
class DefaultExtensibleEnum implements ExtensibleEnum {

	private final IConfigurationElement element;
	private final String preferenceKey;
	private String[] literals;

	public DefaultExtensibleEnum(IConfigurationElement element, String preferenceKey) {
		this.preferenceKey = preferenceKey;
		this.element = element;
	}

	public String[] getLiterals() {
		if (literals == null) {
			Collection<String> values = restoreFromPreference();
			if (values == null) {
				values = restoreFromPlugin();
			}
			literals = formatLiterals(values);
		}
		// A copy is returned so callers cannot change the cached array.
		return literals.clone();
	}

	public String[] getDefaultLiterals() {
		return formatLiterals(restoreFromPlugin());
	}

	private Collection<String> restoreFromPlugin() {
		Set<String> result = new HashSet<String>();
		for (IConfigurationElement childElement : element.getChildren("enumLiteral")) {
			String literal = childElement.getAttribute("literal");
			if (literal != null) {
				result.add(literal);
			}
		}
		return result;
	}

	private Collection<String> restoreFromPreference() {
		Preferences preferences = ModelPlugin.getDefault().getPluginPreferences();
		String value = preferences.getString(preferenceKey);
		if ((value != null) && (value.length() != 0)) {
			String[] literals = value.split("\\|");
			Set<String> result = new HashSet<String>();
			for (String literal : literals) {
				result.add(literal);
			}
			return result;
		}
		// Null rather than an empty set means no preference is stored, which makes getLiterals
		// fall back to the plugin declaration.
		return null;
	}

	private static String[] formatLiterals(Collection<String> values) {
		ArrayList<String> list = new ArrayList<String>(values);
		list.add(""); // empty literal = no particular value
		String[] array = list.toArray(new String[0]);
		// The collator puts the empty literal first, e.g. {"b", "a"} becomes ["", "a", "b"].
		Arrays.sort(array, Collator.getInstance());
		return array;
	}

	public void setLiterals(String[] literals) {
		this.literals = null; // reset cache (will be restored from preference by next call to getLiterals())
		literals = formatLiterals(Arrays.asList(literals));
		
		StringBuffer buffer = new StringBuffer();
		// The leading empty literal adds neither text nor a separator, so ["", "a", "b"] is stored
		// as "a|b"; formatLiterals adds the empty literal back on restore.
		for (String literal : literals) {
			if (buffer.length() != 0) {
				buffer.append('|');
			}
			buffer.append(literal);
		}
		// With no real literals the buffer stays empty and a lone "|" is stored; splitting it
		// gives no literals but a non-null set, so getLiterals does not fall back to the plugin
		// defaults.
		if (buffer.length() == 0) {
			buffer.append('|');
		}
		Preferences preferences = ModelPlugin.getDefault().getPluginPreferences();
		preferences.setValue(preferenceKey, buffer.toString());
		ModelPlugin.getDefault().savePluginPreferences();
	}

}
