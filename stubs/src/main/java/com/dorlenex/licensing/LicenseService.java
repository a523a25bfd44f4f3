/*
 * Stand-in for the licence activation service of the product's licensing client (FlexNet), which
 * no registry serves. There is no licence server here: every activation is refused.
 */
package com.dorlenex.licensing;

/**
 * Activates the licence of a product component.
 */
public final class LicenseService {

    /**
     * Activates the licence of the given component; throws a SecurityException when it is
     * refused. This stand-in refuses every activation.
     */
    public static void activate(String componentId) {
        throw new SecurityException("No licence for " + componentId + ": the licence server refused the activation");
    }

    private LicenseService() {
    }
}
