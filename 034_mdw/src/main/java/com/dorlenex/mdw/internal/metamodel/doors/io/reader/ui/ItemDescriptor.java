package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;

import org.eclipse.core.runtime.IAdaptable;

/**
 * An item descriptor associates an item with a scope mode and an optional baseline.
 */
interface ItemDescriptor extends IAdaptable {

	Item getItem();

	/**
	 * CheckStateListener changes the mode and propagates it to children and parents.
	 */
	ItemScopeMode getMode();

	void setMode(ItemScopeMode mode);

	/**
	 * Null means the current version. Both baseline dialogs preselect their current row in that
	 * case.
	 */
	BaselineInfo getBaseline();

	void setBaseline(BaselineInfo baseline);

	ItemDescriptor createChild(Item child);
}
