/*
 * Wraps an encyclopedia definition as a COMItem, reading its XML and lock state and writing fields
 * through SetField, which saves after each write. Renaming goes through the IMF interface when
 * possible and otherwise falls back to the generic setName.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IDefinition;
import com.dorlenex.mdw.metamodel.sa.io.app.IItem;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMDefinition extends COMItem implements IDefinition {

	static final int CLASS = 3;

	private int id_locked;
	private int id_xml;
	private int id_setField;

	COMDefinition(COMEncyclopedia encyclopedia, OleAutomation automation) {
		super(encyclopedia, automation);
	}

	@Override
	int getSAClass() {
		return CLASS;
	}

	@Override
	IItem findById() {
		// Looks this definition up again in its encyclopedia by its own id.
		return ((COMEncyclopedia) getEncyclopedia()).getDefinitionById(getId());
	}

	@Override
	public final String getXML() {
		if (id_xml == 0) {
			id_xml = checkId("xml");
		}		
		return getStringProperty(id_xml);
	}

	@Override
	void setName0(String name) {
		setField(7, name);
	}

	@Override
	public void renameTo(String name) {
		// open IMF to be able to rename the element
		ISAImf imf = getCOMEncyclopedia().getCOMApplication().createImf();
		if (imf != null) {
			long hendl = 0;
			// The rename goes through the IMF only when it accepts editing this id; any other
			// return code, or no IMF at all, falls through to setName.
			if (imf.editDefinition(getId(), hendl) == IMFERRORCODE.IME_OK) {
				imf.renameDefinition(getId(), name);
				return;
			}
		}
		// fallback to the default method for definitions not on an IMF
		setName(name);
	}

	@Override
	public boolean isLocked() {
		if (id_locked == 0) {
			id_locked = checkId("Locked");
		}		
		return getBooleanProperty(id_locked);		
	}

	@Override
	public void unlock() {
		setField(5, "F");
	}
	
	private void setField(int fieldId, String value) {
		if (id_setField == 0) {
			id_setField = checkId("SetField", "FieldID", "value");
		}		
		invoke(id_setField, new Variant(fieldId), new Variant(value));		
		// Each field write is saved at once, so setName0 and unlock each take effect immediately.
		save();
	}

	@Override
	void saveOwner() {
	}

}
