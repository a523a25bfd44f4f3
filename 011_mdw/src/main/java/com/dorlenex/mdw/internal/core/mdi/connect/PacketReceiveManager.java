/*
 * Runs a receiver thread that reads raw packets from the connection, builds each into a command or
 * reply packet, and queues it on its own list while waking threads waiting on that list. Callers
 * block on a list's monitor. getReply waits up to the adapter's request timeout for the reply with
 * a given ID. getNextCommand and getCommand take the oldest command or the first one with a given
 * command code. When getReply gives up, it records the ID so a late reply is discarded instead of
 * piling up, and a disconnect notifies both lists so waiters wake and leave.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import com.dorlenex.mdw.corext.mdi.TimeoutException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Loop thread that reads packets from the input stream
 */
public class PacketReceiveManager extends PacketManager {
    private final ConnectionAdapter adapter;
    private final LinkedList<CommandPacket> commandPackets;
    private final LinkedList<ReplyPacket> replyPackets;
    /**
     * IDs of requests whose getReply gave up. The next reply with such an ID is dropped and the
     * ID is forgotten.
     */
    private final Set<Integer> timedOutPackages;

    public PacketReceiveManager(Connection connection, ConnectionAdapter adapter) {
        super(connection);
        this.adapter = adapter;
        commandPackets = new LinkedList<>();
        replyPackets = new LinkedList<>();
        timedOutPackages = new HashSet<>();
        initializePartnerThread("mdw debugger: packet receiver"); //$NON-NLS-1$
    }

    @Override
    void disconnected() {
        synchronized (commandPackets) {
            commandPackets.notifyAll();
        }
        synchronized (replyPackets) {
            replyPackets.notifyAll();
        }
    }

    @Override
    void runPackets() throws IOException, InterruptedException {
        byte[] bytes = getConnection().readPacket();

        Packet packet = Packet.build(bytes);
        // Late replies to requests that already timed out are dropped here, before queueing.
        if (isTimedOut(packet)) {
            return;
        }

        // Anything that is not a CommandPacket is cast to ReplyPacket, so Packet.build is expected
        // to produce only these two kinds.
        if (packet instanceof CommandPacket) {
            synchronized (commandPackets) {
                commandPackets.add((CommandPacket) packet);
                commandPackets.notifyAll();
            }
        } else {
            synchronized (replyPackets) {
                replyPackets.add((ReplyPacket) packet);
                replyPackets.notifyAll();
            }
        }
    }

    private boolean isTimedOut(Packet packet) {
        synchronized (timedOutPackages) {
            // With no outstanding timeouts, no packet is checked. Otherwise only a reply whose ID
            // is in the set is dropped, and removing the ID means just the first such reply is
            // discarded.
            if (timedOutPackages.isEmpty()) {
                return false;
            }

            Integer id = packet.getID();
            return packet instanceof ReplyPacket && timedOutPackages.remove(id);
        }
    }

    // wait with timeout for reply
    public ReplyPacket getReply(CommandPacket commandPacket) {
        return getReply(commandPacket.getID(), adapter.getRequestTimeout());
    }

    private ReplyPacket getReply(int id, long timeToWait) {
        ReplyPacket packet = null;
        long remainingTime = timeToWait;
        synchronized (replyPackets) {
            // The start time is taken once, so remainingTime is always the full timeout minus the
            // time elapsed since the start. With a 3000 ms timeout and a wake-up at 1200 ms, 1800
            // ms remain, even if notifications for other IDs came in between.
            long timeBeforeWait = System.currentTimeMillis();
            while (!isDisconnected() && remainingTime > 0) {
                packet = removeReplyPacket(id);

                if (packet != null) {
                    break;
                }

                // packet not yet received, wait.
                try {
                    waitForPacketAvailable(remainingTime, replyPackets);
                } catch (InterruptedException e) {
                    // An interrupt disconnects and restores the interrupt flag instead of
                    // propagating the exception.
                    disconnect();
                    Thread.currentThread().interrupt();
                }

                // update time left to wait
                long waitedTime = System.currentTimeMillis() - timeBeforeWait;
                remainingTime = timeToWait - waitedTime;
            }
        }

        // A zero or negative timeout skips the loop entirely, so this is then the only lookup.
        if (packet == null) {
            // last chance, wait may have ended but reply is now available
            synchronized (replyPackets) {
                packet = removeReplyPacket(id);
            }
        }

        checkDisconnected();

        // Remembering the ID lets isTimedOut drop the reply if it still arrives later.
        if (packet == null) {
            synchronized (timedOutPackages) {
                timedOutPackages.add(id);
            }

            throw new TimeoutException("A timeout occurred during communication with virtual machine");
        }

        return packet;
    }

