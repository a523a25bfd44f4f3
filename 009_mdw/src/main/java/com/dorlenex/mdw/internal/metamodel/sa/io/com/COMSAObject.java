/*
 * Wraps one OleAutomation dispatch object and gives subclasses helpers to look up dispatch ids by
 * name, invoke methods, and read or write properties by id. The typed getters return a default
 * ("", 0 or false) when the property comes back as no value, so callers never see a missing
 * Variant. Subclasses keep looked-up ids in int fields and treat 0 as "not looked up yet".
 * Creating and releasing by-ref variants is passed on to the COMManager singleton.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.internal.metamodel.sa.io.os.COMManager;

import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMSAObject {

	private final OleAutomation automation;

	COMSAObject(OleAutomation automation) {
		this.automation = automation;
	}

	final OleAutomation getAutomation() {
		return automation;
	}

	void dispose() {
		automation.dispose();
	}

	/**
	 * The first name is the member and any further names are its parameters; only the member's id
	 * (the first array slot) is returned. At least one name is required. When the lookup gives
	 * nothing, the message lists the parameters: ("Add", "r_vntNewItem", "Before", "After")
	 * becomes "SA COM API not found: Add(r_vntNewItem, Before, After)".
	 */
	final int checkId(String... names) {
		int[] array = automation.getIDsOfNames(names);
		if ((array != null) && (array.length != 0)) {
			return array[0];
		} else {
			StringBuffer buffer = new StringBuffer();
			buffer.append("SA COM API not found: ");
			buffer.append(names[0]);
			buffer.append('(');
			for (int i = 1; i < names.length; i++) {
				buffer.append(names[i]);
				if (i < (names.length - 1)) {
					buffer.append(", ");
				}
			}
			buffer.append(')');
			throw new RuntimeException(buffer.toString());
		}
	}

	final Variant invoke(int id) {
		return automation.invoke(id);
	}

	final Variant getProperty(int id) {
		return automation.getProperty(id);
	}

	final Variant getProperty(int id, Variant... args) {
		return automation.getProperty(id, args);
	}

	/**
	 * Empty or missing values give "" here, 0 in the numeric getters below and false in
	 * getBooleanProperty.
	 */
	final String getStringProperty(int id) {
		Variant variant = automation.getProperty(id);
		if (!isNull(variant)) {
			return variant.getString();
		} else {
			return "";
		}
	}

	final int getIntProperty(int id) {
		Variant variant = automation.getProperty(id);
		if (!isNull(variant)) {
			return variant.getInt();
		} else {
			return 0;
		}
	}

	final long getLongProperty(int id) {
		Variant variant = automation.getProperty(id);
		if (!isNull(variant)) {
			return variant.getLong();
		} else {
			return 0;
		}
	}

	final double getDoubleProperty(int id) {
		Variant variant = automation.getProperty(id);
		if (!isNull(variant)) {
			return variant.getDouble();
		} else {
			return 0;
		}
	}

	final boolean getBooleanProperty(int id) {
		Variant variant = automation.getProperty(id);
		if (!isNull(variant)) {
			return variant.getBoolean();
		} else {
			return false;
		}
	}

	final void setProperty(int id, Variant value) {
		automation.setProperty(id, value);
	}

	final Variant invoke(int id, Variant... args) {
		return automation.invoke(id, args);
	}

	/**
	 * Only a Java null or a VT_EMPTY variant counts as no value; every other variant type counts
	 * as present.
	 */
	static final boolean isNull(Variant variant) {
		if ((variant == null) || (variant.getType() == OLE.VT_EMPTY)) {
			return true;
		} else {
			return false;
		}
	}

	static final Variant createByRefVariant(short type) {
		return COMManager.getInstance().createByRefVariant(type);
	}
	
	static final void releaseByRefVariant(Variant variant) {
		COMManager.getInstance().releaseByRefVariant(variant);
	}

}
