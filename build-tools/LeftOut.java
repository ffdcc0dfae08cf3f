import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The sources that compile: links every file of src/main/java into the output folder, less the files that the
 * left-out list names (one glob a line, relative to src/main/java; '#' starts a comment). The list only shrinks.
 * Usage: java LeftOut.java SRC LIST OUT
 */
public class LeftOut {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]).toAbsolutePath(), list = Paths.get(args[1]), out = Paths.get(args[2]);
        List<PathMatcher> globs = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            String g = line.replaceAll("#.*", "").trim();
            if (!g.isEmpty()) globs.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int in = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (globs.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
                Path link = out.resolve(rel.toString());
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                in++;
            }
        }
        System.out.println("[LeftOut] " + in + " files in the build, " + left + " left out");
    }
}
