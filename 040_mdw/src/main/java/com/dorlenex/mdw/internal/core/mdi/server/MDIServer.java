/*
 * Runs the evaluation side of the debugging protocol over one connection. A command thread reads
 * each command, handles it under a shared lock and sends a reply. Meanwhile the evaluation thread
 * pushes and pops frames and reports lines. At an evaluation start, a reached step, a suspend
 * command or a breakpoint, that thread sends an event and waits on the lock until a resume
 * command, an interrupt or the end of the connection. Frames, variables and values built for the
 * debugger last only until the next resume.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.StepRequest;
import com.dorlenex.mdw.corext.mdi.VMDisconnectedException;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.internal.core.eval.EvaluationContextImpl;
import com.dorlenex.mdw.internal.core.eval.EvaluationNotifier;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.connect.CommandPacket;
import com.dorlenex.mdw.internal.core.mdi.connect.Connection;
import com.dorlenex.mdw.internal.core.mdi.connect.ConnectionAdapter;
import com.dorlenex.mdw.internal.core.mdi.connect.FileConnection;
import com.dorlenex.mdw.internal.core.mdi.connect.PacketReceiveManager;
import com.dorlenex.mdw.internal.core.mdi.connect.PacketSendManager;
import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;
import com.dorlenex.mdw.internal.core.mdi.connect.SocketConnection;
import com.dorlenex.mdw.internal.core.mdi.event.EventFactory;
import com.dorlenex.mdw.internal.core.mdi.request.EventRequestImpl;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The evaluation side of the MDI protocol. A command thread answers the debugger's commands,
 * while the evaluation thread reports its stack frames and the lines its top frame reaches, and is
 * suspended on breakpoints, steps and at the start of each evaluation, until the debugger resumes
 * it.
 */
public class MDIServer implements ConnectionAdapter {

	// commands of the debugger
	private static final int VM_IS_SUSPENDED = 260;
	private static final int VM_FRAMES = 262;
	private static final int VM_SUSPEND = 264;
	private static final int VM_RESUME = 265;
	private static final int REQUEST_ENABLE = 3841;
	private static final int REQUEST_DISABLE = 3842;
	private static final int VALUE_VARIABLE_COUNT = 1537;
	private static final int VALUE_VARIABLES = 1538;
	private static final int VALUE_VARIABLES_RANGE = 1540;
	private static final int FRAME_VARIABLE_COUNT = 4097;
	private static final int FRAME_VARIABLES = 4098;
	private static final int FRAME_VARIABLES_RANGE = 4100;
	private static final int VARIABLE_VALUE = 4104;
	private static final int VALUE_DETAILS = 4112;

	// command of the events sent to the debugger
	private static final int EVENT = 16484;

	// error codes of the replies
	private static final int ERROR_NONE = 0;
	private static final int ERROR_NOT_SUSPENDED = 13;
	private static final int ERROR_INVALID_OBJECT = 20;
	private static final int ERROR_NOT_IMPLEMENTED = 99;
	private static final int ERROR_ABSENT_INFORMATION = 101;
	private static final int ERROR_INTERNAL = 113;

	/**
	 * Waits for the debugger on the given port of the local host, the address the debugger
	 * connects to.
	 */
	public static MDIServer create(int port) throws IOException {
		// Backlog 1 on the local host address: the call blocks until one debugger connects, and
		// the server socket closes on return while the accepted socket stays open.
		try (ServerSocket serverSocket = new ServerSocket(port, 1, InetAddress.getLocalHost())) {
			Socket socket = serverSocket.accept();
			return new MDIServer(new SocketConnection(socket));
		}
	}

	/**
	 * Talks to the debugger through files named after the given base file.
	 */
	public static MDIServer create(File baseFile) {
		return new MDIServer(FileConnection.createServer(baseFile));
	}

	private final PacketSendManager sendManager;
	private final PacketReceiveManager receiveManager;

	/**
	 * Guards the stack, breakpoints, step, flags and suspension state, and is the monitor the
	 * suspended evaluation thread waits on.
	 */
	private final Object lock = new Object();

