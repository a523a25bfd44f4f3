package com.dorlenex.mdw.ext.platform.rdt;

import com.dorlenex.mdw.internal.platform.rdt.InternalPreferenceInitializer;

/**
 * Preference initializer exposed in the public package.
 */
public class MDWPreferenceInitializer extends InternalPreferenceInitializer {
}
