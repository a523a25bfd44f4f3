/*
 * Remembers the last chosen sample and, per sample, the last chosen configuration in the plugin's
 * preference store. A configuration is saved by name under a key built from the sample id, so
 * sample "foo" uses "lastConfiguration.foo", and found again by matching that name among the
 * sample's current configurations.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.platform.samples.Configuration;
import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.samples.SamplesPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

class PreferenceUtils {
	
	private static final String LAST_SAMPLE = "lastSample";
	private static final String LAST_CONFIGURATION_PREFIX = "lastConfiguration.";
	
	static Sample getLastSample() {
		IPreferenceStore store = SamplesPlugin.getDefault().getPreferenceStore();
		String value = store.getString(LAST_SAMPLE);
		if (value != null) {
			// The stored id is resolved through the plugin's sample manager.
			return SamplesPlugin.getDefault().getSampleManager().getSample(value); 
		}
		else {
			return null;
		}
	}
	
	static Configuration getLastConfiguration(Sample sample) {
		IPreferenceStore store = SamplesPlugin.getDefault().getPreferenceStore();
		String value = store.getString(LAST_CONFIGURATION_PREFIX + sample.getID());
		if (value != null) {
			for (Configuration configuration : sample.getConfigurations()) {
				// The first configuration with an equal name wins; a renamed or dropped one leaves
				// no match, so null is returned.
				if (value.equals(configuration.getName())) {
					return configuration;
				}
			}
		}
		return null;
	}
	
	static void setLastConfiguration(Configuration configuration) {
		IPreferenceStore store = SamplesPlugin.getDefault().getPreferenceStore();
		String sampleID = configuration.getSample().getID();
		// Both keys are written on each save, keeping the last sample and its configuration in
		// step.
		store.setValue(LAST_SAMPLE, sampleID);
		store.setValue(LAST_CONFIGURATION_PREFIX + sampleID, configuration.getName());
	}
	
	private PreferenceUtils() {
		// NOP
	}
}
