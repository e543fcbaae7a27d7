// Test helper for the stand-in Bukkit server: a temporary folder to run it in, as its own process, with the module's plugin.
package org.bukkit;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.rules.TemporaryFolder;

public class ServerFolder extends TemporaryFolder {
    /** What the server printed for these console lines, colour codes left out. */
    public String run(String... lines) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "org.bukkit.Server", new File("target/classes").getAbsolutePath()).directory(getRoot()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        server.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        server.getOutputStream().close();
        return new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("\u00A7.", "");
    }
}
