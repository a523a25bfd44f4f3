package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Encyclopedia class. Diagram properties are essentially display properties.
 */
public interface Diagram extends IdentifiableElement {

	/**
	 * Textual color to use for button bar when display only.
	 */
	String getDgmBBackgroundColorOn();

	/**
	 * Textual color to use for button bar when display only.
	 */
	void setDgmBBackgroundColorOn(String value);

	/**
	 * Textual pen style for graphic items on button bar.
	 */
	String getDgmBBorder();

	/**
	 * Textual pen style for graphic items on button bar.
	 */
	void setDgmBBorder(String value);

	/**
	 * Display border in diagram (print-time only).
	 */
	String getDgmBDgmBorder();

	/**
	 * Display border in diagram (print-time only).
	 */
	void setDgmBDgmBorder(String value);

	/**
	 * Current diagram default text pen.
	 */
	String getDgmBDgmPDefault();

	/**
	 * Current diagram default text pen.
	 */
	void setDgmBDgmPDefault(String value);

	/**
	 * Hierarchical diagram.
	 */
	String getDgmBIsHierarchy();

	/**
	 * Hierarchical diagram.
	 */
	void setDgmBIsHierarchy(String value);

	/**
	 * Unused.
	 */
	String getDgmBPresentationMenu();

	/**
	 * Unused.
	 */
	void setDgmBPresentationMenu(String value);

	/**
	 * Display grid on diagram.
	 */
	String getDgmBShowGrid();

	/**
	 * Display grid on diagram.
	 */
	void setDgmBShowGrid(String value);

	/**
	 * Display shadows on lines.
	 */
	String getDgmBShowLineShadow();

	/**
	 * Display shadows on lines.
	 */
	void setDgmBShowLineShadow(String value);

	/**
	 * Display shadows on boxes.
	 */
	String getDgmBShowNodeShadow();

	/**
	 * Display shadows on boxes.
	 */
	void setDgmBShowNodeShadow(String value);

	/**
	 * Display page breaks.
	 */
	String getDgmBShowPages();

	/**
	 * Display page breaks.
	 */
	void setDgmBShowPages(String value);

	/**
	 * Display the ruler.
	 */
	String getDgmBShowRuler();

	/**
	 * Display the ruler.
	 */
	void setDgmBShowRuler(String value);

	/**
	 * Show scroll bars.
	 */
	String getDgmBShowScroll();

	/**
	 * Show scroll bars.
	 */
	void setDgmBShowScroll(String value);

	/**
	 * Text should appear shadowed.
	 */
	String getDgmBShowTextShadow();

	/**
	 * Text should appear shadowed.
	 */
	void setDgmBShowTextShadow(String value);

	/**
	 * Diagram border offset (print-time only).
	 */
	String getDgmBorderOffset();

	/**
	 * Diagram border offset (print-time only).
	 */
	void setDgmBorderOffset(String value);

	/**
	 * 0 for hierarchical diagram.
	 */
	String getDgmCLevelNumber();

	/**
	 * 0 for hierarchical diagram.
	 */
	void setDgmCLevelNumber(String value);

	/**
	 * Units for grid lines and snap grid.
	 */
	String getDgmGridUnit100();

	/**
	 * Units for grid lines and snap grid.
	 */
	void setDgmGridUnit100(String value);

	/**
	 * 0 for Logisoft format.
	 */
	String getDgmIDgmForm();

	/**
	 * 0 for Logisoft format.
	 */
	void setDgmIDgmForm(String value);

	/**
	 * Number of snap grids between entity grid lines.
	 */
	String getDgmPGridNumEnt();

	/**
	 * Number of snap grids between entity grid lines.
	 */
	void setDgmPGridNumEnt(String value);

	/**
	 * Number of snap grids between line grid lines.
	 */
	String getDgmPGridNumLin();

	/**
	 * Number of snap grids between line grid lines.
	 */
	void setDgmPGridNumLin(String value);

	/**
	 * Size of the grid.
	 */
	String getDgmPGridSizeEnt();

	/**
	 * Size of the grid.
	 */
	void setDgmPGridSizeEnt(String value);

	/**
	 * Size of the grid.
	 */
	String getDgmPGridSizeLin();

