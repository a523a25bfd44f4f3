package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.internal.platform.rdt.ui.MDWElementHolder;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.Type;

/**
 * Holder class to group some elements of the same type.
 */
public interface TypeHolder extends MDWElementHolder {

	/**
	 * The package fragment and the type whose elements this holder groups.
	 */
	public MDWPackageFragment getPackageFragment();

	public Type getType();

}
