/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

/**
 * A checked-out licence. The stand-in never hands one out.
 */
public interface License {

	Feature getFeature();

	ExpirationDate getExpirationDate();

}
