/*
 * Answers the "hasSample" property for service receivers. The result is true only when a sample
 * can be resolved for the service; any other receiver or property tests false.
 */
package com.dorlenex.mdw.internal.platform.model.ide.samples;

import com.dorlenex.mdw.platform.services.Service;

import org.eclipse.core.expressions.PropertyTester;

/**
 * A property tester to know whether a service uses samples.
 */
public class SamplePropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (receiver instanceof Service && "hasSample".equals(property)) { //$NON-NLS-1$
			Service service = (Service) receiver;
			if (SampleUtils.getSample(service) != null) {
				return true;
			}
		}
		return false;
	}

}
