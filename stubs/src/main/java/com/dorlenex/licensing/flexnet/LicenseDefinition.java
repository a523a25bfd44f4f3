/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

import com.dorlenex.licensing.flexnet.definition.FeatureDefinition;

import java.util.Optional;

/**
 * What the licence source defines, feature by feature.
 */
public interface LicenseDefinition {

	Optional<FeatureDefinition> getFeature(String name);

}