	/**
	 * Size of the grid.
	 */
	void setDgmPGridSizeLin(String value);

	/**
	 * High order word = X, Low order word = Y.
	 */
	String getDgmPShadowDelta();

	/**
	 * High order word = X, Low order word = Y.
	 */
	void setDgmPShadowDelta(String value);

	/**
	 * RGB value of the color of the diagram background.
	 */
	String getDgmRGBBackgroundColor();

	/**
	 * RGB value of the color of the diagram background.
	 */
	void setDgmRGBBackgroundColor(String value);

	/**
	 * RGB value of the color for shadows.
	 */
	String getDgmRGBShadowColor();

	/**
	 * RGB value of the color for shadows.
	 */
	void setDgmRGBShadowColor(String value);

	/**
	 * High order word = X, Low order word = Y.
	 */
	String getDgmRMargin();

	/**
	 * High order word = X, Low order word = Y.
	 */
	void setDgmRMargin(String value);

	/**
	 * Size of the grid used for snapping entities.
	 */
	String getDgmSnapGridEnt();

	/**
	 * Size of the grid used for snapping entities.
	 */
	void setDgmSnapGridEnt(String value);

	/**
	 * Size of the grid used for snapping lines.
	 */
	String getDgmSnapGridLin();

	/**
	 * Size of the grid used for snapping lines.
	 */
	void setDgmSnapGridLin(String value);

	/**
	 * Border pen index (if text form type).
	 */
	String getDgmWBorderPenStyle();

	/**
	 * Border pen index (if text form type).
	 */
	void setDgmWBorderPenStyle(String value);

	/**
	 * 0 for portrait, 1 for landscape (print-time only).
	 */
	String getDgmWOrientation();

	/**
	 * 0 for portrait, 1 for landscape (print-time only).
	 */
	void setDgmWOrientation(String value);

	/**
	 * Line pen index.
	 */
	String getDgmWLinePenStyle();

	/**
	 * Line pen index.
	 */
	void setDgmWLinePenStyle(String value);

	/**
	 * This relationship links the display elements to the diagram elements to
	 * which they are associated.
	 */
	MDWEList<Display> getDisplays();

	/**
	 * Set of symbols that appear on this diagram.
	 */
	MDWEList<Symbol> getSymbols();

	/**
	 * The owner of this element. It can be a class record, a diagram record, a
	 * definition record or an encyclopedia record.
	 */
	Encyclopedia getEncyclopedia();

	/**
	 * Full picture of the diagram image (diagram object only).
	 */
	String getImage();

	/**
	 * Full picture of the diagram image (diagram object only).
	 */
	void setImage(String value);

	/**
	 * Records a symbol this diagram expands from; getExpandsFrom() reads these back.
	 */
	void addExpandsFrom(Symbol value);

	/**
	 * Symbols this diagram expands from. Unlike getSymbols() this is an MDWList rather than an
	 * MDWEList, so add entries through addExpandsFrom(Symbol).
	 */
	MDWList<Symbol> getExpandsFrom();

	/**
	 * Creates a symbol.
	 */
	Symbol createSymbol(String name, Enumerator metaClass);

	/**
	 * Creates a symbol.
	 */
	Symbol createSymbol(Definition definition, Enumerator metaClass);

	/**
	 * Gets the symbols created in this diagram matching given symbol name.
	 */
	MDWList<Symbol> getSymbols(Enumerator name);

	/**
	 * Gets the symbols created in this diagram matching given symbol name.
	 */
	MDWList<Symbol> getSymbols(List<? extends Enumerator> names);

	/**
	 * Gets the symbols created in this diagram matching given associated
	 * definition name.
	 */
	MDWList<Symbol> getSymbols(String name, Enumerator metaClass);

	/**
	 * Gets the symbols created in this diagram matching given associated
	 * definition.
	 */
	MDWList<Symbol> getSymbols(Definition definition);

	/**
	 * Gets the symbols created in this diagram matching given associated
	 * definition name and symbol name.
	 */
	MDWList<Symbol> getSymbols(Definition definition, Enumerator name);

	/**
	 * Gets the definitions this diagram contains, through its symbols.
	 */
	MDWList<Definition> getDefinitions();

}
