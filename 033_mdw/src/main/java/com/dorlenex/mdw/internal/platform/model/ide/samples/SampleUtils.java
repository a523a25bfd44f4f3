package com.dorlenex.mdw.internal.platform.model.ide.samples;

import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.samples.SamplesPlugin;
import com.dorlenex.mdw.platform.services.Service;

/**
 * Samples utilities.
 */
final class SampleUtils {

	private static final String PROPERTY_SAMPLE = "com.dorlenex.mdw.platform.sample"; //$NON-NLS-1$

	/**
	 * Returns null when neither lookup finds a sample.
	 */
	static Sample getSample(Service service) {
		// try with service ID
		Sample sample = SamplesPlugin.getDefault().getSampleManager().getSample(service.getId());
		if (sample != null) {
			return sample;
		}

		// if not found, try to find the associated sample id with a property
		String sampleId = (String) service.getProperty(PROPERTY_SAMPLE);
		// A missing or empty property value is treated as no sample ID.
		if (sampleId != null && sampleId.length() != 0) {
			sample = SamplesPlugin.getDefault().getSampleManager().getSample(sampleId);
			if (sample != null) {
				return sample;
			}
		}

		// no sample found
		return null;
	}

}
