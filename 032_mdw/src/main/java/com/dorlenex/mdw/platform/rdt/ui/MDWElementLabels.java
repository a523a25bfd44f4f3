package com.dorlenex.mdw.platform.rdt.ui;

import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.InternalMDWElementLabels;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

/**
 * Methods to get a text representation of an MDW element.
 */
public class MDWElementLabels {
	
	/**
	 * Returns the label of the given element.
	 * 
	 * @param element a RDT element
	 * @param flags the rendering flags
	 * @return label text
	 */
	public static String getElementLabel(MDWElement element, long flags) {
		// Every public method here only forwards to InternalMDWElementLabels. Flag meanings and
		// the rendered text are decided there, not in this class.
		return InternalMDWElementLabels.getElementLabel(element, flags);
	}
	
	/**
	 * Appends the label of the given element to a <code>StringBuffer</code>.
	 * 
	 * @param element a RDT element
	 * @param flags the rendering flags
	 * @param buffer buffer to append result into
	 */
	public static void getElementLabel(MDWElement element, long flags, StringBuffer buffer) {
		// This overload appends to the caller's buffer instead of returning a new string.
		InternalMDWElementLabels.getElementLabel(element, flags, buffer);
	}

	/**
	 * Returns the label of the given object.
	 * 
	 * @param obj the object to render
	 * @param flags the rendering flags
	 * @return label text
	 */
	public static String getTextLabel(Object obj, long flags) {
		return InternalMDWElementLabels.getTextLabel(obj, flags);
	}

	/**
	 * Appends the label of a MDW project to a <code>StringBuffer</code>.
	 * 
	 * @param project the MDW project to render
	 * @param flags the rendering flags
	 * @param buffer the buffer to append to
	 */
	public static void getProjectLabel(MDWProject project, long flags, StringBuffer buffer) {
		InternalMDWElementLabels.getProjectLabel(project, flags, buffer);
	}

	
	/**
	 * Appends the label of a MDW package fragment root to a <code>StringBuffer</code>.
	 * @param root the MDW package root to render
	 * @param flags the rendering flags
	 * @param buffer the buffer to append the package root label to
	 */
	public static void getPackageFragmentRootLabel(MDWPackageFragmentRoot root, long flags, StringBuffer buffer) {
		InternalMDWElementLabels.getPackageFragmentRootLabel(root, flags, buffer);
	}

	
	/**
	 * Appends the label of a package fragment to a <code>StringBuffer</code>.
	 * @param fragment the package fragment to render
	 * @param flags the rendering flags
	 * @param buffer the buffer to append the package fragment label to
	 */
	public static void getPackageFragmentLabel(MDWPackageFragment fragment, long flags, StringBuffer buffer) {
		InternalMDWElementLabels.getPackageFragmentLabel(fragment, flags, buffer);
	}

	/**
	 * Appends the label of a text template to a <code>StringBuffer</code>.
	 * @param template the text template to render
	 * @param flags rendering flags
	 * @param buffer the result buffer
	 */
	public static void getTextTemplateLabel(TextTemplate template, long flags, StringBuffer buffer) {
		InternalMDWElementLabels.getTextTemplateLabel(template, flags, buffer);
	}

	/**
	 * Appends the label of a ruleset to a <code>StringBuffer</code>.
	 * @param ruleSet the ruleset to render
	 * @param flags rendering flags
	 * @param buffer the result buffer
	 */
	public static void getRuleSetLabel(RuleSet ruleSet, long flags, StringBuffer buffer) {
		InternalMDWElementLabels.getRuleSetLabel(ruleSet, flags, buffer);
	}

	/**
	 * The constructor is private so the class is never instantiated and stays a holder of static
	 * methods.
	 */
	private MDWElementLabels() {
	}
}
