/*
 * Combines several search patterns into one so that a single search reports the matches of all of
 * them. Each lifecycle call (started, completed) is forwarded to every sub-pattern in array order.
 * The filter calls are chained, so each pattern narrows the list or collection left by the
 * previous one. Each search call asks every pattern and reports true when any of them does. Name
 * pattern and match rule come from the first pattern only.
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

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Pattern for finding all occurrences of a group of patterns.
 */
class AllOccurrencesPattern extends InternalSearchPattern {
  /**
   * Sub-patterns in the order they are consulted; the same order decides how the filter chain
   * narrows its input.
   */
  private final InternalSearchPattern[] patterns;

  AllOccurrencesPattern(InternalSearchPattern[] patterns) {
    // The caller's array is stored as given, so later changes to its slots are seen by this
    // pattern.
    this.patterns = patterns;
  }

  /**
   * Every sub-pattern receives the same scope and monitor, so all of them report into one search.
   */
  @Override
  void started(InternalSearchScope scope, IProgressMonitor monitor) {
    for (InternalSearchPattern pattern : patterns) {
      pattern.started(scope, monitor);
    }
  }

  @Override
  void completed() {
    for (InternalSearchPattern pattern : patterns) {
      pattern.completed();
    }
  }

  @Override
  List filterPackageFragmentRoots(MDWProject project, List roots) throws CoreException {
    // Each pattern filters the result of the one before it; for example, if the first keeps roots
    // A and B and the second drops B, only A is returned.
    for (InternalSearchPattern pattern : patterns) {
      roots = pattern.filterPackageFragmentRoots(project, roots);
    }
    return roots;
  }

  @Override
  Collection filterPackageFragments(MDWPackageFragmentRoot root, Collection fragments) throws CoreException {
    for (InternalSearchPattern pattern : patterns) {
      fragments = pattern.filterPackageFragments(root, fragments);
    }
    return fragments;
  }

  @Override
  protected boolean search(MDWProject project) {
    // An empty pattern array leaves this false, so nothing is searched.
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      // The pattern is called before the accumulated flag is tested, so every pattern sees the
      // element even after an earlier one returned true; swapping the operands would skip later
      // patterns through short-circuiting. The same order is used in every search overload below.
      search = pattern.search(project) || search;
    }
    return search;
  }

  @Override
  protected boolean search(MDWPackageFragmentRoot root) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(root) || search;
    }
    return search;
  }

  @Override
  protected boolean search(MDWPackageFragment fragment) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(fragment) || search;
    }
    return search;
  }

  @Override
  protected boolean search(TextTemplate template) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(template) || search;
    }
    return search;
  }

  @Override
  protected boolean search(RuleSet ruleSet) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(ruleSet) || search;
    }
    return search;
  }

  @Override
  protected boolean search(Rule rule) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(rule) || search;
    }
    return search;
  }

  @Override
  protected boolean search(ScriptContainer container) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(container) || search;
    }
    return search;
  }

  @Override
  protected boolean search(Script script) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(script) || search;
    }
    return search;
  }

  @Override
  protected boolean search(Profile profile) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(profile) || search;
    }
    return search;
  }

  @Override
  protected boolean search(ProfileElement element) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(element) || search;
    }
    return search;
  }

  @Override
  protected boolean search(Library library) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(library) || search;
    }
    return search;
  }

  @Override
  protected boolean search(Macro macro) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(macro) || search;
    }
    return search;
  }

  @Override
  protected boolean search(JavaType type) {
    boolean search = false;
    for (InternalSearchPattern pattern : patterns) {
      search = pattern.search(type) || search;
    }
    return search;
  }

  /**
   * Needs at least one pattern; an empty array makes this throw ArrayIndexOutOfBoundsException,
   * and getMatchRule behaves the same way.
   */
  @Override
  public String getNamePattern() {
    // return name pattern of first pattern
    return patterns[0].getNamePattern();
  }

  @Override
  public int getMatchRule() {
    // return match rule of first pattern
    return patterns[0].getMatchRule();
  }

  /**
   * Always reports all occurrences, whatever limits the sub-patterns carry.
   */
  @Override
  public int getLimitTo() {
    return LIMIT_ALL_OCCURRENCES;
  }
}
