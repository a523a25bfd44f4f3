/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet.definition;

import java.util.Optional;

/**
 * A feature as the licence source defines it.
 */
public interface FeatureDefinition {

	String getName();

	String getVersion();

	/**
	 * The host the feature is locked to (for example "ID=build01"), if any.
	 */
	Optional<String> getHostId();

}
