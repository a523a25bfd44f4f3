package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * A rule that may be nested in another rule. Sub rules are held on the rule itself, not in its
 * info, so reading them never triggers parsing.
 */
class RuleImpl extends MethodElementImpl implements Rule {

	private Collection subRules;

	RuleImpl(MDWElement parent, String name) {
		super(parent, name);
	}

	@Override
	public RuleSet getRuleSet() {
		return (RuleSet) getAncestor(MDWElement.RULE_SET);
	}

	@Override
	public Rule getParentRule() {
		MDWElement parent = getParent();
		return parent instanceof Rule ? (Rule) parent : null;
	}

	@Override
	public boolean isSubRule() {
		return getParent() instanceof Rule;
	}

	@Override
	public int getElementType() {
		return MDWElement.RULE;
	}

	/**
	 * Returns the parameters to pass when a process is launched programmatically.
	 * In addition to standard parameters, specific ones the rule wants to declare
	 * can be provided.
	 * 
	 * @return parameters to pass when a process is launched programmatically.
	 */
	@Override
	public List getLaunchParameters() {
		try {
			// With no parameters of its own, the rule returns the rule set's list as it is.
			// Otherwise a new read-only list puts the rule set's parameters first, then the rule's
			// own. For example, 2 rule set parameters and 1 rule parameter give 3 entries, with
			// the rule's last.
			if (getParameterCount() == 0) {
				return getRuleSet().getParameters();
			} else {
				List parameters = new ArrayList();
				parameters.addAll(getRuleSet().getParameters());
				List names = getParameterNames();
				List typeNames = getParameterTypeNames();
				// Names and type names are read by the same index, so both lists must have the
				// same length.
				for (int i=0; i<names.size(); i++) {
					parameters.add(new ObjectParameter(this, (String) names.get(i), (String) typeNames.get(i)));				
				}
				return Collections.unmodifiableList(parameters);
			}
		} catch (CoreException e) {
			// Errors are logged and turned into an empty list, so callers never see the exception.
			StatusUtils.log(e);
			return Collections.EMPTY_LIST;
		}
	}

	/**
	 * Returns the rule's own sub rules.
	 * {@code Rule.getChildren()} must be used to retrieve the list of children.
	 * 
	 * @return the list of the rule's own sub rules, or an empty list if unknown.
	 */
	@Override
	public Collection getSubRules() {
		if (subRules != null) {
			return Collections.unmodifiableCollection(subRules);
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	void setSubRules(Collection subRules) {
		// Stored without copying. Later changes by the caller show through the read-only view
		// returned by getSubRules.
		this.subRules = subRules;
	}

	@Override
	public boolean hasChildren() throws CoreException {
		// True once setSubRules has been called, even with an empty collection.
		if(subRules == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public Collection getChildren() throws CoreException {
		return getSubRules();
	}

	@Override
	void computeSignature(StructureSignature signature) {
		// Sub rules follow the rule's own signature, recursively and in iteration order.
		super.computeSignature(signature);
		Iterator iterator = getSubRules().iterator();
		while (iterator.hasNext()) {
			((RuleImpl) iterator.next()).computeSignature(signature);
		}
	}

	@Override
	void toDebugString(StringBuffer buffer, int tab) throws CoreException {
		buffer.append("Rule " + getVisibility()+" "+getReturnTypeName()+" "+getElementName()); //$NON-NLS-1$ //$NON-NLS-2$
		super.toDebugString(buffer, tab);
		toDebugStringChildren(buffer, tab + 1, getChildren());
	}

}
