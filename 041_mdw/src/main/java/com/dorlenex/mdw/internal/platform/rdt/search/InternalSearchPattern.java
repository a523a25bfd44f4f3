/*
 * Defines the callbacks a pattern implements so that InternalSearchScope can drive it through the
 * element tree. started and completed bracket one search run, the two filter methods narrow the
 * root and fragment lists the scope is about to walk, and each search overload inspects one
 * element. For a container, returning true tells the scope to visit its children, and for a rule
 * it lets the scope visit sub-rules; the scope ignores the result for scripts, macros, profile
 * elements and Java types.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

abstract class InternalSearchPattern  extends SearchPattern {

	/**
	 * Called with the running scope and monitor before any element is visited, so the pattern can
	 * report matches and check cancellation.
	 */
	abstract void started(InternalSearchScope scope, IProgressMonitor monitor);
	
	abstract void completed();
	
	/**
	 * May return a narrower list than it was given; the scope walks exactly what is returned, in
	 * that order.
	 */
	abstract List filterPackageFragmentRoots(MDWProject project, List roots) throws CoreException;
	
	abstract Collection filterPackageFragments(MDWPackageFragmentRoot root, Collection fragments) throws CoreException;

	protected abstract boolean search(MDWProject project);
	
	protected abstract boolean search(MDWPackageFragmentRoot root);
	
	protected abstract boolean search(MDWPackageFragment fragment);
	
	protected abstract boolean search(TextTemplate template);
	
	protected abstract boolean search(RuleSet ruleSet);
	
	protected abstract boolean search(Rule rule);
	
	protected abstract boolean search(ScriptContainer container);
	
	protected abstract boolean search(Script script);
	
	protected abstract boolean search(Profile profile);

	protected abstract boolean search(ProfileElement element);
	
	protected abstract boolean search(Library library);
	
	protected abstract boolean search(Macro macro);	
	
	protected abstract boolean search(JavaType type);
	
}
