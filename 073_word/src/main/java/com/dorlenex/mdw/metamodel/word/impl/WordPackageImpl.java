/*
 * Builds and holds the word metamodel at run time: ten classes, their attributes and references,
 * and four enumerations. init is the entry point; it reuses a WordPackageImpl already in the
 * global registry or creates one. It then runs createPackageContents, which makes the classifiers
 * and their features in a fixed order, and initializePackageContents, which names and types them,
 * sets multiplicities and flags, and adds enum literals, before freezing the package. The two
 * phases must run in that order, since the feature getters and the typing calls read objects made
 * by the first phase. The accessors return the stored classifiers or pick features by their
 * position.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.metamodel.word.BorderKind;
import com.dorlenex.mdw.metamodel.word.Document;
import com.dorlenex.mdw.metamodel.word.Hyperlink;
import com.dorlenex.mdw.metamodel.word.HyperlinkRun;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Picture;
import com.dorlenex.mdw.metamodel.word.PictureKind;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.ScriptKind;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.Table;
import com.dorlenex.mdw.metamodel.word.TableCell;
import com.dorlenex.mdw.metamodel.word.TableRow;
import com.dorlenex.mdw.metamodel.word.UnderlinePatternKind;
import com.dorlenex.mdw.metamodel.word.WordFactory;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class WordPackageImpl extends EPackageImpl implements WordPackage {
	/**
	 * Each classifier field stays null until createPackageContents assigns it, so its getter
	 * returns null before then.
	 */
	private EClass documentEClass = null;

	private EClass styleEClass = null;

	private EClass paragraphEClass = null;

	private EClass runEClass = null;

	private EClass hyperlinkRunEClass = null;

	private EClass hyperlinkEClass = null;

	private EClass pictureEClass = null;

	private EClass tableEClass = null;

	private EClass tableRowEClass = null;

	private EClass tableCellEClass = null;

	/**
	 * The enum fields follow the same rule: they are filled at the end of createPackageContents
	 * and given their literals in initializePackageContents.
	 */
	private EEnum borderKindEEnum = null;

	private EEnum pictureKindEEnum = null;

	private EEnum scriptKindEEnum = null;

	private EEnum underlinePatternKindEEnum = null;

	/**
	 * Private, so the only way to construct a package is through init.
	 */
	private WordPackageImpl() {
		super(eNS_URI, WordFactory.eINSTANCE);
	}

	/**
	 * Static and never reset, so the full build runs at most once per loaded class; later calls
	 * only look the package up in the registry.
	 */
	private static boolean isInited = false;

	public static WordPackage init() {
		// A repeat call returns whatever the registry holds for the namespace URI, cast to
		// WordPackage, without rebuilding.
		if (isInited)
			return (WordPackage) EPackage.Registry.INSTANCE.getEPackage(WordPackage.eNS_URI);
		// If the registry already maps the URI to a WordPackageImpl, that instance is reused; any
		// other entry, or none, leads to a new package.
		WordPackageImpl theWordPackage = (WordPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof WordPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new WordPackageImpl());
		// The flag is raised before building, so a nested call to init during the build takes the
		// early-return path instead of starting a second build.
		isInited = true;
		// Create must come before initialize: initialize reads features through the getters, which
		// index into lists that only create fills.
		theWordPackage.createPackageContents();
		theWordPackage.initializePackageContents();
		// Freezing comes last, once every classifier and feature is complete.
		theWordPackage.freeze();
		return theWordPackage;
	}

	@Override
	public EClass getDocument() {
		return documentEClass;
	}

	@Override
	public EReference getDocument_Parts() {
		// Features are fetched by position in the class's own feature list; position 0 is parts
		// because it is the only feature createPackageContents adds to the document class.
		return (EReference) documentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStyle() {
		return styleEClass;
	}

	@Override
	public EAttribute getStyle_StyleId() {
		// Style positions follow creation order: styleId 0, name 1, basicStyleId 2.
		return (EAttribute) styleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStyle_Name() {
		return (EAttribute) styleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStyle_BasicStyleId() {
		return (EAttribute) styleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getParagraph() {
		return paragraphEClass;
	}

	@Override
	public EReference getParagraph_Runs() {
		// Paragraph positions are runs 0 and style 1, then the five attributes at 2 through 6 in
		// the order they are created. Moving a create call shifts these positions, and a getter
		// would then return the wrong feature or fail its cast.
		return (EReference) paragraphEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getParagraph_Style() {
		return (EReference) paragraphEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getParagraph_NumberingFormat() {
		return (EAttribute) paragraphEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getParagraph_NumberingId() {
		return (EAttribute) paragraphEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getParagraph_NumberingIndentationLevel() {
		return (EAttribute) paragraphEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getParagraph_Text() {
		return (EAttribute) paragraphEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getParagraph_ParagraphText() {
		return (EAttribute) paragraphEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getRun() {
		return runEClass;
	}

	@Override
	public EAttribute getRun_Text() {
		// Run has ten features, from text at 0 to pictures at 9; pictures is the only reference
		// and must stay last for its EReference cast to hold.
		return (EAttribute) runEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRun_PictureText() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRun_Bold() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRun_Italic() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRun_Strike() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRun_LineBreak() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getRun_Tabulation() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getRun_Underline() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getRun_SubscriptSuperscript() {
		return (EAttribute) runEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getRun_Pictures() {
		return (EReference) runEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getHyperlinkRun() {
		return hyperlinkRunEClass;
	}

	@Override
	public EReference getHyperlinkRun_Hyperlink() {
		// Index 0 is the hyperlink reference defined on HyperlinkRun itself; the features
		// HyperlinkRun inherits from Run are not in this list, so they do not shift it.
		return (EReference) hyperlinkRunEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getHyperlink() {
		return hyperlinkEClass;
	}

	@Override
	public EAttribute getHyperlink_Id() {
		return (EAttribute) hyperlinkEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHyperlink_Url() {
		return (EAttribute) hyperlinkEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPicture() {
		return pictureEClass;
	}

	@Override
	public EAttribute getPicture_FileName() {
		return (EAttribute) pictureEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPicture_PictureType() {
		return (EAttribute) pictureEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPicture_Width() {
		return (EAttribute) pictureEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPicture_Height() {
		return (EAttribute) pictureEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPicture_Data() {
		return (EAttribute) pictureEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getTable() {
		return tableEClass;
	}

	@Override
	public EReference getTable_Rows() {
		// Table positions match TableImpl's fields: rows 0, insideHBorderType 1, insideVBorderType
		// 2, cellMarginLeft 3.
		return (EReference) tableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTable_InsideHBorderType() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTable_InsideVBorderType() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTable_CellMarginLeft() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getTableRow() {
		return tableRowEClass;
	}

	@Override
	public EReference getTableRow_Cells() {
		return (EReference) tableRowEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableCell() {
		return tableCellEClass;
	}

	@Override
	public EReference getTableCell_BodyElements() {
		// The single feature of a table cell, its body elements, sits at position 0.
		return (EReference) tableCellEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EEnum getBorderKind() {
		return borderKindEEnum;
	}

	@Override
	public EEnum getPictureKind() {
		return pictureKindEEnum;
	}

	@Override
	public EEnum getScriptKind() {
		return scriptKindEEnum;
	}

	@Override
	public EEnum getUnderlinePatternKind() {
		return underlinePatternKindEEnum;
	}

	@Override
	public WordFactory getWordFactory() {
		return (WordFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents, so a second call returns without creating duplicate classes
	 * and features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass or createEEnum call takes a classifier ID constant, and each
		// createEAttribute or createEReference call takes a feature ID. The order of the feature
		// calls inside a class sets the positions the getters above read.
		documentEClass = createEClass(DOCUMENT);
		createEReference(documentEClass, DOCUMENT__PARTS);

		styleEClass = createEClass(STYLE);
		createEAttribute(styleEClass, STYLE__STYLE_ID);
		createEAttribute(styleEClass, STYLE__NAME);
		createEAttribute(styleEClass, STYLE__BASIC_STYLE_ID);

		paragraphEClass = createEClass(PARAGRAPH);
		createEReference(paragraphEClass, PARAGRAPH__RUNS);
		createEReference(paragraphEClass, PARAGRAPH__STYLE);
		createEAttribute(paragraphEClass, PARAGRAPH__NUMBERING_FORMAT);
		createEAttribute(paragraphEClass, PARAGRAPH__NUMBERING_ID);
		createEAttribute(paragraphEClass, PARAGRAPH__NUMBERING_INDENTATION_LEVEL);
		createEAttribute(paragraphEClass, PARAGRAPH__TEXT);
		createEAttribute(paragraphEClass, PARAGRAPH__PARAGRAPH_TEXT);

		runEClass = createEClass(RUN);
		createEAttribute(runEClass, RUN__TEXT);
		createEAttribute(runEClass, RUN__PICTURE_TEXT);
		createEAttribute(runEClass, RUN__BOLD);
		createEAttribute(runEClass, RUN__ITALIC);
		createEAttribute(runEClass, RUN__STRIKE);
		createEAttribute(runEClass, RUN__LINE_BREAK);
		createEAttribute(runEClass, RUN__TABULATION);
		createEAttribute(runEClass, RUN__UNDERLINE);
		createEAttribute(runEClass, RUN__SUBSCRIPT_SUPERSCRIPT);
		createEReference(runEClass, RUN__PICTURES);

		// HyperlinkRun gets only its own reference here; Run is made its supertype in
		// initializePackageContents.
		hyperlinkRunEClass = createEClass(HYPERLINK_RUN);
		createEReference(hyperlinkRunEClass, HYPERLINK_RUN__HYPERLINK);

		hyperlinkEClass = createEClass(HYPERLINK);
		createEAttribute(hyperlinkEClass, HYPERLINK__ID);
		createEAttribute(hyperlinkEClass, HYPERLINK__URL);

		pictureEClass = createEClass(PICTURE);
		createEAttribute(pictureEClass, PICTURE__FILE_NAME);
		createEAttribute(pictureEClass, PICTURE__PICTURE_TYPE);
		createEAttribute(pictureEClass, PICTURE__WIDTH);
		createEAttribute(pictureEClass, PICTURE__HEIGHT);
		createEAttribute(pictureEClass, PICTURE__DATA);

		tableEClass = createEClass(TABLE);
		createEReference(tableEClass, TABLE__ROWS);
		createEAttribute(tableEClass, TABLE__INSIDE_HBORDER_TYPE);
		createEAttribute(tableEClass, TABLE__INSIDE_VBORDER_TYPE);
		createEAttribute(tableEClass, TABLE__CELL_MARGIN_LEFT);

		tableRowEClass = createEClass(TABLE_ROW);
		createEReference(tableRowEClass, TABLE_ROW__CELLS);

		tableCellEClass = createEClass(TABLE_CELL);
		createEReference(tableCellEClass, TABLE_CELL__BODY_ELEMENTS);

		// The enums are created last and need no features; their literals are added during
		// initialization.
		borderKindEEnum = createEEnum(BORDER_KIND);
		pictureKindEEnum = createEEnum(PICTURE_KIND);
		scriptKindEEnum = createEEnum(SCRIPT_KIND);
		underlinePatternKindEEnum = createEEnum(UNDERLINE_PATTERN_KIND);
	}

	/**
	 * Guards initializePackageContents the same way, so names, types and literals are applied only
	 * once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and namespace URI come from the interface constants, so the package is
		// identified the same way the registry lookups in init expect.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Making Run the supertype of HyperlinkRun gives hyperlink runs every Run feature as well
		// as their own hyperlink reference.
		hyperlinkRunEClass.getESuperTypes().add(this.getRun());

		initEClass(documentEClass, Document.class, "Document", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// parts has lower bound 0 and upper bound -1, meaning any number, and is composite with
		// element type EObject, so a document contains an ordered list of objects of any class; a
		// table cell's body elements use the same pattern.
		initEReference(getDocument_Parts(), ecorePackage.getEObject(), null, "parts", null, 0, -1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(styleEClass, Style.class, "Style", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStyle_StyleId(), ecorePackage.getEString(), "styleId", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStyle_Name(), ecorePackage.getEString(), "name", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStyle_BasicStyleId(), ecorePackage.getEString(), "basicStyleId", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(paragraphEClass, Paragraph.class, "Paragraph", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getParagraph_Runs(), this.getRun(), null, "runs", null, 0, -1, Paragraph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// style is the only non-composite reference in the model and it resolves proxies, so a
		// paragraph points at a style held elsewhere instead of owning it.
		initEReference(getParagraph_Style(), this.getStyle(), null, "style", null, 0, 1, Paragraph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParagraph_NumberingFormat(), ecorePackage.getEString(), "numberingFormat", null, 0, 1, Paragraph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Numbering ID and indentation level are typed EBigInteger, so their values are not
		// limited to the int range.
		initEAttribute(getParagraph_NumberingId(), ecorePackage.getEBigInteger(), "numberingId", null, 0, 1, Paragraph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParagraph_NumberingIndentationLevel(), ecorePackage.getEBigInteger(), "numberingIndentationLevel", null, 0, 1, Paragraph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// text and paragraphText are transient, volatile, unchangeable and derived: they are
		// computed values with no stored field, they are not saved, and they cannot be set.
		initEAttribute(getParagraph_Text(), ecorePackage.getEString(), "text", null, 0, 1, Paragraph.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getParagraph_ParagraphText(), ecorePackage.getEString(), "paragraphText", null, 0, 1, Paragraph.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(runEClass, Run.class, "Run", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// text is the only attribute in the model given a default value literal; every other
		// attribute passes null.
		initEAttribute(getRun_Text(), ecorePackage.getEString(), "text", "", 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_PictureText(), ecorePackage.getEString(), "pictureText", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_Bold(), ecorePackage.getEBoolean(), "bold", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_Italic(), ecorePackage.getEBoolean(), "italic", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_Strike(), ecorePackage.getEBoolean(), "strike", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_LineBreak(), ecorePackage.getEBoolean(), "lineBreak", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_Tabulation(), ecorePackage.getEBoolean(), "tabulation", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_Underline(), this.getUnderlinePatternKind(), "underline", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRun_SubscriptSuperscript(), this.getScriptKind(), "subscriptSuperscript", null, 0, 1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// pictures is composite and many-valued, so a run owns its Picture objects in order.
		initEReference(getRun_Pictures(), this.getPicture(), null, "pictures", null, 0, -1, Run.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hyperlinkRunEClass, HyperlinkRun.class, "HyperlinkRun", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A hyperlink run owns at most one Hyperlink through this composite, single-valued
		// reference.
		initEReference(getHyperlinkRun_Hyperlink(), this.getHyperlink(), null, "hyperlink", null, 0, 1, HyperlinkRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hyperlinkEClass, Hyperlink.class, "Hyperlink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHyperlink_Id(), ecorePackage.getEString(), "id", null, 0, 1, Hyperlink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHyperlink_Url(), ecorePackage.getEString(), "url", null, 0, 1, Hyperlink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pictureEClass, Picture.class, "Picture", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPicture_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPicture_PictureType(), this.getPictureKind(), "pictureType", null, 0, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Picture width and height are EFloat, and the picture data is a byte array attribute held
		// on the picture itself.
		initEAttribute(getPicture_Width(), ecorePackage.getEFloat(), "width", null, 0, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPicture_Height(), ecorePackage.getEFloat(), "height", null, 0, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPicture_Data(), ecorePackage.getEByteArray(), "data", null, 0, 1, Picture.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Rows here and cells on the row class below are composite and unbounded, which gives the
		// table-to-row-to-cell ownership chain that TableImpl and TableRowImpl keep in their
		// lists.
		initEReference(getTable_Rows(), this.getTableRow(), null, "rows", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both inside-border attributes are typed BorderKind and have no default literal;
		// BorderKind's first literal, NONE, matches the defaults hard-coded in TableImpl.
		initEAttribute(getTable_InsideHBorderType(), this.getBorderKind(), "insideHBorderType", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_InsideVBorderType(), this.getBorderKind(), "insideVBorderType", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// cellMarginLeft is a plain EInt; the metamodel gives it no unit or range.
		initEAttribute(getTable_CellMarginLeft(), ecorePackage.getEInt(), "cellMarginLeft", null, 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableRowEClass, TableRow.class, "TableRow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTableRow_Cells(), this.getTableCell(), null, "cells", null, 0, -1, TableRow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableCellEClass, TableCell.class, "TableCell", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTableCell_BodyElements(), ecorePackage.getEObject(), null, "bodyElements", null, 0, -1, TableCell.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The order of literals within each enum is fixed by the order of these calls; for
		// BorderKind, NONE comes first and SINGLE second.
		initEEnum(borderKindEEnum, BorderKind.class, "BorderKind");
		addEEnumLiteral(borderKindEEnum, BorderKind.NONE);
		addEEnumLiteral(borderKindEEnum, BorderKind.SINGLE);

		initEEnum(pictureKindEEnum, PictureKind.class, "PictureKind");
		addEEnumLiteral(pictureKindEEnum, PictureKind.UNKNOWN);
		addEEnumLiteral(pictureKindEEnum, PictureKind.JPEG);
		addEEnumLiteral(pictureKindEEnum, PictureKind.PNG);
		addEEnumLiteral(pictureKindEEnum, PictureKind.BMP);
		addEEnumLiteral(pictureKindEEnum, PictureKind.GIF);

		initEEnum(scriptKindEEnum, ScriptKind.class, "ScriptKind");
		addEEnumLiteral(scriptKindEEnum, ScriptKind.NONE);
		addEEnumLiteral(scriptKindEEnum, ScriptKind.SUBSCRIPT);
		addEEnumLiteral(scriptKindEEnum, ScriptKind.SUPERSCRIPT);

		initEEnum(underlinePatternKindEEnum, UnderlinePatternKind.class, "UnderlinePatternKind");
		addEEnumLiteral(underlinePatternKindEEnum, UnderlinePatternKind.NONE);
		addEEnumLiteral(underlinePatternKindEEnum, UnderlinePatternKind.SINGLE);

		// Runs last, after every classifier is typed: the package is placed in a resource under
		// its namespace URI so that its classifiers can be addressed by URI.
		createResource(eNS_URI);
	}

}
