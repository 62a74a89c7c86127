/*
 * Builds R.java sources for library packages from R.txt symbol files. args[0] is the app's R.txt,
 * args[1] the output source root, and each later argument is pkg=path; one package may be given
 * several times to merge several files. The app's lines, keyed by resource type and name, supply
 * the Java type and value of every field written. A library symbol that the app's file lacks is
 * left out.
 */
import java.nio.file.*;
import java.util.*;

/** Writes R.java for each library package, with that library's symbols (its R.txt) and the app's ids (the app's R.txt). */
public class RGen {
    public static void main(String[] args) throws Exception {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // A line such as "int string app_name 0x7f0f0001" is keyed "string app_name"; the
            // limit of 4 keeps a spaced int[] value in one part.
            String[] p = line.split(" ", 4);
            app.put(p[1] + " " + p[2], line);
        }
        Set<String> done = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
            String pkg = args[i].substring(0, args[i].indexOf('='));
            // The inner loop already merged every later argument of this package at its first
            // occurrence.
            if (pkg.isEmpty() || !done.add(pkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (int j = i; j < args.length; j++) {
                if (!args[j].startsWith(pkg + "=")) continue;
                for (String line : Files.readAllLines(Path.of(args[j].substring(pkg.length() + 1)))) {
                    String[] p = line.split(" ", 4);
                    String own = app.get(p[1] + " " + p[2]);
                    // seen writes a symbol named in two of the package's files only once.
                    if (own == null || !seen.add(p[1] + " " + p[2])) continue;
                    String[] o = own.split(" ", 4);
                    types.computeIfAbsent(o[1], k -> new StringBuilder())
                            .append("    public static ").append(o[0]).append(' ').append(o[2]).append(" = ").append(o[3]).append(";\n");
                }
            }
            StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> out.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            out.append("}\n");
            Path dir = Path.of(args[1], pkg.split("\\."));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), out.toString());
        }
    }
}
