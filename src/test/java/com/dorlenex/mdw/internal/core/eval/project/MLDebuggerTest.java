package com.dorlenex.mdw.internal.core.eval.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.corext.mdi.BreakpointEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationEndEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationStartEvent;
import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.corext.mdi.StepEvent;
import com.dorlenex.mdw.corext.mdi.StepRequest;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.internal.core.mdi.MDIDebuggerTest;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An evaluation started with -Dmdw.mdi=localhost:PORT runs MQL rules and TGL templates in the
 * debugger's environment: a client stops it at a breakpoint line on each pass of a loop, reads the
 * frame and its variables, steps over to the next line, and lets it run to its end once the
 * breakpoint is cleared.
 */
class MLDebuggerTest {

	private static final int TIMEOUT = 10000;

	@TempDir
	Path dir;

	@Test
	void ruleSetStopsAtABreakpointInALoop() throws Exception {
		write("src/a/Loop.mqr", """
				package a;

				public ruleset Loop() {

				    public rule main() : String {
				        var total = 0;
				        foreach (i : int in [1, 2, 3]) {
				            total = total + @twice(i);
				        }
				        return "total " + total;
				    }

				    public rule twice(n : int) : int {
				        return n * 2;
				    }
				}
				""");
		Object[] result = new Object[1];
		debug((workbench, project) -> workbench.getEvaluationManager().evaluate(project,
				context -> result[0] = context.evaluateRule("a.Loop", List.of(), "main", List.of()), new NullProgressMonitor()),
				"a/Loop.mqr", 8, "main", 10, "total");
		assertEquals("total 12", result[0]);
	}

	@Test
	void textTemplateStopsAtABreakpointInALoop() throws Exception {
		write("src/a/Page.tgt", """
				[#package a]
				[#template public Page(file : String)]
				[#file]${file}[/#file]
				[#foreach i : int in [1, 2, 3]]
				line ${i}
				[/#foreach]
				end
				[/#template]
				""");
		Path file = dir.resolve("out/page.txt");
		debug((workbench, project) -> ScriptInterpreterTest.generateBehindLicenceCheck(workbench, project, "a.Page", List.of(file.toString())),
				"a/Page.tgt", 5, "Page", 6, "file");
		assertEquals("line 1\nline 2\nline 3\nend\n", Files.readString(file));
	}

	private void debug(Evaluation evaluation, String path, int line, String frameName, int nextLine, String variable) throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		MDWorkbench workbench = MDWorkbenchFactory.create();
		String previous = System.setProperty("mdw.mdi", "localhost:" + port);
		try {
			Path classpath = write("project.classpath", "<classpath name=\"debug\"><entry path=\"src\" template=\"true\"/></classpath>");
			Project project = workbench.getEvaluationManager().loadProject(classpath.toFile());
			CompletableFuture<Void> run = CompletableFuture.runAsync(() -> {
				try {
					evaluation.run(workbench, project);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			VirtualMachine vm = MDIDebuggerTest.connect(port);
			vm.setRequestTimeout(TIMEOUT);
			try {
				assertInstanceOf(EvaluationStartEvent.class, vm.getEventQueue().remove(TIMEOUT));
				EventRequest breakpoint = vm.getEventRequestManager().createBreakpoint(new Location(null, path, null, line, 0, 0));
				breakpoint.enable();
				for (int pass = 0; pass < 3; pass++) {
					vm.resume();
					BreakpointEvent hit = assertInstanceOf(BreakpointEvent.class, vm.getEventQueue().remove(TIMEOUT));
					assertSame(breakpoint, hit.getRequest());
					StackFrame top = vm.getFrames().get(0);
					assertEquals(path, top.getLocation().getSourcePath());
					assertEquals(frameName, top.getLocation().getMethodName());
					assertEquals(line, top.getLocation().getLineNumber());
					assertEquals(List.of(variable), names(top.getVariables()));
				}
				breakpoint.disable();
				StepRequest step = vm.getEventRequestManager().createStep(StepRequest.STEP_OVER);
				step.enable();
				vm.resume();
				assertInstanceOf(StepEvent.class, vm.getEventQueue().remove(TIMEOUT));
				assertEquals(nextLine, vm.getFrames().get(0).getLocation().getLineNumber());
				vm.resume();
				assertInstanceOf(EvaluationEndEvent.class, vm.getEventQueue().remove(TIMEOUT));
				run.get(TIMEOUT, TimeUnit.MILLISECONDS);
			} finally {
				vm.close();
			}
		} finally {
			if (previous == null) {
				System.clearProperty("mdw.mdi");
			} else {
				System.setProperty("mdw.mdi", previous);
			}
			workbench.shutdown();
		}
	}

	private static List<String> names(List<Variable> variables) {
		List<String> names = new ArrayList<>();
		for (Variable variable : variables) {
			names.add(variable.getName());
		}
		return names;
	}

	private Path write(String path, String contents) throws IOException {
		Path file = dir.resolve(path);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, contents);
	}

	private interface Evaluation {
		void run(MDWorkbench workbench, Project project) throws Exception;
	}
}
