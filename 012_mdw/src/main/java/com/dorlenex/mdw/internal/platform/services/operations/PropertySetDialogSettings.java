/*
 * Wraps a JFace IDialogSettings so that every put writes both to the wrapped settings and to a
 * PropertySet shared by all wrappers, while reads, loads and section handling delegate to the
 * wrapped settings. Sections reached through the wrapper are wrapped too, with a property prefix
 * built from the section names. Keys judged sensitive are recorded per wrapper and cleared from
 * the settings before each save or on trimSensitiveKeys, while the PropertySet keeps their values.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogSettings;

class PropertySetDialogSettings implements IDialogSettings {
	
	private final String propertyPrefix;
	private final PropertySet properties;
	private final IDialogSettings settings;
	private final Set<String> sensitiveKeys;
	/**
	 * Holds one wrapper per wrapped section, so repeated lookups return the same object;
	 * trimSensitiveKeys relies on this to reach the keys each section recorded.
	 */
	private final Map<IDialogSettings, PropertySetDialogSettings> sections;

	PropertySetDialogSettings(PropertySet properties, IDialogSettings settings) {
		this(null, properties, settings);
	}
	
	PropertySetDialogSettings(String propertyPrefix, PropertySet properties, IDialogSettings settings) {
		this.propertyPrefix = propertyPrefix;
		this.properties = properties;
		this.settings = settings;
		this.sensitiveKeys = new HashSet<String>();
		this.sections = new HashMap<IDialogSettings, PropertySetDialogSettings>();
	}

	@Override
	public String getName() {
		return settings.getName();
	}
	
	private PropertySetDialogSettings wrap(IDialogSettings settings) {
		if (settings == null) {
			return null;
		}
		PropertySetDialogSettings wrapper = sections.get(settings);
		if (wrapper == null) {
			// Prefixes accumulate. A section "advanced" under the unprefixed root gets
			// "advanced.", and its child "proxy" gets "advanced.proxy.", so put("host", ...) there
			// sets the property "advanced.proxy.host".
			String subPrefix = settings.getName() + '.';
			if (!StringUtils.isEmpty(propertyPrefix)) {
				subPrefix = propertyPrefix + subPrefix;
			}
			wrapper = new PropertySetDialogSettings(subPrefix, properties, settings);
			sections.put(settings, wrapper);
		}
		return wrapper;
	}

	@Override
	public IDialogSettings addNewSection(String name) {
		return wrap(settings.addNewSection(name));
	}

	@Override
	public void addSection(IDialogSettings section) {
		// The added section passes through unwrapped; it gets a wrapper, and with it key tracking,
		// only once fetched through getSection or getSections.
		settings.addSection(section);
	}

	@Override
	public IDialogSettings getSection(String sectionName) {
		return wrap(settings.getSection(sectionName));
	}

	@Override
	public IDialogSettings[] getSections() {
		Collection<IDialogSettings> result = new ArrayList<IDialogSettings>();
		for (IDialogSettings section : settings.getSections()) {
			result.add(wrap(section));
		}
		return result.toArray(new IDialogSettings[result.size()]);
	}

	@Override
	public void load(Reader reader) throws IOException {
		settings.load(reader);
	}

	@Override
	public void load(String fileName) throws IOException {
		settings.load(fileName);
	}

	@Override
	public void save(Writer writer) throws IOException {
		// Clearing sensitive keys first keeps their values out of what is written.
		trimSensitiveKeys();
		settings.save(writer);
	}

	@Override
	public void save(String fileName) throws IOException {
		trimSensitiveKeys();
		settings.save(fileName);
	}

	@Override
	public String get(String key) {
		return settings.get(key);
	}

	@Override
	public String[] getArray(String key) {
		return settings.getArray(key);
	}

	@Override
	public boolean getBoolean(String key) {
		return settings.getBoolean(key);
	}
	
	@Override
	public double getDouble(String key) throws NumberFormatException {
		return settings.getDouble(key);
	}

	@Override
	public float getFloat(String key) throws NumberFormatException {
		return settings.getFloat(key);
	}

	@Override
	public int getInt(String key) throws NumberFormatException {
		return settings.getInt(key);
	}

	@Override
	public long getLong(String key) throws NumberFormatException {
		return settings.getLong(key);
	}
	
	private void setProperty(String name, Object value) {
		if (StringUtils.isEmpty(propertyPrefix)) {
			properties.setProperty(name, value);
		}
		else {
			properties.setProperty(propertyPrefix + name, value);
		}
	}

	@Override
	public void put(String key, String[] value) {
		// Every put variant follows the same order: record whether the key is sensitive, store the
		// value in the settings, then mirror it into the PropertySet under the prefixed name.
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	@Override
	public void put(String key, double value) {
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	@Override
	public void put(String key, float value) {
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	@Override
	public void put(String key, int value) {
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	@Override
	public void put(String key, long value) {
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	@Override
	public void put(String key, String value) {
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	@Override
	public void put(String key, boolean value) {
		registerKey(key);
		settings.put(key, value);
		setProperty(key, value);
	}

	private void registerKey(String key) {
		if (isSensitiveKey(key) ||
			isSensitiveKey(getName())) {
			sensitiveKeys.add(key);
		}
	}

	private boolean isSensitiveKey(String key) {
		String lowercased = key.toLowerCase(Locale.getDefault());
		return lowercased.contains("password") || lowercased.contains("transient");
	}
	
	void trimSensitiveKeys() {
		for (String key : sensitiveKeys) {
			// Both null puts are issued because the key may have been stored either as a single
			// string or as an array.
			settings.put(key, (String) null);
			settings.put(key, (String[]) null);
		}
		for (PropertySetDialogSettings section : sections.values()) {
			section.trimSensitiveKeys();
		}
	}

}
