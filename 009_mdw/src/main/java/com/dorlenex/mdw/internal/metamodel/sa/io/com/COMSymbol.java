/*
 * Diagram symbol item. It reads its diagram and definition from COM, changes its displayed name
 * through SetField, and reads or sets its selection and line connections. SetField and the two
 * connect methods save right after invoking. Saving the owner, checking the lock and unlocking are
 * passed on to the diagram field. The diagram is either given to the constructor or fetched on the
 * first getDiagram call.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IDefinition;
import com.dorlenex.mdw.metamodel.sa.io.app.IDiagram;
import com.dorlenex.mdw.metamodel.sa.io.app.IItem;
import com.dorlenex.mdw.metamodel.sa.io.app.ISymbol;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMSymbol extends COMItem implements ISymbol {

	/**
	 * Compared with an item's SAClass in COMSAOfCollection.toItem to decide whether to wrap it as
	 * a symbol.
	 */
	static final int CLASS = 2;

	private COMDiagram diagram;
	private int id_setField;
	private int id_selected;
	private int id_diagram;
	private int id_definition;
	private int id_connectFrom;
	private int id_connectTo;

	COMSymbol(COMDiagram diagram, OleAutomation automation) {
		super(diagram.getCOMEncyclopedia(), automation);
		this.diagram = diagram;
	}

	COMSymbol(COMEncyclopedia encyclopedia, OleAutomation automation) {
		super(encyclopedia, automation);
	}

	@Override
	int getSAClass() {
		return CLASS;
	}

	@Override
	IItem findById() {
		return getDiagram().getSymbolById(getId());
	}

	@Override
	public IDiagram getDiagram() {
		// Cached after the first non-empty result. If COM returns no value, nothing is cached, the
		// next call asks again, and null is returned.
		if (this.diagram == null) {
			if (id_diagram == 0) {
				id_diagram = checkId("Diagram");
			}
			Variant variant = getProperty(id_diagram);
			if (!isNull(variant)) {
				this.diagram = new COMDiagram(getCOMEncyclopedia(), variant.getAutomation());
			}
		}
		return this.diagram;
	}

	@Override
	public IDefinition getDefinition() {
		// Builds a new wrapper on every call and returns null when the symbol has no definition.
		if (id_definition == 0) {
			id_definition = checkId("Definition");
		}
		Variant variant = getProperty(id_definition);
		if (!isNull(variant)) {
			return new COMDefinition(getCOMEncyclopedia(), variant.getAutomation());
		} else {
			return null;
		}
	}

	/**
	 * Set the displayed value in the diagram, this does not affect the definition.
	 */
	@Override
	void setName0(String name) {
		setField(23, name);
	}

	/**
	 * The change is saved as soon as SetField returns, so each call writes through at once.
	 */
	private void setField(int fieldId, String value) {
		if (id_setField == 0) {
			id_setField = checkId("SetField", "FieldID", "value");
		}
		invoke(id_setField, new Variant(fieldId), new Variant(value));
		save();
	}

	@Override
	public boolean isSelected() {
		if (id_selected == 0) {
			id_selected = checkId("Selected");
		}
		return getBooleanProperty(id_selected);
	}

	@Override
	public void setSelected(boolean selected) {
		// Shares id_selected with isSelected, so whichever runs first caches the id. Unlike the
		// connect methods, no save follows.
		if (id_selected == 0) {
			id_selected = checkId("Selected");
		}
		setProperty(id_selected, new Variant(selected));
	}

	@Override
	public void setConnectedFrom(ISymbol from) {
		if (from == null) {
			throw new IllegalArgumentException("Symbol must not be null");
		}
		if (id_connectFrom == 0) {
			id_connectFrom = checkId("ConnectFrom", "Line");
		}
		invoke(id_connectFrom, new Variant(((COMSymbol) from).getAutomation()));
		save();
	}

	@Override
	public void setConnectedTo(ISymbol to) {
		if (to == null) {
			throw new IllegalArgumentException("Symbol must not be null");
		}
		if (id_connectTo == 0) {
			id_connectTo = checkId("ConnectTo", "Line");
		}
		invoke(id_connectTo, new Variant(((COMSymbol) to).getAutomation()));
		save();
	}

	@Override
	void saveOwner() {
		this.diagram.save();
	}

	@Override
	boolean isLocked() {
		return this.diagram.isLocked();
	}

	@Override
	void unlock() {
		this.diagram.unlock();
	}

}
