package com.dorlenex.mdw.metamodel.doors.util;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.CellStyle;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.Comment;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DiscussionContainer;
import com.dorlenex.mdw.metamodel.doors.DiscussionElement;
import com.dorlenex.mdw.metamodel.doors.DoorsElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.NamedElement;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.metamodel.doors.View;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.dorlenex.mdw.metamodel.doors.DoorsPackage
 */
public class DoorsSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static DoorsPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DoorsSwitch() {
		// The package singleton is kept in a static field shared by every instance and subclass of
		// this switch. It is read only by the identity test in doSwitch(EClass, EObject), so it
		// must be the same instance that owns the DOORS classes.
		if (modelPackage == null) {
			modelPackage = DoorsPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// This is the entry point. A null object fails here with NullPointerException on eClass()
		// before any case method runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// The identity test against the cached package decides whether the classifier ID can be
		// used, since an ID only has meaning within the package that owns the class. A class from
		// another package, such as a subclass of a DOORS class, falls to the else branch and
		// climbs its supertypes until it meets a DOORS class.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed. A foreign class with several supertypes
			// therefore reaches the DOORS hierarchy only through the one listed first, and the
			// others are never visited. A root class with no supertypes goes straight to
			// defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// The recursion ends in one of two ways: a DOORS class is met and dispatched by ID, or
			// a class without supertypes is met and defaultCase answers. Each call moves one level
			// up. For example, a foreign class C extending foreign class B, which extends a DOORS
			// class, takes two recursive calls before the ID switch runs.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The case numbers must equal the classifier IDs that DoorsPackage assigns. If those IDs
		// change, each branch would cast to the wrong interface. Inside every branch the most
		// specific case runs first and its supertypes follow. The first non-null result stops the
		// chain, so later case methods are then not called at all.
		switch (classifierID) {
			case DoorsPackage.AGGREGATED_ELEMENT: {
				// The cast holds only because the ID came from the object's own class or from the
				// ancestor the object was climbed to. Calling this overload directly with a
				// mismatched ID throws ClassCastException.
				AggregatedElement aggregatedElement = (AggregatedElement)theEObject;
				T result = caseAggregatedElement(aggregatedElement);
				// SituatedElement is tried before Item here, so of those two overrides, the
				// SituatedElement one decides for aggregated elements.
				if (result == null) result = caseSituatedElement(aggregatedElement);
				if (result == null) result = caseItem(aggregatedElement);
				if (result == null) result = caseNamedElement(aggregatedElement);
				if (result == null) result = caseDoorsElement(aggregatedElement);
				if (result == null) result = caseEModelElement(aggregatedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.ATTRIBUTE: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseNamedElement(attribute);
				if (result == null) result = caseDoorsElement(attribute);
				if (result == null) result = caseEModelElement(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.ATTRIBUTED_ELEMENT: {
				AttributedElement attributedElement = (AttributedElement)theEObject;
				T result = caseAttributedElement(attributedElement);
				if (result == null) result = caseDoorsElement(attributedElement);
				if (result == null) result = caseEModelElement(attributedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.COLUMN: {
				Column column = (Column)theEObject;
				T result = caseColumn(column);
				// Column, like EnumerationLiteral and InstantiatedAttribute, never reaches
				// caseNamedElement; its chain goes directly to caseDoorsElement.
				if (result == null) result = caseDoorsElement(column);
				if (result == null) result = caseEModelElement(column);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.DOORS_ELEMENT: {
				DoorsElement doorsElement = (DoorsElement)theEObject;
				T result = caseDoorsElement(doorsElement);
				if (result == null) result = caseEModelElement(doorsElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.ENUMERATION_LITERAL: {
				EnumerationLiteral enumerationLiteral = (EnumerationLiteral)theEObject;
				T result = caseEnumerationLiteral(enumerationLiteral);
				if (result == null) result = caseDoorsElement(enumerationLiteral);
				if (result == null) result = caseEModelElement(enumerationLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.EXTERNAL_LINK: {
				ExternalLink externalLink = (ExternalLink)theEObject;
				T result = caseExternalLink(externalLink);
				if (result == null) result = caseNamedElement(externalLink);
				if (result == null) result = caseDoorsElement(externalLink);
				if (result == null) result = caseEModelElement(externalLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.FOLDER: {
				Folder folder = (Folder)theEObject;
				T result = caseFolder(folder);
				// A Folder tries caseAggregatedElement, then caseSituatedElement, then caseItem.
				// An override of caseSituatedElement therefore wins over one of caseItem for
				// folders.
				if (result == null) result = caseAggregatedElement(folder);
				if (result == null) result = caseSituatedElement(folder);
				if (result == null) result = caseItem(folder);
				if (result == null) result = caseNamedElement(folder);
				if (result == null) result = caseDoorsElement(folder);
				if (result == null) result = caseEModelElement(folder);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.FORMAL_MODULE: {
				FormalModule formalModule = (FormalModule)theEObject;
				T result = caseFormalModule(formalModule);
				if (result == null) result = caseModule(formalModule);
				// FormalModule is both a Module and a DiscussionContainer. caseModule is tried
				// before caseDiscussionContainer, so a switch overriding both gets the Module
				// result for a formal module.
				if (result == null) result = caseDiscussionContainer(formalModule);
				if (result == null) result = caseItem(formalModule);
				if (result == null) result = caseSituatedElement(formalModule);
				if (result == null) result = caseAttributedElement(formalModule);
				if (result == null) result = caseNamedElement(formalModule);
				if (result == null) result = caseDoorsElement(formalModule);
				if (result == null) result = caseEModelElement(formalModule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.INSTANTIATED_ATTRIBUTE: {
				InstantiatedAttribute instantiatedAttribute = (InstantiatedAttribute)theEObject;
				T result = caseInstantiatedAttribute(instantiatedAttribute);
				if (result == null) result = caseDoorsElement(instantiatedAttribute);
				if (result == null) result = caseEModelElement(instantiatedAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.ITEM: {
				Item item = (Item)theEObject;
				T result = caseItem(item);
				if (result == null) result = caseNamedElement(item);
				if (result == null) result = caseDoorsElement(item);
				if (result == null) result = caseEModelElement(item);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.LINK: {
				Link link = (Link)theEObject;
				T result = caseLink(link);
				if (result == null) result = caseAttributedElement(link);
				if (result == null) result = caseDoorsElement(link);
				if (result == null) result = caseEModelElement(link);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.LINK_MODULE: {
				LinkModule linkModule = (LinkModule)theEObject;
				T result = caseLinkModule(linkModule);
				// Unlike FormalModule, a LinkModule never passes through caseDiscussionContainer.
				if (result == null) result = caseModule(linkModule);
				if (result == null) result = caseItem(linkModule);
				if (result == null) result = caseSituatedElement(linkModule);
				if (result == null) result = caseAttributedElement(linkModule);
				if (result == null) result = caseNamedElement(linkModule);
				if (result == null) result = caseDoorsElement(linkModule);
				if (result == null) result = caseEModelElement(linkModule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.LINK_SET: {
				LinkSet linkSet = (LinkSet)theEObject;
				T result = caseLinkSet(linkSet);
				if (result == null) result = caseNamedElement(linkSet);
				if (result == null) result = caseDoorsElement(linkSet);
				if (result == null) result = caseEModelElement(linkSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.MODULE: {
				Module module = (Module)theEObject;
				T result = caseModule(module);
				if (result == null) result = caseItem(module);
				if (result == null) result = caseSituatedElement(module);
				if (result == null) result = caseAttributedElement(module);
				if (result == null) result = caseNamedElement(module);
				if (result == null) result = caseDoorsElement(module);
				if (result == null) result = caseEModelElement(module);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.NAMED_ELEMENT: {
				NamedElement namedElement = (NamedElement)theEObject;
				T result = caseNamedElement(namedElement);
				if (result == null) result = caseDoorsElement(namedElement);
				if (result == null) result = caseEModelElement(namedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.OBJECT: {
				// The fully qualified name keeps this DOORS type apart from java.lang.Object,
				// which the simple name means in this file.
				com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object)theEObject;
				T result = caseObject(object);
				if (result == null) result = caseAttributedElement(object);
				// An Object visits caseAttributedElement, then caseSituatedElement, then
				// caseDiscussionContainer. It never reaches caseItem or caseNamedElement.
				if (result == null) result = caseSituatedElement(object);
				if (result == null) result = caseDiscussionContainer(object);
				if (result == null) result = caseDoorsElement(object);
				if (result == null) result = caseEModelElement(object);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.PROJECT: {
				Project project = (Project)theEObject;
				T result = caseProject(project);
				// Project climbs through the Folder chain, so an override of caseFolder alone also
				// handles projects. For example, a Project in a switch where only caseFolder
				// returns a value yields that value, because caseProject returned null first.
				if (result == null) result = caseFolder(project);
				if (result == null) result = caseAggregatedElement(project);
				if (result == null) result = caseSituatedElement(project);
				if (result == null) result = caseItem(project);
				if (result == null) result = caseNamedElement(project);
				if (result == null) result = caseDoorsElement(project);
				if (result == null) result = caseEModelElement(project);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.SITUATED_ELEMENT: {
				SituatedElement situatedElement = (SituatedElement)theEObject;
				T result = caseSituatedElement(situatedElement);
				if (result == null) result = caseDoorsElement(situatedElement);
				if (result == null) result = caseEModelElement(situatedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.TYPE: {
				Type type = (Type)theEObject;
				T result = caseType(type);
				if (result == null) result = caseNamedElement(type);
				if (result == null) result = caseDoorsElement(type);
				if (result == null) result = caseEModelElement(type);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.VIEW: {
				View view = (View)theEObject;
				T result = caseView(view);
				if (result == null) result = caseNamedElement(view);
				if (result == null) result = caseDoorsElement(view);
				if (result == null) result = caseEModelElement(view);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.BASELINE: {
				Baseline baseline = (Baseline)theEObject;
				T result = caseBaseline(baseline);
				// Baseline and BaselineSet both fall back to caseBaselineInfo next, so one
				// override there covers both kinds.
				if (result == null) result = caseBaselineInfo(baseline);
				if (result == null) result = caseDoorsElement(baseline);
				if (result == null) result = caseEModelElement(baseline);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.BASELINE_SET_DEFINITION: {
				BaselineSetDefinition baselineSetDefinition = (BaselineSetDefinition)theEObject;
				T result = caseBaselineSetDefinition(baselineSetDefinition);
				if (result == null) result = caseNamedElement(baselineSetDefinition);
				if (result == null) result = caseDoorsElement(baselineSetDefinition);
				if (result == null) result = caseEModelElement(baselineSetDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.BASELINE_SET: {
				BaselineSet baselineSet = (BaselineSet)theEObject;
				T result = caseBaselineSet(baselineSet);
				if (result == null) result = caseBaselineInfo(baselineSet);
				if (result == null) result = caseDoorsElement(baselineSet);
				if (result == null) result = caseEModelElement(baselineSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.BASELINE_INFO: {
				BaselineInfo baselineInfo = (BaselineInfo)theEObject;
				T result = caseBaselineInfo(baselineInfo);
				if (result == null) result = caseDoorsElement(baselineInfo);
				if (result == null) result = caseEModelElement(baselineInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.DISCUSSION: {
				Discussion discussion = (Discussion)theEObject;
				T result = caseDiscussion(discussion);
				// Discussion and Comment both fall back to caseDiscussionElement before
				// caseDoorsElement, so that override covers both.
				if (result == null) result = caseDiscussionElement(discussion);
				if (result == null) result = caseDoorsElement(discussion);
				if (result == null) result = caseEModelElement(discussion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.COMMENT: {
				Comment comment = (Comment)theEObject;
				T result = caseComment(comment);
				if (result == null) result = caseDiscussionElement(comment);
				if (result == null) result = caseDoorsElement(comment);
				if (result == null) result = caseEModelElement(comment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.DISCUSSION_ELEMENT: {
				DiscussionElement discussionElement = (DiscussionElement)theEObject;
				T result = caseDiscussionElement(discussionElement);
				if (result == null) result = caseDoorsElement(discussionElement);
				if (result == null) result = caseEModelElement(discussionElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.DISCUSSION_CONTAINER: {
				DiscussionContainer discussionContainer = (DiscussionContainer)theEObject;
				T result = caseDiscussionContainer(discussionContainer);
				// DiscussionContainer skips caseDoorsElement and goes straight to
				// caseEModelElement. An override of caseDoorsElement therefore does not catch a
				// plain discussion container, although FormalModule and Object still reach
				// caseDoorsElement through their other supertypes.
				if (result == null) result = caseEModelElement(discussionContainer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DoorsPackage.CELL_STYLE: {
				CellStyle cellStyle = (CellStyle)theEObject;
				T result = caseCellStyle(cellStyle);
				// CellStyle likewise bypasses caseDoorsElement, and also every other DOORS
				// supertype case.
				if (result == null) result = caseEModelElement(cellStyle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside 0 to 29 runs no typed case and goes directly to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Aggregated Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Aggregated Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAggregatedElement(AggregatedElement object) {
		// Null is the "not handled" signal for every case method. An override therefore cannot
		// return null as a real answer, because the switch would move on to the next supertype.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attributed Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attributed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributedElement(AttributedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseColumn(Column object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DOORS Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DOORS Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDoorsElement(DoorsElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enumeration Literal</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enumeration Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnumerationLiteral(EnumerationLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>External Link</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>External Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseExternalLink(ExternalLink object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Folder</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Folder</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFolder(Folder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Formal Module</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Formal Module</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFormalModule(FormalModule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instantiated Attribute</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instantiated Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInstantiatedAttribute(InstantiatedAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Item</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseItem(Item object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLink(Link object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link Module</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link Module</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLinkModule(LinkModule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link Set</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLinkSet(LinkSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseModule(Module object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseObject(com.dorlenex.mdw.metamodel.doors.Object object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProject(Project object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Situated Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Situated Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSituatedElement(SituatedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseType(Type object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>View</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseView(View object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Baseline</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Baseline</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBaseline(Baseline object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Baseline Set Definition</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Baseline Set Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBaselineSetDefinition(BaselineSetDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Baseline Set</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Baseline Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBaselineSet(BaselineSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Baseline Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Baseline Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBaselineInfo(BaselineInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Discussion</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Discussion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDiscussion(Discussion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseComment(Comment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Discussion Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Discussion Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDiscussionElement(DiscussionElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Discussion Container</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Discussion Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDiscussionContainer(DiscussionContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cell Style</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cell Style</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCellStyle(CellStyle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEModelElement(EModelElement object) {
		// Every typed branch calls this just before defaultCase, so it acts as a catch-all for all
		// thirty DOORS types.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// Whatever this returns becomes the switch result when no typed case answered. That
		// includes objects whose class chain never reached the DOORS package. With this
		// implementation the result is null.
		return null;
	}

} //DoorsSwitch