	/** Frames of the evaluation, the top frame first. */
	private final LinkedList<StackFrameProvider> stack = new LinkedList<>();
	private final List<Breakpoint> breakpoints = new ArrayList<>();
	/**
	 * The single active step; a new step request replaces it, and any suspension drops it.
	 */
	private Step step;
	/**
	 * Set by a suspend command; the evaluation then stops at its next pushed frame or reached
	 * line.
	 */
	private boolean suspendRequested;
	private boolean suspended;

	// state of a suspension, dropped on resume
	private final VariableTable table = new VariableTable();
	/**
	 * Values by variable id, so each value is fetched once per suspension.
	 */
	private final Map<Integer, ValueImpl> values = new HashMap<>();
	private List<StackFrameImpl> frames;
	/**
	 * Never reset, so frame ids keep growing across suspensions and an id from an earlier
	 * suspension matches no current frame.
	 */
	private int frameCount;

	private MDIServer(Connection connection) {
		this.sendManager = new PacketSendManager(connection);
		this.receiveManager = new PacketReceiveManager(connection, this);
		// A separate thread is needed because the evaluation thread stays blocked while it is
		// suspended.
		Thread commandThread = new Thread(new Runnable() {
			@Override
			public void run() {
				runCommands();
			}
		}, "mdw debugger: command handler"); //$NON-NLS-1$
		commandThread.setDaemon(true);
		commandThread.start();
	}

	@Override
	public int getRequestTimeout() {
		return 3000;
	}

	/**
	 * Returns a notifier that reports the evaluation of the project to this server.
	 */
	public EvaluationNotifier createNotifier(EvaluationContextImpl context, Project project) {
		return new MDIEvaluationNotifier(context, project, this);
	}

	private boolean isDisconnected() {
		return this.receiveManager.isDisconnected() || this.sendManager.isDisconnected();
	}

	// evaluation side

	/**
	 * Tells the debugger that an evaluation starts, and waits until it resumes the evaluation.
	 */
	public void enterEvaluation() {
		synchronized (this.lock) {
			// A new evaluation starts with no frames and no step left from the previous one.
			this.stack.clear();
			this.step = null;
		}
		// The stack is empty at this point, so a VM_FRAMES command during this suspension answers
		// with zero frames.
		suspend(EventFactory.KIND_EVALUATION_START, 0);
	}

	/**
	 * Tells the debugger that the evaluation has ended.
	 */
	public void exitEvaluation() {
		synchronized (this.lock) {
			this.stack.clear();
			this.step = null;
			// A pending suspend command does not carry over to the next evaluation.
			this.suspendRequested = false;
		}
		// Only an event is sent; the evaluation thread does not wait here.
		sendEvent(EventFactory.KIND_EVALUATION_END, 0);
	}

	/**
	 * A new frame is entered. The evaluation is suspended here when a step ends, when the debugger
	 * asked for a suspension, or when a breakpoint is set at the frame's location.
	 */
	public void pushStackFrame(StackFrameProvider provider) {
		synchronized (this.lock) {
			this.stack.addFirst(provider);
		}
		// Checked after the push, so a suspension here shows the new frame on top and counts its
		// depth for steps.
		checkSuspension();
	}

	/**
	 * The top frame has reached a new line: the evaluation is suspended there as when a frame is
	 * pushed.
	 */
	public void lineReached() {
		checkSuspension();
	}

	private void checkSuspension() {
		// Kind 0 means no suspension; the step and breakpoint kinds are both nonzero.
		byte kind = 0;
		int requestID = 0;
		synchronized (this.lock) {
			if (this.stack.isEmpty() || isDisconnected()) {
				return;
			}
			int depth = this.stack.size();
			// The step is checked first, then a suspend command, then the breakpoints, and only
			// one event is sent. For a step over asked at depth 3, a pushed frame at depth 4 does
			// not stop, but the next line back at depth 3 does.
			if (this.step != null && this.step.isReached(depth)) {
				kind = EventRequestImpl.KIND_STEP;
				requestID = this.step.requestID;
			} else if (this.suspendRequested) {
				kind = EventRequestImpl.KIND_STEP;
			} else if (!this.breakpoints.isEmpty()) {
				Breakpoint breakpoint = findBreakpoint(StackFrameImpl.getLocation(this.stack.getFirst()));
				if (breakpoint != null) {
					kind = EventRequestImpl.KIND_BREAKPOINT;
					requestID = breakpoint.requestID;
				}
			}
		}
		// Suspended after the lock is released; suspend takes the lock again for each of its own
		// steps.
		if (kind != 0) {
			suspend(kind, requestID);
		}
	}

