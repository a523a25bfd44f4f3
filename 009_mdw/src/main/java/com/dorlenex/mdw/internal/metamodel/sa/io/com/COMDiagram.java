/*
 * Wraps a diagram as a COMItem for lock, visibility and name handling, symbol lookup and creation,
 * and image export. Dispatch ids are resolved lazily and cached in int fields, with 0 meaning
 * unresolved. All three export formats share exportImage. It validates the target file, requires a
 * non-zero window handle, obtains the IMF from the application and then runs a format-specific
 * ImageRunnable. An export only counts as successful if the file exists afterwards.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.sa.io.app.IDiagram;
import com.dorlenex.mdw.metamodel.sa.io.app.IItem;
import com.dorlenex.mdw.metamodel.sa.io.app.ISymbol;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMDiagram extends COMItem implements IDiagram {

	/**
	 * Format-specific step of an export, given the diagram handle, the target file and the IMF.
	 */
	private interface ImageRunnable {
		void run(int handle, File file, ISAImf imf);
	}

	/**
	 * Wraps each element of the list returned by getAllSymbols as a COMSymbol owned by this
	 * diagram.
	 */
	private static class SymbolList extends COMSAObjects<COMDiagram, ISymbol> {

		SymbolList(COMDiagram owner, OleAutomation automation) {
			super(owner, automation);
		}

		@Override
		ISymbol wrap(COMDiagram parent, OleAutomation automation) {
			return new COMSymbol(parent, automation);
		}
	}

	static final int CLASS = 1;

	private int id_setField;
	private int id_handle;
	private int id_hidden;
	private int id_hide;
	private int id_show;
	private int id_getAllSymbols;
	private int id_getSymbolById;
	private int id_createSymbol;
	private int id_locked;
	private int id_xml;

	COMDiagram(COMEncyclopedia encyclopedia, OleAutomation automation) {
		super(encyclopedia, automation);
	}

	@Override
	int getSAClass() {
		return CLASS;
	}

	@Override
	IItem findById() {
		return getCOMEncyclopedia().getDiagramById(getId());
	}

	@Override
	void setName0(String name) {
		// Uses the same SetField route as definitions, but with this diagram's own field numbers.
		setField(18, name);
	}

	@Override
	void saveOwner() {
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
		setField(15, "F");
	}

	private void setField(int fieldId, String value) {
		if (id_setField == 0) {
			id_setField = checkId("SetField", "FieldID", "value");
		}
		invoke(id_setField, new Variant(fieldId), new Variant(value));
		save();
	}

	private int getHandle() {
		if (id_handle == 0) {
			id_handle = checkId("handle");
		}
		// exportImage treats a value of 0 as meaning no handle is available.
		return getIntProperty(id_handle);
	}

	@Override
	public boolean isHidden() {
		if (id_hidden == 0) {
			id_hidden = checkId("hidden");
		}
		return getBooleanProperty(id_hidden);
	}

	@Override
	public void hide() {
		if (id_hide == 0) {
			id_hide = checkId("hide");
		}
		invoke(id_hide);
	}

	@Override
	public void show() {
		if (id_show == 0) {
			id_show = checkId("show");
		}
		invoke(id_show);
	}

	@Override
	public final String getXML() {
		if (id_xml == 0) {
			id_xml = checkId("xml");
		}
		return getStringProperty(id_xml);
	}

	@Override
	public List<ISymbol> getSymbols() {
		if (id_getAllSymbols == 0) {
			id_getAllSymbols = checkId("getAllSymbols");
		}
		Variant symbolsVariant = invoke(id_getAllSymbols);
		if (!isNull(symbolsVariant)) {
			return new SymbolList(this, symbolsVariant.getAutomation());
		}
		// A null result becomes an empty immutable list rather than null.
		return Collections.emptyList();
	}

	@Override
	public ISymbol getSymbolById(long id) {
		if (id_getSymbolById == 0) {
			id_getSymbolById = checkId("GetSymbolById", "Id");
		}
		Variant symbolVariant = invoke(id_getSymbolById, new Variant(id));
		if (!isNull(symbolVariant)) {
			return new COMSymbol(this, symbolVariant.getAutomation());
		}
		return null;
	}

	@Override
	public ISymbol createSymbol(String name, long type) {
		if (id_createSymbol == 0) {
			id_createSymbol = checkId("CreateSymbol", "Name", "SAType");
		}
		Variant symbolVariant = invoke(id_createSymbol, new Variant(name), new Variant(type));
		if (!isNull(symbolVariant)) {
			COMSymbol symbol = new COMSymbol(this, symbolVariant.getAutomation());
			// Saved at once so the new symbol persists before it is returned.
			symbol.save();
			return symbol;
		}
		return null;
	}

	@Override
	public void exportBMP(File file) {
		exportBMP(file, false);
	}

	@Override
	public void exportBMP(File file, final boolean uncrop) {
		exportImage(file, new ImageRunnable() {
			public void run(int handle, File file, ISAImf imf) {
				Rectangle diagramRect = imf.getDiagramGeometry(handle);
				if (diagramRect == null) {
					throw new RuntimeException("Failed to determine the diagram dimensions: " + getName());
				}
				// Stretches the rectangle back to the origin so the margin left of and above the
				// content is kept; for x=20, y=10, width=100, height=50 the bitmap covers x=0,
				// y=0, width=120, height=60.
				if (uncrop) {
					diagramRect.width += diagramRect.x;
					diagramRect.height += diagramRect.y;
					diagramRect.x = 0;
					diagramRect.y = 0;
				}
				imf.createDiagramBitMap(handle, diagramRect, file.getPath());
			}
		});
	}

	@Override
	public void exportSVG(File file) {
		exportImage(file, new ImageRunnable() {
			public void run(int handle, File file, ISAImf imf) {
				imf.diagramToSVG(handle, file.getPath());
			}
		});
	}

	@Override
	public void exportWMF(File file) {
		exportImage(file, new ImageRunnable() {
			public void run(int handle, File file, ISAImf imf) {
				imf.diagramToMetaFile(handle, 100, file.getPath());
			}
		});
	}

	private void exportImage(File file, ImageRunnable runnable) {
		if (file == null) {
			throw new IllegalArgumentException("The file must not be null");
		}
		if (file.isDirectory()) {
			throw new IllegalArgumentException("The file must not be a directory: " + file);
		}
		// A bare file name with no parent path skips this check.
		if (file.getParentFile() != null && !file.getParentFile().exists()) {
			throw new IllegalArgumentException("The directory does not exist: " + file.getParent());
		}
		if (StringUtils.isEmpty(file.getName())) {
			throw new IllegalArgumentException("The file name must not be empty");
		}

		int handle = getHandle();
		// Handle 0 means the diagram has no window; a hidden diagram raises IllegalStateException
		// asking for it to be shown first, and any other case raises a generic failure.
		if (handle == 0) {
			if (isHidden()) {
				throw new IllegalStateException("The diagram needs to be displayed for an image to be exported: " + getName());
			} else {
				throw new RuntimeException("Cannot retrieve the internal handle of the diagram: " + getName());
			}
		}

		ISAImf imf = getCOMEncyclopedia().getCOMApplication().createImf();
		if (imf == null) {
			throw new RuntimeException("Cannot export diagram images as ISAImf is not available");
		}

		runnable.run(handle, file, imf);
		// The runnable's IMF call results are not inspected, so the file's existence is the only
		// success check.
		if (!file.exists()) {
			throw new RuntimeException("System Architect did not export the diagram image for an unknown reason: " + getName());			
		}
	}

}
