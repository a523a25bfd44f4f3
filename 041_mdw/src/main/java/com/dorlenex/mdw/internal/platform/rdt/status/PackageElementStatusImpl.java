/*
 * Status for package element lookups, such as rule sets and text templates: holds the element or
 * an error message, and getPackageElement casts the stored element back.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;

class PackageElementStatusImpl extends ElementStatus implements PackageElementStatus {

	PackageElementStatusImpl(MDWPackageElement element) {
		super(element);
	}

	PackageElementStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public MDWPackageElement getPackageElement() {
		return (MDWPackageElement) super.getElement();
	}
}