	/**
	 * The top frame is left.
	 */
	public void popStackFrame() {
		synchronized (this.lock) {
			if (!this.stack.isEmpty()) {
				this.stack.removeFirst();
			}
			if (this.step != null) {
				// Lets a step return notice that its frame has been left; for a step at depth 3, a
				// pop to depth 2 marks it returned.
				this.step.popped(this.stack.size());
			}
		}
	}

	private Breakpoint findBreakpoint(Location location) {
		for (Breakpoint breakpoint : this.breakpoints) {
			if (breakpoint.isAt(location)) {
				return breakpoint;
			}
		}
		return null;
	}

	private void sendEvent(byte kind, int requestID) {
		try {
			// A send that fails because the debugger is gone is dropped, so the evaluation itself
			// goes on.
			this.sendManager.sendPacket(new CommandPacket(EVENT, EventFactory.write(kind, requestID)));
		} catch (VMDisconnectedException e) {
			// no debugger any more
		}
	}

	/**
	 * Sends the event and blocks the evaluation thread until the debugger resumes it or goes
	 * away.
	 */
	private void suspend(byte kind, int requestID) {
		synchronized (this.lock) {
			if (isDisconnected()) {
				return;
			}
			// Marked suspended before the event is sent, so a command that arrives right after the
			// event finds the evaluation suspended.
			this.suspended = true;
			// Any suspension uses up a pending suspend command and the current step, so the next
			// step has to be requested again.
			this.suspendRequested = false;
			this.step = null;
		}
		sendEvent(kind, requestID);
		synchronized (this.lock) {
			// wait releases the lock, which lets the command thread answer frame and variable
			// commands while the evaluation is blocked. The loop ends on resume or when the
			// connection ends; runCommands then calls resume to wake this thread.
			while (this.suspended && !isDisconnected()) {
				try {
					this.lock.wait();
				} catch (InterruptedException e) {
					// The interrupt flag is restored and the evaluation resumes itself, so an
					// interrupt never leaves it blocked.
					Thread.currentThread().interrupt();
					resume();
				}
			}
		}
	}

	private void resume() {
		synchronized (this.lock) {
			this.suspended = false;
			// Frames and values from this suspension are dropped, so later commands cannot reach
			// stale ones.
			this.frames = null;
			this.values.clear();
			this.table.clear();
			this.lock.notifyAll();
		}
	}

	// command side

	private void runCommands() {
		try {
			while (true) {
				CommandPacket command = this.receiveManager.getNextCommand(-1);
				if (command == null) {
					break;
				}
				// Each reply is sent before the next command is read, so replies go out in command
				// order.
				this.sendManager.sendPacket(handle(command));
			}
		} catch (InterruptedException e) {
			// stopped
		} catch (VMDisconnectedException e) {
			// the debugger went away
		} finally {
			// Whatever ended the loop, both managers are disconnected and all debugger state is
			// cleared before the evaluation is woken, so it runs to the end without stopping
			// again.
			this.sendManager.disconnect();
			this.receiveManager.disconnect();
			// the evaluation goes on without debugger
			synchronized (this.lock) {
				this.breakpoints.clear();
				this.step = null;
				this.suspendRequested = false;
			}
			resume();
		}
	}

