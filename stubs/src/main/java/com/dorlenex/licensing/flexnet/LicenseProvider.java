/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Checks licences out of one licence source (a licence file or port@host). It keeps the status of
 * the last checkout of each feature. This stand-in refuses every checkout and every query of the
 * source.
 */
public class LicenseProvider {

	public static Builder forSource(String source) {
		return new Builder(source);
	}

	public static class Builder {

		private final String source;
		private boolean ignoreDuplicateCheckoutOnServer;

		Builder(String source) {
			this.source = source;
		}

		public Builder ignoreDuplicateCheckoutOnServer(boolean ignore) {
			this.ignoreDuplicateCheckoutOnServer = ignore;
			return this;
		}

		public LicenseProvider build() {
			return new LicenseProvider(source, ignoreDuplicateCheckoutOnServer);
		}

	}

	private final String source;
	private final boolean ignoreDuplicateCheckoutOnServer;
	private final Map<Feature, LicenseStatus> status = new LinkedHashMap<>();

	LicenseProvider(String source, boolean ignoreDuplicateCheckoutOnServer) {
		this.source = source;
		this.ignoreDuplicateCheckoutOnServer = ignoreDuplicateCheckoutOnServer;
	}

	public String getSource() {
		return source;
	}

	public boolean isIgnoreDuplicateCheckoutOnServer() {
		return ignoreDuplicateCheckoutOnServer;
	}

	public synchronized License checkout(Feature feature) throws LicenseException {
		LicenseException refusal = refusal("No licence for feature " + feature + " in " + source);
		status.put(feature, new LicenseStatus(feature, null, refusal));
		throw refusal;
	}

	/**
	 * Gives back every licence checked out; the refusals stay in the status.
	 */
	public synchronized void checkinAll() {
		status.values().removeIf(s -> !s.getCheckoutError().isPresent());
	}

	public synchronized Collection<LicenseStatus> getLicenseStatus() {
		return Collections.unmodifiableCollection(new ArrayList<>(status.values()));
	}

	public LicenseDefinition getLicenseDefinition() throws LicenseException {
		throw refusal("Cannot read the licence definition of " + source);
	}

	private static LicenseException refusal(String message) {
		return new LicenseException(message + " (the FlexNet stand-in grants no licence)", -1);
	}

}
