package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>View</b></em>'.
 */
public interface View extends NamedElement {

	/**
	 * Returns the value of the '<em><b>Use Ancestors</b></em>' attribute.
	 */
	boolean isUseAncestors();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseAncestors <em>Use Ancestors</em>}' attribute.
	 */
	void setUseAncestors(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Descendants</b></em>' attribute.
	 */
	boolean isUseDescendants();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseDescendants <em>Use Descendants</em>}' attribute.
	 */
	void setUseDescendants(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Current</b></em>' attribute.
	 */
	boolean isUseCurrent();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseCurrent <em>Use Current</em>}' attribute.
	 */
	void setUseCurrent(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Selection</b></em>' attribute.
	 */
	boolean isUseSelection();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseSelection <em>Use Selection</em>}' attribute.
	 */
	void setUseSelection(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Columns</b></em>' attribute.
	 */
	boolean isUseColumns();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseColumns <em>Use Columns</em>}' attribute.
	 */
	void setUseColumns(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Filter Tables</b></em>' attribute.
	 */
	boolean isUseFilterTables();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseFilterTables <em>Use Filter Tables</em>}' attribute.
	 */
	void setUseFilterTables(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Graphics Column</b></em>' attribute.
	 */
	boolean isUseGraphicsColumn();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseGraphicsColumn <em>Use Graphics Column</em>}' attribute.
	 */
	void setUseGraphicsColumn(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Show Explorer</b></em>' attribute.
	 */
	boolean isUseShowExplorer();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseShowExplorer <em>Use Show Explorer</em>}' attribute.
	 */
	void setUseShowExplorer(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Graphics</b></em>' attribute.
	 */
	boolean isUseGraphics();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseGraphics <em>Use Graphics</em>}' attribute.
	 */
	void setUseGraphics(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Outlining</b></em>' attribute.
	 */
	boolean isUseOutlining();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseOutlining <em>Use Outlining</em>}' attribute.
	 */
	void setUseOutlining(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Compression</b></em>' attribute.
	 */
	boolean isUseCompression();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseCompression <em>Use Compression</em>}' attribute.
	 */
	void setUseCompression(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Level</b></em>' attribute.
	 */
	boolean isUseLevel();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseLevel <em>Use Level</em>}' attribute.
	 */
	void setUseLevel(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Sorting</b></em>' attribute.
	 */
	boolean isUseSorting();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseSorting <em>Use Sorting</em>}' attribute.
	 */
	void setUseSorting(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Filtering</b></em>' attribute.
	 */
	boolean isUseFiltering();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseFiltering <em>Use Filtering</em>}' attribute.
	 */
	void setUseFiltering(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Show Deleted</b></em>' attribute.
	 */
	boolean isUseShowDeleted();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseShowDeleted <em>Use Show Deleted</em>}' attribute.
	 */
	void setUseShowDeleted(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Show Pictures</b></em>' attribute.
	 */
	boolean isUseShowPictures();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseShowPictures <em>Use Show Pictures</em>}' attribute.
	 */
	void setUseShowPictures(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Show Tables</b></em>' attribute.
	 */
	boolean isUseShowTables();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseShowTables <em>Use Show Tables</em>}' attribute.
	 */
	void setUseShowTables(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Show Link Indicators</b></em>' attribute.
	 */
	boolean isUseShowLinkIndicators();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseShowLinkIndicators <em>Use Show Link Indicators</em>}' attribute.
	 */
	void setUseShowLinkIndicators(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Show Links</b></em>' attribute.
	 */
	boolean isUseShowLinks();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseShowLinks <em>Use Show Links</em>}' attribute.
	 */
	void setUseShowLinks(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Tooltip Column</b></em>' attribute.
	 */
	boolean isUseTooltipColumn();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseTooltipColumn <em>Use Tooltip Column</em>}' attribute.
	 */
	void setUseTooltipColumn(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Windows</b></em>' attribute.
	 */
	boolean isUseWindows();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#isUseWindows <em>Use Windows</em>}' attribute.
	 */
	void setUseWindows(boolean value);

	/**
	 * Returns the value of the '<em><b>Columns</b></em>' one to many composition reference list.
	 */
	MDWEList<Column> getColumns();

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 */
	FormalModule getOwner();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.View#getOwner <em>Owner</em>}' container reference.
	 */
	void setOwner(FormalModule value);
}
