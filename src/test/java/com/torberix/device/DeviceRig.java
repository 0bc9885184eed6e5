package com.torberix.device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test helper: virtual serial pairs from socat in a temp folder, and mains run in child JVMs whose
 * working folder holds the COMn link (nrjavaserial finds it through gnu.io.rxtx.SerialPorts).
 */
public class DeviceRig {

    /**
     * Returns true for the first PATH entry that holds an executable file with this name, and
     * false when no entry does.
     */
    public static boolean has(String tool) {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, tool).canExecute()) {
                return true;
            }
        }
        return false;
    }

    /** Polls until the condition holds or the time runs out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is checked before the deadline, so a condition already true returns true
        // even when millis is zero. Checks come every 50 ms, and the deadline is tested only after
        // a failed check.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
        return true;
    }

    public static void deleteTree(File dir) throws IOException {
        if (dir != null && dir.exists()) {
            // Reverse path order puts each entry before its parent, so a folder's files are
            // deleted before the folder itself. Failed deletes are ignored.
            Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    /** A socat pty pair: {@code dir/<portName>} for the driver, {@code dir/dev-side} for the stand-in. */
    public static class SerialPair implements AutoCloseable {
        public final File dir;
        public final String portName;
        public final File deviceSide;
        private final Process socat;

        public SerialPair(String portName) throws Exception {
            this.portName = portName;
            this.dir = Files.createTempDirectory("serial-").toFile();
            this.deviceSide = new File(dir, "dev-side");
            // Both link names are relative, so socat creates them inside dir, its working folder.
            // Its merged output goes to socat.log in the same folder.
            socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + portName, "pty,raw,echo=0,link=dev-side")
                    .directory(dir).redirectErrorStream(true)
                    .redirectOutput(new File(dir, "socat.log")).start();
            // The links appear some time after socat starts, so the code waits up to 5 s for both.
            // On timeout, close() stops socat and removes the folder before the exception is
            // thrown.
            if (!waitFor(() -> new File(dir, portName).exists() && deviceSide.exists(), 5000)) {
                close();
                throw new IOException("socat made no pty pair");
            }
        }

        public String deviceSidePath() {
            return deviceSide.getAbsolutePath();
        }

        public void close() throws Exception {
            // Waiting for socat to exit before deleteTree means the links and the log are no
            // longer being written while they are removed.
            socat.destroy();
            socat.waitFor();
            deleteTree(dir);
        }
    }

    /** Builds the pty line-settings stand-in (stubs/.../pty_line.c) once per JVM. */
    private static File ptyLineLib;

    /**
     * Synchronized so concurrent callers build the library only once. The C source path is
     * relative, so it resolves against the test JVM's working folder.
     */
    public static synchronized File ptyLineLib() throws Exception {
        if (ptyLineLib == null) {
            File dir = Files.createTempDirectory("ptyline-").toFile();
            dir.deleteOnExit();
            File lib = new File(dir, "libptyline.so");
            Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-o", lib.getAbsolutePath(),
                    new File("stubs/com/torberix/stub/device/pty_line.c").getAbsolutePath(), "-ldl")
                    .redirectErrorStream(true).start();
            // Reading gcc's merged output to the end before waitFor keeps gcc from blocking on a
            // full pipe.
            gcc.getInputStream().readAllBytes();
            if (gcc.waitFor() != 0) {
                throw new IOException("gcc failed for pty_line.c");
            }
            // The field is set only after a successful build, so a failed build is tried again on
            // the next call.
            lib.deleteOnExit();
            ptyLineLib = lib;
        }
        return ptyLineLib;
    }

    /** A main run in a child JVM; its stdout and stderr go to a file that output() reads. */
    public static class Child implements AutoCloseable {
        private final Process process;
        private final File log;

        /**
         * The JVM args go before -cp and the main class. A null env keeps the inherited
         * environment, and a non-null one adds its entries to it.
         */
        public Child(File dir, Map<String, String> env, List<String> jvmArgs, String mainClass, String... args) throws IOException {
            List<String> cmd = new ArrayList<String>();
            cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
            cmd.addAll(jvmArgs);
            cmd.add("-cp");
            cmd.add(System.getProperty("java.class.path"));
            cmd.add(mainClass);
            cmd.addAll(Arrays.asList(args));
            log = File.createTempFile("child-", ".log", dir);
            ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
                    .redirectOutput(log);
            if (env != null) {
                pb.environment().putAll(env);
            }
            process = pb.start();
        }

        /** Runs a serial main with the pair's COMn link and returns what it printed. */
        public static String run(SerialPair pair, Map<String, String> env, String mainClass, String... args) throws Exception {
            // A child still running after 20 s is killed, so the returned output is whatever it
            // printed before it exited or was stopped.
            try (Child child = serial(pair, env, mainClass, args)) {
                child.waitForExit(20000);
                return child.output();
            }
        }

        public static Child serial(SerialPair pair, Map<String, String> env, String mainClass, String... args) throws IOException {
            // Only the port name is passed. The child runs with pair.dir as its working folder,
            // which is where the COMn link lives.
            return new Child(pair.dir, env, Arrays.asList("-Dgnu.io.rxtx.SerialPorts=" + pair.portName), mainClass, args);
        }

        public String output() {
            try {
                // ISO-8859-1 turns each byte into exactly one char, so no byte is rejected and the
                // string length equals the byte count. An unreadable log reads as empty.
                return new String(Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                return "";
            }
        }

        public boolean waitForOutput(String text, long millis) throws InterruptedException {
            return waitFor(() -> output().contains(text), millis);
        }

        public void waitForExit(long millis) throws InterruptedException {
            if (!process.waitFor(millis, java.util.concurrent.TimeUnit.MILLISECONDS)) {
                close();
            }
        }

        public void close() throws InterruptedException {
            if (process.isAlive()) {
                // The child is asked to stop first and is killed by force only if it is still
                // alive after 3 s.
                process.destroy();
                if (!process.waitFor(3, java.util.concurrent.TimeUnit.SECONDS)) {
                    process.destroyForcibly().waitFor();
                }
            }
        }
    }
}
