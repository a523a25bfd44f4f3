/*
 * Resolves the launch configuration of a rule service to a rule or template of a project, and
 * adapts launch values to the parameter types of that element. A rule configuration is matched in
 * two steps: the rule set by qualified name, then a rule by name whose total parameter count
 * equals the number of arguments. Every failure raises a CoreException whose message separates a
 * missing rule set, a missing rule and a wrong argument count. getTaskName gives the display name
 * used in those messages, and convertArguments converts values one at a time with convert.
 */
package com.dorlenex.mdw.internal.platform.services.rules;

import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.ProjectElement;
import com.dorlenex.mdw.core.eval.project.ProjectUnit;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.ext.platform.services.parameters.LaunchConfiguration;
import com.dorlenex.mdw.ext.platform.services.parameters.RuleLaunchConfiguration;
import com.dorlenex.mdw.ext.platform.services.parameters.TemplateLaunchConfiguration;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Finds the rule or template that a rule service runs in the project of its plug-in, and fits the
 * launch values to its parameters.
 */
public final class ProjectUtils {

	/**
	 * Returns the rule of a rule configuration, taking the one whose parameters (those of its rule
	 * set included) match the number of launch arguments, or the template of a template
	 * configuration.
	 * 
	 * @throws CoreException if the project holds no such rule or template
	 */
	public static ProjectElement findProjectElement(Project project, LaunchConfiguration configuration, LaunchArgument[] arguments) throws CoreException {
		// Rule configurations are checked first; a configuration of neither kind falls through to
		// the error at the end of the method.
		if (configuration instanceof RuleLaunchConfiguration) {
			RuleLaunchConfiguration ruleConfiguration = (RuleLaunchConfiguration) configuration;
			// The rule set name must equal the qualified name exactly; the first rule set with
			// that name is used.
			RuleSet ruleSet = findUnit(project.getRuleSets(), ruleConfiguration.getRuleSetName());
			if (ruleSet == null) {
				throw createException("No such rule set: " + ruleConfiguration.getRuleSetName()); //$NON-NLS-1$
			}
			// Keeps a rule whose name matched but whose argument count did not, so the error below
			// can tell a missing rule from one that takes a different number of arguments; with
			// several such overloads, the last one is kept.
			Rule found = null;
			for (Rule rule : ruleSet.getRules()) {
				if (rule.getName().equals(ruleConfiguration.getRuleName())) {
					// The arguments cover the rule set's parameters plus the rule's own: a rule
					// set with 1 parameter and a rule with 2 need exactly 3 arguments, and the
					// first overload with that count wins.
					if (ruleSet.getParameterCount() + rule.getParameterCount() == arguments.length) {
						return rule;
					}
					found = rule;
				}
			}
			if (found == null) {
				throw createException("No such rule: " + ruleConfiguration.getRuleSetName() + '.' + ruleConfiguration.getRuleName()); //$NON-NLS-1$
			}
			// A rule of that name exists, but no overload matches; getTaskName gives the rule as
			// ruleSet.rule.
			throw createException("The rule " + getTaskName(found) + " does not take " + arguments.length + " argument(s)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (configuration instanceof TemplateLaunchConfiguration) {
			String name = ((TemplateLaunchConfiguration) configuration).getTemplateName();
			// Templates are found by qualified name only; the number of arguments is not checked
			// for them.
			TextTemplate template = findUnit(project.getTextTemplates(), name);
			if (template == null) {
				throw createException("No such template: " + name); //$NON-NLS-1$
			}
			return template;
		}
		throw createException("The service " + configuration.getService().getId() + " runs neither a rule nor a template"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Linear scan that returns the first unit whose qualified name equals the given one exactly,
	 * or null when there is none.
	 */
	private static <T extends ProjectUnit> T findUnit(Collection<T> units, String qualifiedName) {
		for (T unit : units) {
			if (unit.getQualifiedName().equals(qualifiedName)) {
				return unit;
			}
		}
		return null;
	}

	/**
	 * The name shown while the element runs: <code>ruleSet.rule</code> for a rule, the qualified
	 * name of a rule set or template.
	 */
	public static String getTaskName(ProjectElement element) {
		if (element instanceof Rule) {
			// A rule in rule set a.b named r gives "a.b.r".
			return ((Rule) element).getRuleSet().getQualifiedName() + '.' + element.getName();
		} else if (element instanceof ProjectUnit) {
			return ((ProjectUnit) element).getQualifiedName();
		}
		// Fallback for elements that are neither rules nor project units.
		return element.getName();
	}

	/**
	 * Fits each value to the Java class of its parameter: a file is given as its path to a string
	 * parameter and a path as a file to a file parameter, a single value is given as a list to a
	 * collection parameter; any other value is passed as it is.
	 */
	public static List<Object> convertArguments(List<Parameter> parameters, List<?> values) {
		List<Object> result = new ArrayList<Object>(values.size());
		for (int i = 0; i < values.size(); i++) {
			Object value = values.get(i);
			// Values beyond the last parameter get no type, so convert passes them through
			// unchanged; the result always has as many entries as values.
			Class<?> type = i < parameters.size() ? parameters.get(i).getJavaClass() : null;
			result.add(convert(value, type));
		}
		return result;
	}

	private static Object convert(Object value, Class<?> type) {
		// Null values, untyped positions and values already of the right class are returned as
		// they are, so the cases below only see mismatches.
		if (value == null || type == null || type.isInstance(value)) {
			return value;
		}
		if (type == String.class && value instanceof File) {
			return ((File) value).getPath();
		}
		if (type == File.class && value instanceof String) {
			return new File((String) value);
		}
		// Catches parameters typed List or one of its supertypes such as Collection (Object is
		// already handled above). A single String given to a Collection parameter becomes a new
		// one-element list ["x"].
		if (type.isAssignableFrom(List.class) && !(value instanceof Collection<?>)) {
			return new ArrayList<Object>(Collections.singletonList(value));
		}
		// A collection that is not of the parameter's class, such as a Set given to a List
		// parameter, is copied into a new ArrayList in its iteration order.
		if (type.isAssignableFrom(List.class) && value instanceof Collection<?>) {
			return new ArrayList<Object>((Collection<?>) value);
		}
		// Any other mismatch is left as it is; no further conversion is tried.
		return value;
	}

	private static CoreException createException(String message) {
		return new CoreException(new Status(IStatus.ERROR, ServicesPlugin.PLUGIN_ID, message));
	}

	private ProjectUtils() {
	}
}