    public CommandPacket getNextCommand(long timeToWait) throws InterruptedException {
        return getCommand(true, -1, timeToWait);
    }

    public CommandPacket getCommand(int command, long timeToWait) throws InterruptedException {
        return getCommand(false, command, timeToWait);
    }

    /**
     * When nextCommand is true, the oldest queued command is taken and command is ignored; when
     * false, the first queued packet with a matching command code is taken. A negative timeToWait
     * waits without limit, and zero checks without waiting. On timeout the next-command form
     * returns null, while the specific form throws TimeoutException.
     */
    private CommandPacket getCommand(boolean nextCommand, int command, long timeToWait) throws InterruptedException {
        CommandPacket packet = null;
        long remainingTime = timeToWait;
        synchronized (commandPackets) {
            while (!isDisconnected() && (packet = removeCommandPacket(nextCommand, command)) == null && (timeToWait < 0 || remainingTime > 0)) {
                // Here the time is measured per wait and subtracted: 500 ms remaining and a 200 ms
                // wait leave 300 ms.
                long timeBeforeWait = System.currentTimeMillis();
                waitForPacketAvailable(remainingTime, commandPackets);
                long waitedTime = System.currentTimeMillis() - timeBeforeWait;
                remainingTime -= waitedTime;
            }
        }

        if (packet == null) {
            // last chance, wait may have ended but command is now available
            synchronized (commandPackets) {
                packet = removeCommandPacket(nextCommand, command);
            }
        }

        checkDisconnected();

        if (packet == null && !nextCommand) {
            throw new TimeoutException("A timeout occurred during communication with virtual machine");
        }

        return packet;
    }

    /**
     * Linear search by ID; replies for other IDs stay queued for their own callers.
     */
    private ReplyPacket removeReplyPacket(int id) {
        Iterator<ReplyPacket> i = replyPackets.iterator();
        while (i.hasNext()) {
            ReplyPacket packet = i.next();
            if (packet.getID() == id) {
                i.remove();
                return packet;
            }
        }
        return null;
    }

    private CommandPacket removeCommandPacket(boolean nextCommand, int command) {
        if (nextCommand) {
            return removeNextCommand();
        } else {
            return removeCommandPacket(command);
        }
    }

    private CommandPacket removeNextCommand() {
        // Commands are appended in arrival order, so index 0 is the oldest.
        if (!commandPackets.isEmpty()) {
            return commandPackets.remove(0);
        }
        return null;
    }

    private CommandPacket removeCommandPacket(int command) {
        Iterator<CommandPacket> i = commandPackets.iterator();
        while (i.hasNext()) {
            CommandPacket packet = i.next();
            if (packet.getCommand() == command) {
                i.remove();
                return packet;
            }
        }
        return null;
    }

    /**
     * Must be called while holding lock's monitor. A negative time waits until notified, and a
     * positive one waits at most that many milliseconds. Zero returns at once, because
     * Object.wait(0) would otherwise wait forever.
     */
    private void waitForPacketAvailable(long timeToWait, Object lock) throws InterruptedException {
        if (timeToWait < 0) {
            lock.wait();
        } else if (timeToWait > 0) {
            lock.wait(timeToWait);
        }
    }

}
