/*
 * Turns evaluation events into a debug hierarchy by adding rule lookup and value conversion to
 * NodeBuilder's stack of open nodes. enterDebugHierarchy must run first to install the hierarchy;
 * enter and exit calls then nest nodes under the current parent. A rule reference is looked up by
 * name and parameter count and created with a fresh file ID when absent. The values map caches
 * each object and model so a repeated object shares one debug value and ID, and each new model
 * value is registered with the hierarchy.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

class InternalDebugHierarchyBuilder extends NodeBuilder implements DebugHierarchyBuilder {

	private final MDWorkbench workbench;
	/**
	 * Keyed by EObject for object values and by a Model, a Metamodel or the workbench for model
	 * values; it is never cleared, so entries last as long as the builder.
	 */
	private final Map<Object, DebugValue> values;
	
	InternalDebugHierarchyBuilder(MDWorkbench workbench, DebugHierarchyFile file) {
		super(file);
		this.workbench= workbench;
		this.values= new HashMap<Object, DebugValue>();
	}
	
	void enterDebugHierarchy(String name, String projectName) {
		setDebugHierarchy(new DebugHierarchyImpl(getFile(), name, projectName));
	}
		
	/**
	 * Linear search; a match needs both an equal parameter count and an equal name, so the same
	 * name with a different arity gets its own reference. A miss registers the new sub-rule, so
	 * the next call with the same key finds it.
	 */
	private RuleReference getSubRuleInfo(RuleReferenceImpl parent, String name, int parameterCount, VisibilityKind visibility) {
		for (RuleReference info : parent.getSubRules()) {
			 if ((info.getParameterCount() == parameterCount) && info.getName().equals(name)) {
				return info;
			 }	 
		}
		String id= getFile().createID();
		SubRuleReferenceImpl newSubRule= new SubRuleReferenceImpl(parent, id, name, parameterCount, visibility);
		parent.addSubRule(newSubRule);
		return newSubRule;
	}

	@Override
	public void enterSubRule(String ruleName, int parameterCount, VisibilityKind visibility) {
		// Requires the current parent to be a RuleNode whose rule is a RuleReferenceImpl; with an
		// empty stack the parent is the hierarchy itself and the cast throws.
		RuleReferenceImpl parentInfo= (RuleReferenceImpl)((RuleNode)getCurrentParent()).getRule();
		RuleReference subRuleInfo= getSubRuleInfo(parentInfo, ruleName, parameterCount, visibility);
		enterInternalRule(subRuleInfo);
	}
	
	/**
	 * Uses the same lookup as for sub-rules, but within a rule set, creating a
	 * RootRuleReferenceImpl when nothing matches.
	 */
	private RuleReference getInternalRuleInfo(RuleSetReferenceImpl parent, String name, int parameterCount, VisibilityKind visibility) {
		for (RuleReference info : parent.getRules()) {
			 if ((info.getParameterCount() == parameterCount) && info.getName().equals(name)) {
				return info;
			 }	 
		}
		String id= getFile().createID();
		RootRuleReferenceImpl newRule= new RootRuleReferenceImpl(parent, id, name, parameterCount, visibility);
		parent.addRule(newRule);
		return newRule;
	}
	
	@Override
	public void enterInternalRule(String ruleName, int parameterCount, VisibilityKind visibility) {
		RuleReferenceImpl parentInfo= (RuleReferenceImpl)((RuleNode)getCurrentParent()).getRule();
		// The rule is looked up or registered on the current rule's rule set, not under the
		// current rule, and that set must be a RuleSetReferenceImpl.
		RuleReference internalRuleInfo= getInternalRuleInfo((RuleSetReferenceImpl)parentInfo.getRuleSet(), ruleName, parameterCount, visibility);
		enterInternalRule(internalRuleInfo);
	}
	
	/**
	 * The cast assumes createValue returns an MDWObjectValue, which holds for a non-null EObject.
	 */
	void acceptReceiver(EObject value) {
		acceptReceiver((MDWObjectValue)createValue(value));
	}
	
	@Override
	public void acceptArgument(String name, Object value) {
		acceptArgument(new DebugVariableImpl(name, createValue(value)));
	}

	@Override
	public void acceptResult(Object value) {
		acceptResult(createValue(value));
	}
	
	DebugNodeImpl acceptFailure(Throwable failure) {
		// Pops the node without calling completed(), unlike exitRule. The failure is recorded only
		// when no exception in the cause chain is an OperationCanceledException, so a canceled run
		// leaves the node with no failure.
		DebugNodeImpl node= (DebugNodeImpl)nodes.pop();
		if (!isCanceledException(failure)) {
			node.setFailure(new DebugValueImpl(failure.getMessage(), failure.getClass().getName()));
		}
		return node;
	}
	
	/**
	 * Recurses down the cause chain; for example, a RuntimeException caused by an
	 * OperationCanceledException counts as canceled.
	 */
	private boolean isCanceledException(Throwable e) {
		if (e instanceof OperationCanceledException) {
			return true;
		}
		if (e.getCause() != null) {
			return isCanceledException(e.getCause());
		}
		return false;
	}
	
	void exitDebugHierarchy() {
		// do nothing so far
	}
	
	@Override
	public DebugHierarchy getDebugHierarchy() {
		return super.getDebugHierarchy();
	}

	/**
	 * Null maps to the shared NullValue, and EObjects and models go through the cache. Strings,
	 * booleans and collections get their own wrappers. Anything else becomes a plain value built
	 * from toString and the runtime class name.
	 */
	final DebugValue createValue(Object value) {
		if (value == null) {
			return NullValue.INSTANCE;
		} else if (value instanceof EObject) {
			return getMDWObjectValue((EObject)value);
		} else if (value instanceof Model) {
			return getModelValue((Model)value);
		} else if (value instanceof String) {
			return new StringRootValue((String)value);
		} else if (value instanceof Boolean) {
			return BooleanValue.valueOf((Boolean)value);
		} else if (value instanceof Collection<?>) {
			return createCollectionValue((Collection<?>)value);
		} else {
			return new DebugValueImpl(value.toString(), value.getClass().getName());
		}
	}
	
	private DebugValue createCollectionValue(Collection<?> collection) {
		// Compares the exact class, so a subclass of DefaultMDWList takes the generic collection
		// path.
		boolean isMDWList= collection.getClass() == DefaultMDWList.class;
		if (collection.isEmpty()) {
			if (isMDWList) {
				return EmptyDefaultMDWListValue.INSTANCE;
			} else {
				return new MDWObjectCollectionValueImpl(collection.getClass().getName());
			}
		} else {
			ArrayList<MDWObjectValue> mdwValues= new ArrayList<MDWObjectValue>();
			// The conversion is all or nothing: a single non-EObject element turns the whole
			// collection into a plain toString value. For example, [obj, "x"] gives a
			// DebugValueImpl, although obj was already cached and added to its model.
			for (Object value : collection) {
				if (value instanceof EObject) {
					mdwValues.add(getMDWObjectValue((EObject)value));
				} else {
					return new DebugValueImpl(collection.toString(), collection.getClass().getName());
				}
			}
			// Shrinks the backing array, since this list is kept inside the value.
			mdwValues.trimToSize();
			if (isMDWList) {
				return new DefaultMDWListValueImpl(mdwValues);
			} else {
				return new MDWObjectCollectionValueImpl(mdwValues, collection.getClass().getName());
			}
		}
	}

	private ModelValueImpl getModelValue(Model model) {
		return getModelValue(model, model.getMetamodel().getUniqueID());
	}

	/**
	 * On a cache miss the model value gets a fresh ID, is cached and is added to the hierarchy
	 * through acceptModel, so each identifier is announced once.
	 */
	private ModelValueImpl getModelValue(Object modelIdentifier, String metamodelID) {
		ModelValueImpl value= (ModelValueImpl)values.get(modelIdentifier);
		if (value == null) {
			String ID= getFile().createID();
			value= new ModelValueImpl(ID, metamodelID);
			values.put(modelIdentifier, value);
			acceptModel(value);
		}
		return value;
	}

	private ModelValueImpl getModelValue(EObject mdwObject) {
		// A live, unremoved MDWObject is grouped under its own model. Removed objects and plain
		// EObjects fall back to a value keyed by the metamodel of their EPackage. If that lookup
		// throws, they fall back to one shared value keyed by the workbench with metamodel ID
		// "unknown".
		if ((mdwObject instanceof MDWObject) && !((MDWObject)mdwObject).eIsRemoved()) {
			Model model = ((MDWObject)mdwObject).eModel();
			return getModelValue(model, model.getMetamodel().getUniqueID());
		} else {
			try {
				Metamodel metamodel= workbench.getMetamodelManager().getMetamodel(mdwObject.eClass().getEPackage());
				return getModelValue(metamodel, metamodel.getUniqueID());
			} catch (Throwable e) {
				return getModelValue(workbench, "unknown");
			}
		}
	}

	private MDWObjectValue getMDWObjectValue(EObject mdwObject) {
		// On first sight, an object value is added to its model value's contents and cached, so
		// later sightings reuse the same ID and are not added twice.
		MDWObjectValue mdwValue= (MDWObjectValue) values.get(mdwObject);
		if (mdwValue == null) {
			ModelValueImpl modelValue= getModelValue(mdwObject);
			String ID= getFile().createID();
			mdwValue= new MDWObjectValueLive(modelValue, mdwObject, ID);
			modelValue.add(mdwValue);
			values.put(mdwObject, mdwValue);
		}
		return mdwValue;
	}

	/**
	 * Pops the open connector node and attaches the model's value, creating and announcing that
	 * value if the model has not been seen before.
	 */
	void exitConnector(Model model) {
		exitConnector(getModelValue(model));
	}
}
