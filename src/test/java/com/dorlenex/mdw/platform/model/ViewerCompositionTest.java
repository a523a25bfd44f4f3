/*
 * Tests ModelContentProvider and ModelViewerSorter, which combine contributed content providers
 * and sorters ranked by Priority. It also tests the ordering and parsing of Priority, and how
 * MetamodelContentAdapter and FloatInputValidator choose editors and accept values. The two small
 * contributions, Children and Descending, each answer only for chosen elements, so the tests can
 * see how the composites merge or pick among contributions. ModelUIStart runs first.
 */
package com.dorlenex.mdw.platform.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.platform.model.adapter.MetamodelContentAdapter;
import com.dorlenex.mdw.platform.model.adapter.MetamodelContentAdapter.TypeKind;
import com.dorlenex.mdw.platform.model.validator.FloatInputValidator;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The composite content provider and sorter the model viewers are built on: contributed providers
 * and sorters are consulted by priority (lower value first).
 */
class ViewerCompositionTest {

	@BeforeAll
	static void start() throws Exception {
		ModelUIStart.start();
	}

	@Test
	void prioritiesAreOrderedAndParsed() {
		List<Priority> priorities = Arrays.asList(Priority.HIGHEST, Priority.HIGHER, Priority.HIGH, Priority.NORMAL, Priority.LOW, Priority.LOWER, Priority.LOWEST);
		// Each priority's value must be strictly below the next one, from HIGHEST down to LOWEST,
		// because the composites rank contributions by lower value first.
		for (int i = 1; i < priorities.size(); i++) {
			assertTrue(priorities.get(i - 1).getValue() < priorities.get(i).getValue(), priorities.get(i).toString());
		}
		// Parsing ignores case, so both "high" and "LOWEST" match.
		assertSame(Priority.HIGH, Priority.get("high"));
		assertSame(Priority.LOWEST, Priority.get("LOWEST"));
		// an unknown or empty value gives NORMAL
		assertSame(Priority.NORMAL, Priority.get(""));
	}

	/** Gives the children of one parent; no opinion on other elements. */
	private static final class Children implements ITreeContentProvider {
		private final Object parent;
		private final Object[] children;

		Children(Object parent, Object... children) {
			this.parent = parent;
			this.children = children;
		}

		public Object[] getElements(Object input) {
			// Elements and children are given only for the parent, and every other input gets an
			// empty array that adds nothing when merged.
			return input.equals(parent) ? children : new Object[0];
		}

		public Object[] getChildren(Object element) {
			return getElements(element);
		}

		public Object getParent(Object element) {
			return Arrays.asList(children).contains(element) ? parent : null;
		}

		public boolean hasChildren(Object element) {
			return element.equals(parent);
		}
	}

	@Test
	void contributedContentIsCombinedInPriorityOrder() {
		ModelContentProvider provider = new ModelContentProvider();
		// LOW is added first and HIGH second, yet "high" is listed before "low", so the order
		// follows priority and not insertion.
		provider.addContentProvider(new Children("group", "low"), Priority.LOW);
		provider.addContentProvider(new Children("group", "high"), Priority.HIGH);
		assertArrayEquals(new Object[] { "high", "low" }, provider.getChildren("group"));
		// getParent and hasChildren are also answered by the contributed providers.
		assertEquals("group", provider.getParent("low"));
		assertTrue(provider.hasChildren("group"));
	}

	/** Sorts the strings of one prefix, by descending text. */
	private static final class Descending extends FilteredViewerSorter {
		private final String prefix;

		Descending(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public boolean isEnabledFor(Object element) {
			// Enabled only for strings with the prefix. Per the test name, the composite uses a
			// sorter only when it is enabled for both elements being compared.
			return element instanceof String && ((String) element).startsWith(prefix);
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Comparing e2 with e1 reverses the natural string order.
			return ((String) e2).compareTo((String) e1);
		}
	}

	@Test
	void theFirstSorterEnabledForBothElementsCompares() {
		ModelViewerSorter sorter = new ModelViewerSorter();
		Object[] elements = { "a1", "a3", "a2" };
		Descending descending = new Descending("a");
		sorter.addViewerSorter(descending, Priority.HIGH);
		// The array is sorted in place. With Descending at HIGH, the result is a3, a2, a1.
		sorter.sort(null, elements);
		assertArrayEquals(new Object[] { "a3", "a2", "a1" }, elements);

		sorter.removeViewerSorter(descending);
		// With no contributed sorter left, the same array comes back in ascending order.
		sorter.sort(null, elements);
		assertArrayEquals(new Object[] { "a1", "a2", "a3" }, elements);
	}

	@Test
	void attributeEditorsFollowTheDataTypeOfTheAttribute() {
		// the kind picks the editor and the validator of an attribute in the viewers' forms and cells
		MetamodelContentAdapter adapter = new MetamodelContentAdapter(null);
		EDataType description = EcoreFactory.eINSTANCE.createEDataType();
		description.setName("Description");
		description.setInstanceClass(RichText.class);
		// An instance class of RichText selects the rich text kind.
		assertSame(TypeKind.RICH_TEXT_STRING_TYPE, adapter.getTypeKind(description));
		assertSame(TypeKind.FLOAT_TYPE, adapter.getTypeKind(EcorePackage.Literals.EFLOAT));
		FloatInputValidator floats = new FloatInputValidator();
		assertTrue(floats.isValidNew("2.5", null, null, null).isOK());
		// 1e40 lies beyond the float range, whose largest value is about 3.4e38, and is refused;
		// 2.5 is accepted.
		assertFalse(floats.isValidNew("1e40", null, null, null).isOK());
	}
}
