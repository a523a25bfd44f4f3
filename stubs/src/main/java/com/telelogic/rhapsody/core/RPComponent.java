/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

import java.util.HashMap;
import java.util.Map;

public class RPComponent extends RPUnit implements IRPComponent {

	final Map<IRPModelElement, IRPModelElement> variants = new HashMap<>();

	public RPComponent(String name) {
		super("Component", name, "cmp");
	}

	public IRPCollection getVariationPoints() {
		RPCollection result = new RPCollection();
		variants.keySet().forEach(result::addItem);
		return result;
	}

	public IRPModelElement getVariant(IRPModelElement variationPoint) {
		return variants.get(variationPoint);
	}
}
