/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

import java.util.Objects;

/**
 * A licensed feature: its name and the version asked for.
 */
public class Feature {

	private final String name;
	private final String version;

	public Feature(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Feature)) {
			return false;
		}
		Feature other = (Feature) obj;
		return Objects.equals(name, other.name) && Objects.equals(version, other.version);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, version);
	}

	@Override
	public String toString() {
		return version == null ? name : name + " " + version;
	}

}