	private ReplyPacket handle(CommandPacket command) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		int errorCode;
		try {
			synchronized (this.lock) {
				// Commands run under the lock, so they never see the evaluation thread halfway
				// through changing the stack, step or flags.
				errorCode = handle(command.getCommand(), command.getDataStream(), out);
			}
		} catch (RuntimeException e) {
			// A failure inside a command becomes an internal error reply instead of ending the
			// command thread.
			errorCode = ERROR_INTERNAL;
		}
		// Reply data is sent only on success, so partly written data from a failed command is
		// dropped.
		return new ReplyPacket(command.getID(), errorCode, errorCode == ERROR_NONE ? bytes.toByteArray() : null);
	}

	private int handle(int command, DataInputStream in, DataOutputStream out) {
		switch (command) {
		case VM_IS_SUSPENDED:
			MDIUtils.write(out, this.suspended);
			return ERROR_NONE;
		case VM_SUSPEND:
			// Ignored while suspended, so it cannot stop the evaluation again right after the next
			// resume.
			if (!this.suspended) {
				this.suspendRequested = true;
			}
			return ERROR_NONE;
		case VM_RESUME:
			resume();
			return ERROR_NONE;
		case VM_FRAMES:
			if (!this.suspended) {
				return ERROR_NOT_SUSPENDED;
			}
			List<StackFrameImpl> suspendedFrames = getFrames();
			MDIUtils.write(out, suspendedFrames.size());
			for (StackFrameImpl frame : suspendedFrames) {
				frame.write(out);
			}
			return ERROR_NONE;
		case REQUEST_ENABLE:
			enableRequest(in);
			return ERROR_NONE;
		case REQUEST_DISABLE:
			disableRequest(in);
			return ERROR_NONE;
		case FRAME_VARIABLE_COUNT:
		case FRAME_VARIABLES:
		case FRAME_VARIABLES_RANGE:
			// The offset from the count command picks the query: 4097 gives 0, 4098 gives 1 and
			// 4100 gives 3, and the value commands map the same way from 1537.
			return writeVariables(command - FRAME_VARIABLE_COUNT, getFrame(MDIUtils.readInt(in)), in, out);
		case VALUE_VARIABLE_COUNT:
		case VALUE_VARIABLES:
		case VALUE_VARIABLES_RANGE:
			return writeVariables(command - VALUE_VARIABLE_COUNT, getValue(MDIUtils.readInt(in)), in, out);
		case VARIABLE_VALUE: {
			ValueImpl value = getValue(MDIUtils.readInt(in));
			if (value == null) {
				return ERROR_INVALID_OBJECT;
			}
			value.write(out);
			return ERROR_NONE;
		}
		case VALUE_DETAILS: {
			ValueImpl value = getValue(MDIUtils.readInt(in));
			if (value == null) {
				return ERROR_INVALID_OBJECT;
			}
			MDIUtils.write(out, value.getValueDetails());
			return ERROR_NONE;
		}
		default:
			return ERROR_NOT_IMPLEMENTED;
		}
	}

	/**
	 * Query 0 writes the count, 1 the count then every variable, 3 the variables from an offset
	 * (offset and length follow in the request), with no count.
	 */
	private int writeVariables(int query, VariableContainerImpl container, DataInputStream in, DataOutputStream out) {
		// A null container means an unknown frame or value id, or no suspension at all.
		if (container == null) {
			return ERROR_ABSENT_INFORMATION;
		}
		try {
			if (query == 0) {
				MDIUtils.write(out, container.getVariableCount());
			} else if (query == 1) {
				List<Variable> variables = container.getVariables();
				MDIUtils.write(out, variables.size());
				for (Variable variable : variables) {
					((VariableImpl) variable).write(out);
				}
			} else {
				int offset = MDIUtils.readInt(in);
				int length = MDIUtils.readInt(in);
				for (Variable variable : container.getVariables(offset, length)) {
					((VariableImpl) variable).write(out);
				}
			}
		} catch (RuntimeException e) {
			// A runtime failure while reading variables is answered as absent information, not as
			// an internal error.
			return ERROR_ABSENT_INFORMATION;
		}
		return ERROR_NONE;
	}

	private List<StackFrameImpl> getFrames() {
		// Built once per suspension from the stack, top frame first; for example, two frames in
		// the first suspension get ids 1 and 2, and two frames in the next get 3 and 4.
		if (this.frames == null) {
			this.frames = new ArrayList<>(this.stack.size());
			for (StackFrameProvider provider : this.stack) {
				this.frames.add(new StackFrameImpl(this.table, ++this.frameCount, provider));
			}
		}
		return this.frames;
	}

	private StackFrameImpl getFrame(int id) {
		if (this.suspended) {
			for (StackFrameImpl frame : getFrames()) {
				if (frame.getId() == id) {
					return frame;
				}
			}
		}
		return null;
	}

	/**
	 * The value of a variable has the id of the variable; it is created once per suspension.
	 */
	private ValueImpl getValue(int id) {
		if (!this.suspended) {
			return null;
		}
		ValueImpl value = this.values.get(id);
		// The first request for an id asks the variable for its value and caches it, so later
		// commands see the same value object until resume.
		if (value == null) {
			VariableImpl variable = this.table.get(id);
			if (variable != null) {
				value = (ValueImpl) variable.getValue();
				this.values.put(id, value);
			}
		}
		return value;
	}

	private void enableRequest(DataInputStream in) {
		// Reads the layout that EventRequestImpl.getData writes: kind, request id, then a location
		// for a breakpoint or a step kind for a step; any other kind is read no further and
		// ignored.
		byte kind = MDIUtils.readByte(in);
		int requestID = MDIUtils.readInt(in);
		if (kind == EventRequestImpl.KIND_BREAKPOINT) {
			Location location = MDIUtils.readLocation(in);
			// Any breakpoint at the same path and line is replaced, so at most one exists per line
			// and its events carry the newest request id.
			removeBreakpoints(location);
			this.breakpoints.add(new Breakpoint(requestID, location));
		} else if (kind == EventRequestImpl.KIND_STEP) {
			// The step records the current stack depth as the base for over and return.
			this.step = new Step(requestID, MDIUtils.readInt(in), this.stack.size());
		}
	}

	private void disableRequest(DataInputStream in) {
		byte kind = MDIUtils.readByte(in);
		int requestID = MDIUtils.readInt(in);
		if (kind == EventRequestImpl.KIND_BREAKPOINT) {
			// a breakpoint is removed by location, whatever request set it
			removeBreakpoints(MDIUtils.readLocation(in));
		} else if (kind == EventRequestImpl.KIND_STEP) {
			// Cleared only when the ids match, so disabling an old step does not cancel a newer
			// one.
			if (this.step != null && this.step.requestID == requestID) {
				this.step = null;
			}
		}
	}

	private void removeBreakpoints(Location location) {
		Iterator<Breakpoint> i = this.breakpoints.iterator();
		while (i.hasNext()) {
			if (i.next().isAt(location)) {
				i.remove();
			}
		}
	}

	/**
	 * A breakpoint is at a location with the same source path and line.
	 */
	private static class Breakpoint {

		final int requestID;
		final Location location;

		Breakpoint(int requestID, Location location) {
			this.requestID = requestID;
			this.location = location;
		}

		boolean isAt(Location other) {
			// Matches by source path and line only; no other part of the location is compared.
			return this.location.getLineNumber() == other.getLineNumber() && this.location.getSourcePath().equals(other.getSourcePath());
		}
	}

	/**
	 * A step asked at a stack depth. Into ends at the next frame or line; over ends at the next
	 * frame or line that is not deeper; return ends at the next frame or line once the frame of
	 * the step has been left.
	 */
	private static class Step {

		final int requestID;
		final int kind;
		final int depth;
		/**
		 * Set once the stack drops below the step's depth and never cleared, since any suspension
		 * drops the step.
		 */
		private boolean returned;

		Step(int requestID, int kind, int depth) {
			this.requestID = requestID;
			this.kind = kind;
			this.depth = depth;
		}

		void popped(int newDepth) {
			if (newDepth < this.depth) {
				this.returned = true;
			}
		}

		boolean isReached(int newDepth) {
			switch (this.kind) {
			case StepRequest.STEP_INTO:
				return true;
			case StepRequest.STEP_OVER:
				return newDepth <= this.depth;
			case StepRequest.STEP_RETURN:
				return this.returned;
			default:
				// An unknown step kind behaves like into and ends at the next frame or line.
				return true;
			}
		}
	}
}
