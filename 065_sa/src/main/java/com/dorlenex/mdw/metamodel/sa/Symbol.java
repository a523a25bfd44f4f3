package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.sa.shapes.Ellipse;
import com.dorlenex.mdw.metamodel.sa.shapes.Line;
import com.dorlenex.mdw.metamodel.sa.shapes.Rectangle;
import com.dorlenex.mdw.metamodel.sa.shapes.Shape;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A symbol's attributes are all typed as String, including positions, sizes, colors, flags and
 * counts. Callers that need numbers or booleans must parse them and handle empty or malformed
 * text, since nothing in these signatures enforces a format.
 */
public interface Symbol extends IdentifiableElement {

	String getSymCLevelNumber();

	void setSymCLevelNumber(String value);

	String getSymIdDgm();

	void setSymIdDgm(String value);

	/**
	 * Position and size are split into separate X and Y strings for the symbol, its name and its
	 * description. Set each pair together so listeners never see one axis updated while the other
	 * is stale.
	 */
	String getSymLocX();

	void setSymLocX(String value);

	String getSymLocY();

	void setSymLocY(String value);

	String getSymSizeX();

	void setSymSizeX(String value);

	String getSymSizeY();

	void setSymSizeY(String value);

	String getSymNameLocX();

	void setSymNameLocX(String value);

	String getSymNameLocY();

	void setSymNameLocY(String value);

	String getSymNameSizeX();

	void setSymNameSizeX(String value);

	String getSymNameSizeY();

	void setSymNameSizeY(String value);

	String getSymDescLocX();

	void setSymDescLocX(String value);

	String getSymDescLocY();

	void setSymDescLocY(String value);

	String getSymDescSizeX();

	void setSymDescSizeX(String value);

	String getSymDescSizeY();

	void setSymDescSizeY(String value);

	/**
	 * Start and end points are separate from the LocX/LocY pair, and this interface does not
	 * derive either from the other.
	 */
	String getSymStartLocX();

	void setSymStartLocX(String value);

	String getSymStartLocY();

	void setSymStartLocY(String value);

	String getSymEndLocX();

	void setSymEndLocX(String value);

	String getSymEndLocY();

	void setSymEndLocY(String value);

	/**
	 * Pen, fill and font colors each have an On value plus separate Red, Green and Blue strings.
	 * These types express no range for the channels.
	 */
	String getSymPenColorOn();

	void setSymPenColorOn(String value);

	String getSymPenColorRed();

	void setSymPenColorRed(String value);

	String getSymPenColorGreen();

	void setSymPenColorGreen(String value);

	String getSymPenColorBlue();

	void setSymPenColorBlue(String value);

	String getSymFillColorOn();

	void setSymFillColorOn(String value);

	String getSymFillColorRed();

	void setSymFillColorRed(String value);

	String getSymFillColorGreen();

	void setSymFillColorGreen(String value);

	String getSymFillColorBlue();

	void setSymFillColorBlue(String value);

	String getSymFontColorOn();

	void setSymFontColorOn(String value);

	String getSymFontColorRed();

	void setSymFontColorRed(String value);

	String getSymFontColorGreen();

	void setSymFontColorGreen(String value);

	String getSymFontColorBlue();

	void setSymFontColorBlue(String value);

	String getSymPenStyle();

	void setSymPenStyle(String value);

	String getSymFontName();

	void setSymFontName(String value);

	String getSymFontHeight();

	void setSymFontHeight(String value);

	String getSymFontFlags();

	void setSymFontFlags(String value);

	String getSymLineStyle();

	void setSymLineStyle(String value);

	String getSymFromCardinality();

	void setSymFromCardinality(String value);

	String getSymFromCardNumber();

	void setSymFromCardNumber(String value);

	String getSymToCardinality();

	void setSymToCardinality(String value);

	String getSymToCardNumber();

	void setSymToCardNumber(String value);

	String getSymHasFromArrow();

	void setSymHasFromArrow(String value);

	String getSymHasToArrow();

	void setSymHasToArrow(String value);

	String getSymProperties();

	void setSymProperties(String value);

	String getSymOrder();

	void setSymOrder(String value);

	String getSymXPEntity();

	void setSymXPEntity(String value);

	String getSymXPLink();

	void setSymXPLink(String value);

	String getSymXPGroup();

	void setSymXPGroup(String value);

	String getSymXPSibling();

	void setSymXPSibling(String value);

	String getSymXPSubordinate();

	void setSymXPSubordinate(String value);

	String getSymArrangement();

	void setSymArrangement(String value);

	String getSymOtherSymbology();

	void setSymOtherSymbology(String value);

	String getSymZPDesc();

	void setSymZPDesc(String value);

	String getSymZPLegend();

	void setSymZPLegend(String value);

	String getSymZPSample();

	void setSymZPSample(String value);

	String getSymZPDerivation();

	void setSymZPDerivation(String value);

	String getSymZPPicFile();

	void setSymZPPicFile(String value);

	String getSymZPPicType();

	void setSymZPPicType(String value);

	String getSymZPMenu();

	void setSymZPMenu(String value);

	String getSymZPFontName();

	void setSymZPFontName(String value);

	String getSymS2iid();

	void setSymS2iid(String value);

	String getSymZPFrom();

	void setSymZPFrom(String value);

