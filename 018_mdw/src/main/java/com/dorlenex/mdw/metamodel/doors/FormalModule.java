package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Formal Module</b></em>'.
 */
public interface FormalModule extends Module, DiscussionContainer {

	/**
	 * Returns the value of the '<em><b>Views</b></em>' one to many composition reference list.
	 */
	MDWEList<View> getViews();

	/**
	 * Returns the value of the '<em><b>Objects</b></em>' one to many composition reference list.
	 */
	MDWEList<Object> getObjects();

	/**
	 * Returns the value of the '<em><b>All Objects</b></em>' containment reference list.
	 */
	MDWEList<Object> getAllObjects();

	/**
	 * Returns the value of the '<em><b>Current View</b></em>' reference.
	 */
	View getCurrentView();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.FormalModule#getCurrentView <em>Current View</em>}' reference.
	 */
	void setCurrentView(View value);

	/**
	 * Returns the value of the '<em><b>View Objects</b></em>' containment reference list.
	 */
	MDWEList<Object> getViewObjects();

	/**
	 * Returns the value of the '<em><b>Baselines</b></em>' containment reference list.
	 */
	MDWEList<Baseline> getBaselines();

	/**
	 * Returns the value of the '<em><b>Baseline</b></em>' containment reference.
	 */
	Baseline getBaseline();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.FormalModule#getBaseline <em>Baseline</em>}' containment reference.
	 */
	void setBaseline(Baseline value);
}
