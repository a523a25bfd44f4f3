package com.dorlenex.mdw.platform.doors.samples.diagrams;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * A content provider for graphs where objects and formal modules are involved.<br/>
 * <ul>
 * <li>If the input element is a Object, the content provider returns all incoming and outgoing relations of this object.</li>
 * <li>If the input is a FormalModule, the content provider returns incoming and outgoing relations being links to other FormalModule.</li>
 * </ul>
 */
public class TopologyContentProvider implements ITreeContentProvider {

	// whether the relation sorter has already been registered on the viewer sorter
	private boolean configuredSorter;

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof com.dorlenex.mdw.metamodel.doors.Object) {
			com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) parentElement;
			List result = new ArrayList();
			// Outgoing relations come before incoming ones. Each group is sorted on its own, so
			// the whole list is not sorted by name.
			result.addAll(createRelations(object, object.getOutLinks(), DirectionKind.OUT));
			result.addAll(createRelations(object, object.getInLinks(), DirectionKind.IN));
			return result.toArray();
		} else if (parentElement instanceof FormalModule) {
			FormalModule module = (FormalModule) parentElement;
			List result = new ArrayList();
			result.addAll(createRelations(module, DirectionKind.OUT));
			result.addAll(createRelations(module, DirectionKind.IN));
			return result.toArray();
		} else {
			// Any other input, including null, has no children, so hasChildren returns false for
			// it.
			return new Object[0];
		}
	}

	/**
	 * Creates a directed relation to a link.
	 */
	private DirectedGraphRelation createRelation(com.dorlenex.mdw.metamodel.doors.Object source, Link link, DirectionKind direction) {
		// For IN links the far end is the link's source, for OUT links its target. The relation
		// name is the name of the link set's owner.
		return new DirectedGraphRelation(source, direction.isIn() ? link.getSource() : link.getTarget(), link.getLinkSet().getOwner().getName(), direction);
	}

	/**
	 * Creates directed relations to links of a same direction.
	 */
	private List createRelations(com.dorlenex.mdw.metamodel.doors.Object source, List links, DirectionKind direction) {
		List result = new ArrayList();
		for (Iterator iterator = links.iterator(); iterator.hasNext();) {
			Link link = (Link) iterator.next();
			result.add(createRelation(source, link, direction));
		}
		sortRelations(result);
		return result;
	}

	/**
	 * Creates a relation between two formal modules
	 */
	private DirectedGraphRelation createRelation(FormalModule source, FormalModule target, LinkModule link, DirectionKind direction) {
		return new DirectedGraphRelation(source, target, link.getName(), direction);
	}

	/**
	 * Creates relations for a particular formal module of a same direction
	 */
	private List createRelations(FormalModule source, DirectionKind direction) {
		List result = new ArrayList();
		// Scans every link module in the source module's model and adds one relation per matching
		// link set. The same target module can therefore appear several times, once for each link
		// set. A link set from a module to itself shows up in both directions.
		for (Iterator modules = source.eModel().getInstances(DoorsPackage.eINSTANCE.getLinkModule()).iterator(); modules.hasNext();) {
			LinkModule module = (LinkModule) modules.next();
			for (Iterator iterator = module.getLinkSets().iterator(); iterator.hasNext();) {
				LinkSet linkSet = (LinkSet) iterator.next();
				if (linkSet.getSourceModule() == source && direction.isOut()) {
					result.add(createRelation(source, linkSet.getTargetModule(), module, direction));
				} else if (linkSet.getTargetModule() == source && direction.isIn()) {
					result.add(createRelation(source, linkSet.getSourceModule(), module, direction));
				}
			}
		}
		sortRelations(result);
		return result;
	}

	/**
	 * Sorts relations. The given elements must be GraphRelation.
	 */
	private void sortRelations(List relations) {
		Collections.sort(relations, new Comparator() {
			public int compare(Object r1, Object r2) {
				// Orders by relation name with the default locale's collator. The collator is
				// fetched again for each comparison.
				return Collator.getInstance().compare(((GraphRelation) r1).getRelation(), ((GraphRelation) r2).getRelation());
			}
		});
	}

	@Override
	public Object getParent(Object element) {
		// Relations are built fresh on each call and no parent is recorded for them.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full relation list only to test whether it is empty.
		if (getChildren(element).length != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void dispose() {
		// nothing to do
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The sorter is added only when the viewer's sorter is a ModelViewerSorter. The flag
		// belongs to this provider, so only the first viewer that qualifies gets it.
		if (!configuredSorter && viewer instanceof StructuredViewer && ((StructuredViewer) viewer).getSorter() instanceof ModelViewerSorter) {
			configuredSorter = true;
			ModelViewerSorter sorter = (ModelViewerSorter) ((StructuredViewer) viewer).getSorter();
			sorter.addViewerSorter(new DirectedGraphRelationSorter(), Priority.HIGH);
		}
	}
}