	String getSymZPPicture();

	void setSymZPPicture(String value);

	String getSymZPToUsing();

	void setSymZPToUsing(String value);

	String getSymZPIdName();

	void setSymZPIdName(String value);

	String getSymS4iid();

	void setSymS4iid(String value);

	String getSymFlags();

	void setSymFlags(String value);

	String getSymFlags2();

	void setSymFlags2(String value);

	String getSymFlags3();

	void setSymFlags3(String value);

	String getSymTextFlags();

	void setSymTextFlags(String value);

	String getSymStyle();

	void setSymStyle(String value);

	String getSymAuxStyle();

	void setSymAuxStyle(String value);

	String getSymOccurs();

	void setSymOccurs(String value);

	String getSymOccOffset();

	void setSymOccOffset(String value);

	String getSymBGColor();

	void setSymBGColor(String value);

	String getSymFGColor();

	void setSymFGColor(String value);

	String getSymPrompt();

	void setSymPrompt(String value);

	String getSymStyleFlags();

	void setSymStyleFlags(String value);

	String getSymSeqNum();

	void setSymSeqNum(String value);

	String getSymRotation();

	void setSymRotation(String value);

	String getSymError1();

	void setSymError1(String value);

	String getSymError2();

	void setSymError2(String value);

	String getSymNameCrlf1();

	void setSymNameCrlf1(String value);

	String getSymNameCrlf2();

	void setSymNameCrlf2(String value);

	String getSymNameCrlf3();

	void setSymNameCrlf3(String value);

	String getSymNameCrlf4();

	void setSymNameCrlf4(String value);

	String getSymIdComment();

	void setSymIdComment(String value);

	String getSymZPSsadmStr();

	void setSymZPSsadmStr(String value);

	String getSymFrExArcChar();

	void setSymFrExArcChar(String value);

	String getSymToExArcChar();

	void setSymToExArcChar(String value);

	String getSymUncleCount();

	void setSymUncleCount(String value);

	String getSymHideProgeny();

	void setSymHideProgeny(String value);

	String getSymHidden();

	void setSymHidden(String value);

	String getSymOtherForm();

	void setSymOtherForm(String value);

	String getSymHasDspMode();

	void setSymHasDspMode(String value);

	String getSymDspMode();

	void setSymDspMode(String value);

	String getSymDspModeExt();

	void setSymDspModeExt(String value);

	/**
	 * These three return MDWEList, while the relation accessors below return MDWList. Change them
	 * through the returned list, because no add methods are declared for them here.
	 */
	MDWEList<Adjunct> getAdjuncts();

	MDWEList<Picture> getPictures();

	MDWEList<Location> getLocations();

	Definition getDefinition();

	void setDefinition(Definition value);

	Diagram getDiagram();

	void setDiagram(Diagram value);

	/**
	 * Adds the specified diagram to the list of diagrams expanded by this symbol.
	 * 
	 * @param value a diagram expanded by this symbol.
	 */
	void addExpandsTo(Diagram value);

	/**
	 * Returns the diagrams expanded by this symbol.
	 * 
	 * @return the diagrams expanded by this symbol.
	 */
	MDWList<Diagram> getExpandsTo();

	/**
	 * Returns the symbols embedded by this symbol.
	 * 
	 * @return the symbols embedded by this symbol.
	 */
	MDWList<Symbol> getEmbeds();

	/**
	 * Returns the symbols embedded by this symbol that are of the specified type.
	 * 
	 * @param type type of symbol
	 * @return the embedded symbols of specified type.
	 */
	MDWList<Symbol> getEmbeds(Enumerator type);

	/**
	 * Adds the specified symbol as embedded by this symbol.
	 * 
	 * @param value the symbol to add as embedded by this symbol.
	 */
	void addEmbeds(Symbol value);

	/**
	 * Adds the specified symbols as embedded by this symbol.
	 * 
	 * @param value the symbols to add as embedded by this symbol.
	 */
	void addEmbeds(MDWList<Symbol> value);

	/**
	 * From and to nodes are separate references. When both ends change, setFromAndToNode below
	 * sets them in one call.
	 */
	Symbol getFromNode();

	void setFromNode(Symbol value);

	Symbol getToNode();

	void setToNode(Symbol value);

	/**
	 * Sets the specified symbols as "from" and "to" nodes of this symbol.
	 * 
	 * @param from from node
	 * @param to to node
	 */
	void setFromAndToNode(Symbol from, Symbol to);

	/**
	 * Input and output lines are read as MDWList and grown only through the matching add method.
	 * No remove method is declared for them.
	 */
	MDWList<Symbol> getInputLines();

	void addInputLine(Symbol value);

	MDWList<Symbol> getOutputLines();

	void addOutputLine(Symbol value);

	/**
	 * Addresses are read here and added one at a time through addAddresses.
	 */
	MDWList<Definition> getAddresses();

	/**
	 * Adds the specified definition as "address" of this symbol.
	 * 
	 * @param value definition to declare as "address" of this symbol.
	 */
	void addAddresses(Definition value);

	/**
	 * Returns the shape of this symbol.
	 * 
	 * @return the shape of this symbol.
	 */
	Shape getShape();

	Rectangle getRectangle();

	Ellipse getEllipse();

	Line getLine();

}
