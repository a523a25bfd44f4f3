/*
 * Covers two parts of the model search. The reference search starts from a selected element, takes
 * that element's model as its input, and reports each referring feature as a ModelMatch tied to
 * the model. NameMatcher applies a pattern under a set of flags combined with bitwise OR. Each
 * test gets a fresh workbench that is shut down after it.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.search.ModelMatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.search.ui.text.Match;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The model search: the references of an element in its model, and the name rules ('*' and '?'
 * wildcards, case, whole word) the declaration searches match with.
 */
class ModelSearchTest {

	/**
	 * A new workbench for every test, so models created in one test can't leak into another.
	 */
	private MDWorkbench workbench;

	@BeforeEach
	void start() throws Exception {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	/**
	 * Keeps every match in the order it arrives, whether it comes alone or in a batch.
	 */
	private static final class Matches implements SearchRequestor {
		final List<Match> matches = new ArrayList<Match>();

		public void addMatch(Match match) {
			matches.add(match);
		}

		public void addMatches(Match[] matches) {
			this.matches.addAll(Arrays.asList(matches));
		}
	}

	@Test
	void referencesOfATableAreFoundInItsModel() throws Exception {
		Model schema = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "relational", "com.dorlenex.mdw.metamodel.relational.RelationalPackage"));
		Table orders = schema.create("Table");
		orders.setName("ORDERS");
		Table customers = schema.create("Table");
		customers.setName("CUSTOMERS");
		Column customer = schema.create("Column");
		customer.setName("CUSTOMER");
		orders.getColumns().add(customer);
		// This is the only reference to customers. The column being held by orders is containment,
		// not a reference to customers.
		customer.setKeyOf(customers);

		// The pattern takes the model that contains the selected element as its input.
		ModelReferencePattern pattern = ModelReferencePattern.create(new StructuredSelection(customers));
		assertSame(schema, pattern.getInput());
		assertTrue(pattern.canSearch());
		Matches requestor = new Matches();
		// The matches are read straight after this call, so the search fills the requestor before
		// it returns.
		pattern.search(requestor, null);

		Set<Object> elements = new HashSet<Object>();
		for (Match match : requestor.matches) {
			assertSame(schema, ((ModelMatch) match).getModel());
			elements.add(match.getElement());
		}
		// Exactly one match is expected: the KeyOf feature of the column. The set comparison needs
		// EStructuralFeatureHolder to compare by value.
		assertEquals(new HashSet<Object>(Arrays.asList(new EStructuralFeatureHolder(customer, RelationalPackage.eINSTANCE.getColumn_KeyOf()))), elements);

		// once the model is closed the pattern no longer searches
		pattern.inputRemoved();
		assertFalse(pattern.canSearch());
	}

	@Test
	void namesMatchTheDeclarationPattern() {
		int pattern = ModelSearchManager.R_PATTERN_MATCH;
		// Without the case flag, "ord" matches "ORDERS".
		assertTrue(new NameMatcher("ord", pattern).matches("ORDERS"));
		// '?' stands for exactly one character and '*' for any run: O, R for ?, D, ERS for *, S.
		assertTrue(new NameMatcher("O?D*S", pattern).matches("orders"));
		assertFalse(new NameMatcher("ord", pattern | ModelSearchManager.R_CASE_SENSITIVE).matches("ORDERS"));
		assertTrue(new NameMatcher("ORD", pattern | ModelSearchManager.R_CASE_SENSITIVE).matches("ORDERS"));
		// whole word: the pattern must match the whole name
		assertFalse(new NameMatcher("ord", pattern | ModelSearchManager.R_WHOLE_WORD).matches("ORDERS"));
		// Here the trailing '*' covers ERS, so the pattern spans the whole name.
		assertTrue(new NameMatcher("ord*", pattern | ModelSearchManager.R_WHOLE_WORD).matches("ORDERS"));
		// The exact match ignores case but needs the full name, so "order" fails.
		assertTrue(new NameMatcher("orders", ModelSearchManager.R_EXACT_MATCH).matches("ORDERS"));
		assertFalse(new NameMatcher("order", ModelSearchManager.R_EXACT_MATCH).matches("ORDERS"));
		assertTrue(new NameMatcher("*", pattern).matches("anything"));
	}
}
