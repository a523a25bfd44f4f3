package com.dorlenex.mdw.internal.core.mdi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.corext.lang.mdi.LocationRequestor;
import com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider;
import com.dorlenex.mdw.corext.lang.mdi.VariableRequestor;
import com.dorlenex.mdw.corext.mdi.BreakpointEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationEndEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationStartEvent;
import com.dorlenex.mdw.corext.mdi.Event;
import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.corext.mdi.StepEvent;
import com.dorlenex.mdw.corext.mdi.StepRequest;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.internal.core.eval.EvaluationListener;
import com.dorlenex.mdw.internal.core.eval.debug.DebugHierarchyBuilder;
import com.dorlenex.mdw.internal.core.eval.debug.DebugHierarchyFactory;
import com.dorlenex.mdw.internal.core.mdi.server.MDIServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A debugger attaches over localhost, or through files, to an evaluation that reports its frames as the languages do
 * under the debugger; it sets a breakpoint, steps, reads variables and lets the evaluation end.
 * The debug hierarchy of an evaluation is saved as an ".mdbg" file and loaded back.
 */
public class MDIDebuggerTest {

	private static final int TIMEOUT = 5000;

	@TempDir
	Path dir;

	/**
	 * A frame of a rule at a line of "a/Gen.mqr", with one variable.
	 */
	private static StackFrameProvider frame(final String rule, final int line, final String variable, final Object value) {
		return new StackFrameProvider() {
			@Override
			public void accept(LocationRequestor requestor) {
				requestor.acceptLocation(new Location("Gen.mqr", "a/Gen.mqr", rule, line, 0, 0));
			}

			@Override
			public void accept(VariableRequestor requestor) {
				requestor.acceptVariable(variable, value.getClass().getName(), 0, value);
			}
		};
	}

	@Test
	void debuggerAttachesOverLocalhost() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		final int serverPort = port;
		debugSession("localhost:" + port, () -> connect(serverPort));
	}

	@Test
	void debuggerAttachesOverAFile() throws Exception {
		final File baseFile = dir.resolve("mdw_1.dbg").toFile();
		assertTrue(baseFile.createNewFile());
		debugSession(baseFile.getPath(), () -> VirtualMachine.Factory.createLocal(baseFile));
	}

	/**
	 * The evaluation, started with -Dmdw.mdi=address, waits for the debugger at its start; the
	 * debugger stops it at a breakpoint, steps into the next frame and lets it end.
	 */
	private void debugSession(final String address, Callable<VirtualMachine> debugger) throws Exception {
		CompletableFuture<Void> evaluation = CompletableFuture.runAsync(() -> {
			try {
				MDIServer server = MDIUtils.createMDIServer(address);
				server.enterEvaluation();
				server.pushStackFrame(frame("main", 3, "name", "world"));
				server.pushStackFrame(frame("generate", 7, "items", List.of("a", "b")));
				server.popStackFrame();
				server.popStackFrame();
				server.exitEvaluation();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});

		VirtualMachine vm = debugger.call();
		vm.setRequestTimeout(TIMEOUT);
		try {
			assertInstanceOf(EvaluationStartEvent.class, vm.getEventQueue().remove(TIMEOUT));
			assertTrue(vm.isSuspended());

			EventRequest breakpoint = vm.getEventRequestManager().createBreakpoint(new Location("Gen.mqr", "a/Gen.mqr", null, 3, 0, 0));
			breakpoint.enable();
			vm.resume();

			Event event = vm.getEventQueue().remove(TIMEOUT);
			assertInstanceOf(BreakpointEvent.class, event);
			assertSame(breakpoint, event.getRequest());
			List<StackFrame> frames = vm.getFrames();
			assertEquals(1, frames.size());
			assertEquals("main", frames.get(0).getLocation().getMethodName());
			assertEquals(3, frames.get(0).getLocation().getLineNumber());
			Variable name = frames.get(0).getVariables().get(0);
			assertEquals("name", name.getName());
			assertEquals("\"world\"", name.getValue().getValueString());

			StepRequest step = vm.getEventRequestManager().createStep(StepRequest.STEP_INTO);
			step.enable();
			vm.resume();

			event = vm.getEventQueue().remove(TIMEOUT);
			assertInstanceOf(StepEvent.class, event);
			frames = vm.getFrames();
			assertEquals(2, frames.size());
			assertEquals("generate", frames.get(0).getLocation().getMethodName());
			assertEquals(7, frames.get(0).getLocation().getLineNumber());
			Variable items = frames.get(0).getVariables().get(0);
			assertTrue(items.getValue().isIndexedValue());
			assertEquals(2, items.getValue().getVariableCount());
			assertEquals("\"b\"", items.getValue().getVariables().get(1).getValue().getValueString());

			breakpoint.disable();
			vm.resume();
			assertInstanceOf(EvaluationEndEvent.class, vm.getEventQueue().remove(TIMEOUT));
			evaluation.get(TIMEOUT, TimeUnit.MILLISECONDS);
			assertFalse(vm.isSuspended());
		} finally {
			vm.close();
		}
	}

	public static VirtualMachine connect(int port) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (true) {
			try {
				return VirtualMachine.Factory.createLocal(port);
			} catch (IOException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(20);
			}
		}
	}

	@Test
	void debugHierarchyIsSavedAndLoadedBack() throws Exception {
		DebugHierarchyBuilder builder = DebugHierarchyFactory.createDebugHierarchyBuilder(null);
		EvaluationListener listener = DebugHierarchyFactory.createEvaluationListener(builder);
		listener.enterEvaluation(new NamedProject("gen"));
		listener.exitEvaluation();

		File file = dir.resolve("gen.mdbg").toFile();
		builder.getDebugHierarchy().save(file);
		assertTrue(file.length() > 0);
		DebugHierarchy loaded = DebugHierarchyFactory.loadDebugHierarchy(null, file);
		assertEquals("gen", loaded.getName());
		assertEquals("gen", loaded.getProject().getName());
		assertTrue(loaded.getRootNodes().isEmpty());
		assertNull(((com.dorlenex.mdw.corext.eval.debug.InternalDebugHierarchy) loaded).getTextTemplateNode("none.txt"));
	}

	/**
	 * A project with a name and no units.
	 */
	private static class NamedProject implements Project {

		private final String name;

		NamedProject(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public File getFile() {
			return null;
		}

		@Override
		public Collection<RuleSet> getRuleSets() {
			return Collections.emptyList();
		}

		@Override
		public Collection<TextTemplate> getTextTemplates() {
			return Collections.emptyList();
		}

		@Override
		public Collection<Rule> getEntryRules() {
			return Collections.emptyList();
		}

		@Override
		public Collection<Type> getTypes() {
			return Collections.emptyList();
		}

		@Override
		public Collection<Type> getRootTypes() {
			return Collections.emptyList();
		}
	}

}
