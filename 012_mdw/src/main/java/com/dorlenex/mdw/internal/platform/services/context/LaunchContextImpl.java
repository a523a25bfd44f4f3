/*
 * Holds the workbench, service and selection context of one service launch, and creates the
 * launch's console logger. It also builds scheduling rules for a model, the workbench or a file,
 * and combines several rules into one.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.ext.platform.model.ModelSchedulingRule;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.services.LaunchContext;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.Service;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.MultiRule;

public class LaunchContextImpl implements LaunchContext {
	
	private final MDWorkbench workbench;
	private final Service service;
	private final SelectionContext context;
	private final Logger logger;
	
	public LaunchContextImpl(MDWorkbench workbench, Service service, SelectionContext context) {
		this.workbench = workbench;
		this.service = service;
		this.context = context;
		// Created last, after the service is assigned, because the logger reads the service
		// through this context when it builds its console.
		this.logger = new LaunchConsoleLogger(this);
	}

	@Override
	public ISchedulingRule createSchedulingRule(Model model, boolean readOnly) {
		return new ModelSchedulingRule(model, readOnly);
	}

	@Override
	public ISchedulingRule createSchedulingRule(MDWorkbench workbench) {
		return new WorkbenchSchedulingRule(workbench);
	}

	@Override
	public ISchedulingRule createSchedulingRule(File file) {
		return IDEAdapter.getDefault().createSchedulingRule(file);
	}
	
	/**
	 * Combines the rules like {@link MultiRule#combine(ISchedulingRule[])}.<br />
	 * This method also removes null and redundant rules.<br />
	 */
	@Override
	public ISchedulingRule createSchedulingRule(ISchedulingRule[] rules) {
		// Null entries are skipped, equal rules are kept once, and a rule is dropped when a
		// different rule in the array contains it. Example: for [A, null, B, A] where B contains
		// A, both copies of A are dropped and only B remains.
		List<ISchedulingRule> combine = new ArrayList<ISchedulingRule>();		
		for (int i = 0; i < rules.length; i++) {
			ISchedulingRule rule = rules[i];
			if (rule == null) {
				continue;
			}
			// remove equal or redundant rules
			boolean skip = combine.contains(rule);
			for (int j = 0; skip == false && j < rules.length; j++) {
				// remove [i] if contained by another, different rule (equal ones are kept once above)
				if (i != j && rules[j] != null && !rules[j].equals(rule) && rules[j].contains(rule)) {
					skip = true;
				}
			}
			if (skip == false) {
				combine.add(rule);
			}
		}
		ISchedulingRule[] unique = combine.toArray(new ISchedulingRule[combine.size()]);
		// MultiRule.combine returns a single remaining rule unchanged, or wraps several in one
		// rule.
		ISchedulingRule multiRule = MultiRule.combine(unique);
		return multiRule;
	}
	
	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public SelectionContext getSelectionContext() {
		return context;
	}
	
	@Override
	public Service getService() {
		return service;
	}
	
	@Override
	public MDWorkbench getWorkbench() {
		return workbench;
	}
}
