/*
 * Builds EMF adapters for objects of the Doors model package. A caller first checks
 * isFactoryForType. createAdapter then passes the target to modelSwitch, which routes it by type
 * to a caseX method. Each case in turn calls the matching createXAdapter hook. Every hook returns
 * null here, so a subclass overrides the ones it needs. The static modelPackage is shared by all
 * instances and is filled by the first constructor call.
 */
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

public class DoorsAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so one package reference is shared by every instance; isFactoryForType compares
	 * against it by reference, not by equals.
	 */
	protected static DoorsPackage modelPackage;

	/**
	 * Assigns modelPackage only while it is still null, so later constructions leave the first
	 * value in place instead of reassigning it.
	 */
	public DoorsAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = DoorsPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true for the package object itself or for an EObject whose EClass belongs to that
	 * package; anything else, including null, gives false. Example: a Folder from this model
	 * yields true, while a String or an EObject from another package yields false.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// getEPackage on the object's EClass gives the package that defines its type;
			// reference equality with modelPackage decides membership.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Maps each model type to its adapter hook. Every case ignores its argument and only delegates
	 * to the matching create method, so the result depends solely on which case the switch reaches
	 * for the target's type.
	 */
	protected DoorsSwitch<Adapter> modelSwitch = new DoorsSwitch<Adapter>() {
		@Override
		public Adapter caseAggregatedElement(AggregatedElement object) {
			return createAggregatedElementAdapter();
		}
		@Override
		public Adapter caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}
		@Override
		public Adapter caseAttributedElement(AttributedElement object) {
			return createAttributedElementAdapter();
		}
		@Override
		public Adapter caseColumn(Column object) {
			return createColumnAdapter();
		}
		@Override
		public Adapter caseDoorsElement(DoorsElement object) {
			return createDoorsElementAdapter();
		}
		@Override
		public Adapter caseEnumerationLiteral(EnumerationLiteral object) {
			return createEnumerationLiteralAdapter();
		}
		@Override
		public Adapter caseExternalLink(ExternalLink object) {
			return createExternalLinkAdapter();
		}
		@Override
		public Adapter caseFolder(Folder object) {
			return createFolderAdapter();
		}
		@Override
		public Adapter caseFormalModule(FormalModule object) {
			return createFormalModuleAdapter();
		}
		@Override
		public Adapter caseInstantiatedAttribute(InstantiatedAttribute object) {
			return createInstantiatedAttributeAdapter();
		}
		@Override
		public Adapter caseItem(Item object) {
			return createItemAdapter();
		}
		@Override
		public Adapter caseLink(Link object) {
			return createLinkAdapter();
		}
		@Override
		public Adapter caseLinkModule(LinkModule object) {
			return createLinkModuleAdapter();
		}
		@Override
		public Adapter caseLinkSet(LinkSet object) {
			return createLinkSetAdapter();
		}
		@Override
		public Adapter caseModule(Module object) {
			return createModuleAdapter();
		}
		@Override
		public Adapter caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}
		// Fully qualified because the model's Object type would otherwise clash with
		// java.lang.Object.
		@Override
		public Adapter caseObject(com.dorlenex.mdw.metamodel.doors.Object object) {
			return createObjectAdapter();
		}
		@Override
		public Adapter caseProject(Project object) {
			return createProjectAdapter();
		}
		@Override
		public Adapter caseSituatedElement(SituatedElement object) {
			return createSituatedElementAdapter();
		}
		@Override
		public Adapter caseType(Type object) {
			return createTypeAdapter();
		}
		@Override
		public Adapter caseView(View object) {
			return createViewAdapter();
		}
		@Override
		public Adapter caseBaseline(Baseline object) {
			return createBaselineAdapter();
		}
		@Override
		public Adapter caseBaselineSetDefinition(BaselineSetDefinition object) {
			return createBaselineSetDefinitionAdapter();
		}
		@Override
		public Adapter caseBaselineSet(BaselineSet object) {
			return createBaselineSetAdapter();
		}
		@Override
		public Adapter caseBaselineInfo(BaselineInfo object) {
			return createBaselineInfoAdapter();
		}
		@Override
		public Adapter caseDiscussion(Discussion object) {
			return createDiscussionAdapter();
		}
		@Override
		public Adapter caseComment(Comment object) {
			return createCommentAdapter();
		}
		@Override
		public Adapter caseDiscussionElement(DiscussionElement object) {
			return createDiscussionElementAdapter();
		}
		@Override
		public Adapter caseDiscussionContainer(DiscussionContainer object) {
			return createDiscussionContainerAdapter();
		}
		@Override
		public Adapter caseCellStyle(CellStyle object) {
			return createCellStyleAdapter();
		}
		// Reached for targets that are EModelElement instances, routing them to the Ecore-level
		// hook.
		@Override
		public Adapter caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}
		// Fallback the switch uses when none of the cases above yields a result.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Casts the target to EObject before switching, so a Notifier that is not an EObject raises
	 * ClassCastException. The switch's result, which may be null, is returned as the adapter.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Hook for AggregatedElement targets. It returns null, meaning no adapter, and a subclass
	 * supplies one by overriding it; each hook below follows the same rule for its own type.
	 */
	public Adapter createAggregatedElementAdapter() {
		return null;
	}

	public Adapter createAttributeAdapter() {
		return null;
	}

	public Adapter createAttributedElementAdapter() {
		return null;
	}

	public Adapter createColumnAdapter() {
		return null;
	}

	public Adapter createDoorsElementAdapter() {
		return null;
	}

	public Adapter createEnumerationLiteralAdapter() {
		return null;
	}

	public Adapter createExternalLinkAdapter() {
		return null;
	}

	public Adapter createFolderAdapter() {
		return null;
	}

	public Adapter createFormalModuleAdapter() {
		return null;
	}

	public Adapter createInstantiatedAttributeAdapter() {
		return null;
	}

	public Adapter createItemAdapter() {
		return null;
	}

	public Adapter createLinkAdapter() {
		return null;
	}

	public Adapter createLinkModuleAdapter() {
		return null;
	}

	public Adapter createLinkSetAdapter() {
		return null;
	}

	public Adapter createModuleAdapter() {
		return null;
	}

	public Adapter createNamedElementAdapter() {
		return null;
	}

	public Adapter createObjectAdapter() {
		return null;
	}

	public Adapter createProjectAdapter() {
		return null;
	}

	public Adapter createSituatedElementAdapter() {
		return null;
	}

	public Adapter createTypeAdapter() {
		return null;
	}

	public Adapter createViewAdapter() {
		return null;
	}

	public Adapter createBaselineAdapter() {
		return null;
	}

	public Adapter createBaselineSetDefinitionAdapter() {
		return null;
	}

	public Adapter createBaselineSetAdapter() {
		return null;
	}

	public Adapter createBaselineInfoAdapter() {
		return null;
	}

	public Adapter createDiscussionAdapter() {
		return null;
	}

	public Adapter createCommentAdapter() {
		return null;
	}

	public Adapter createDiscussionElementAdapter() {
		return null;
	}

	public Adapter createDiscussionContainerAdapter() {
		return null;
	}

	public Adapter createCellStyleAdapter() {
		return null;
	}

	/**
	 * Hook behind caseEModelElement; it also returns null unless overridden.
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Hook behind defaultCase, so it covers any EObject that no typed case handled; like the
	 * others it returns null unless overridden.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
