/*
 * Prepares the Android inputs of a JVM test build from key=value arguments. AAR contents become
 * class files and resource folders, one aapt run compiles the resources, and R sources are written
 * for the library packages. Three static fields carry state between the steps: arg holds the
 * arguments, jetifier the type renames, and frameworkAttrs the framework's attr names. Order
 * matters. loadJetifier must run before unpack, because class bytes are rewritten while they are
 * copied. loadFrameworkAttrs must run before patchResources, which keeps or drops android:
 * attributes by that set. Marker files let a rerun skip unzipping, class extraction and patching
 * already done.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build (JDK only, run as a single source file):
 * 1. unpacks each AAR, puts its classes.jar and libs/*.jar into the class output (jetified: android.support names
 *    rewritten to androidx in each class file's constant pool);
 * 2. patches the AARs' resources for Debian's aapt v1 against the API 29 framework;
 * 3. runs aapt once over the app's res and every AAR's res (one table), writing R for the manifest package and the
 *    module packages, and the resource apk that Robolectric loads;
 * 4. writes an R for each AAR package with the symbols of its R.txt.
 */
public class AndroidResources {
    /**
     * Filled once by main and then read by every step. Only modules and maxApi are optional; any
     * other key that is read but absent hands null to Paths.get, which throws.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Attr names of the framework apk without the android: prefix. patchResources keeps an
     * android: reference only when its name is in this set.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Maps an old slash-separated type name to its new name, and the first mapping read for a key
     * wins. The map stays empty when the jetifier jar is absent, and jetify then returns every
     * class unchanged.
     */
    static Map<String, String> jetifier = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "res=a=b" gives key res and value a=b. An argument with no
        // '=' makes substring(0, -1) throw.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(arg.get("work"));
        Files.createDirectories(work);
        loadJetifier(Paths.get(arg.get("jetifier")));
        List<Path> mainAars = aars(arg.get("mainAars")), testAars = aars(arg.get("testAars"));
        List<Path> mainDirs = new ArrayList<>();
        // Only the main AARs keep their folders for the resource steps; test AARs add classes to
        // testClasses and nothing else.
        for (Path aar : mainAars) mainDirs.add(unpack(aar, work.resolve("main"), Paths.get(arg.get("classes"))));
        for (Path aar : testAars) unpack(aar, work.resolve("test"), Paths.get(arg.get("testClasses")));
        loadFrameworkAttrs();
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        Path appRes = Paths.get(arg.get("res"));
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        Path appAssets = Paths.get(arg.get("assets"));
        if (Files.isDirectory(appAssets)) assetDirs.add(appAssets);
        for (Path d : mainDirs) {
            Path res = d.resolve("res");
            // A res tree with no regular file is skipped, and a kept tree is patched before aapt
            // sees it.
            if (Files.isDirectory(res) && hasFiles(res)) { patchResources(res); resDirs.add(res); }
            if (Files.isDirectory(d.resolve("assets"))) assetDirs.add(d.resolve("assets"));
        }
        Path gen = Paths.get(arg.get("gen"));
        // Cleared on each run so that R sources of packages no longer produced do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes package folders under gen, and --auto-add-overlay lets later -S folders add new
        // resources. --output-text-symbols writes the whole table's R.txt into work, and
        // writeLibraryR reads that file at the end.
        List<String> cmd = new ArrayList<>(List.of(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", gen.toString(),
                "-F", arg.get("apk"), "--output-text-symbols", work.toString()));
        // modules is a colon-separated package list. aapt writes an R for each of these packages,
        // which is why writeLibraryR skips them.
        if (arg.containsKey("modules")) { cmd.add("--extra-packages"); cmd.add(arg.get("modules")); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
        // Written before aapt starts, so a failed command can be rerun by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before waitFor, so aapt cannot block on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed (" + rc + "); the command is in " + work.resolve("aapt-command.txt"));
        }
        writeLibraryR(mainDirs, work.resolve("R.txt"), gen);
    }

    /**
     * True if any regular file lies anywhere below d, so a tree of empty folders counts as empty.
     */
    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * The list file holds paths joined by the platform path separator; for example, "a.aar:b.aar"
     * on Linux gives two paths. A missing or blank file gives an empty list.
     */
    static List<Path> aars(String listFile) throws IOException {
        Path f = Paths.get(listFile);
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips an AAR once, then extracts its jars' classes into the class output. */
    static Path unpack(Path aar, Path into, Path classes) throws IOException {
        // For example, "core-1.0.aar" gives "core-1.0", which names both the unpack folder and the
        // class marker.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        Path marker = dir.resolve(".unpacked");
        // The class marker lives in the class output, so clearing that output re-extracts the
        // classes without unzipping again.
        Path classesMarker = classes.resolve("META-INF/aar-" + name);
        if (!Files.exists(marker)) {
            // A folder without a marker may hold a partial unzip, so it is removed first. The
            // marker is written only after unzip returns.
            deleteTree(dir);
            unzip(aar, dir);
            Files.writeString(marker, "");
        }
        if (!Files.exists(classesMarker)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    // classes.jar comes first, then the libs jars in sorted order. A later jar
                    // overwrites an entry of the same path, so the result does not depend on
                    // listing order.
                    s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) extractClasses(jar, classes);
            Files.createDirectories(classesMarker.getParent());
            Files.writeString(classesMarker, "");
        }
        return dir;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!t.startsWith(dir.normalize())) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Signature files and manifests are left out, so jars do not overwrite each
                // other's META-INF files and no signature describes a rewritten class.
                if (e.isDirectory() || n.equals("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
                Path t = classes.resolve(n).normalize();
                if (!t.startsWith(classes)) continue;
                Files.createDirectories(t.getParent());
                byte[] b = in.readAllBytes();
                // Only class bytes are jetified; every other entry is copied byte for byte.
                if (n.endsWith(".class")) b = jetify(b);
                Files.write(t, b);
            }
        }
    }

    // ---------------------------------------------------------------- jetifier

    static void loadJetifier(Path jar) throws IOException {
        // Each entry ending in default.generated.config is scanned from its "types" key onward for
        // quoted pairs such as "android/support/v4/app/Fragment":
        // "androidx/fragment/app/Fragment". Starting the region there keeps earlier sections out
        // of the scan.
        if (!Files.exists(jar)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith("default.generated.config")) continue;
                String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                int types = s.indexOf("\"types\"");
                if (types < 0) continue;
                Matcher m = Pattern.compile("\"((?:android/support|android/arch)/[^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(s);
                m.region(types, s.length());
                while (m.find()) jetifier.putIfAbsent(m.group(1), m.group(2));
            }
        }
    }

    /**
     * The match stops at any character outside the class, so in
     * "Landroid/support/v4/app/Fragment;" it ends before ';'.
     */
    static final Pattern SUPPORT_NAME = Pattern.compile("android/(?:support|arch)/[A-Za-z0-9_/$]+");

    /** Rewrites android.support type names in the CONSTANT_Utf8 entries; indexes stay as they are. */
    static byte[] jetify(byte[] b) throws IOException {
        // A class file holds the magic, minor and major versions, the pool count, and then count-1
        // pool entries. Only Utf8 entries change and every entry keeps its slot, so indexes in the
        // rest of the file stay valid.
        if (jetifier.isEmpty()) return b;
        // ISO-8859-1 maps each byte to one char, so this quick scan sees the raw bytes. A class
        // without either prefix is returned as the same array.
        String text = new String(b, StandardCharsets.ISO_8859_1);
        if (!text.contains("android/support/") && !text.contains("android/arch/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool slot 0 is unused, so entries run from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same length-prefixed modified UTF-8 as class files.
                // A rewritten string over 65535 encoded bytes makes writeUTF throw.
                case 1: { String s = in.readUTF(); out.writeUTF(rewrite(s)); break; }
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double entries take two slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Any other tag leaves the entry's length unknown, so nothing after it could be
                // read.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest of the file refers to the pool only by index, so it is copied unchanged.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    /**
     * For example, in "Landroid/support/v4/app/Fragment$SavedState;" the match splits at '$' into
     * outer "android/support/v4/app/Fragment" and inner "$SavedState". The outer part is looked
     * up, and when it is mapped the result is the new name plus "$SavedState", followed by ';'.
     * Unmapped names are written back as found.
     */
    static String rewrite(String s) {
        if (!s.contains("android/support/") && !s.contains("android/arch/")) return s;
        Matcher m = SUPPORT_NAME.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(), outer = name, inner = "";
            int d = name.indexOf('$');
            if (d >= 0) { outer = name.substring(0, d); inner = name.substring(d); }
            String to = jetifier.get(outer);
            // quoteReplacement stops a '$' in a name from being read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(to == null ? name : to + inner));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- resources

    static void loadFrameworkAttrs() throws IOException, InterruptedException {
        // Each line like "spec resource 0x... android:attr/NAME" adds NAME to the set. A dump with
        // no such line leaves the set empty, and patchResources then treats every android:
        // attribute as unknown.
        Process p = new ProcessBuilder(arg.get("aapt"), "dump", "resources", arg.get("framework")).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
        Pattern attr = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
        for (String line; (line = r.readLine()) != null; ) {
            Matcher m = attr.matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        p.waitFor();
    }

    /**
     * Captures the API level of a qualified folder: "values-v31" gives 31, and
     * "layout-sw600dp-v13" gives 13.
     */
    static final Pattern QUALIFIED_API = Pattern.compile(".*-v(\\d+)(-.*)?$");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Group 1 is the text before name, group 2 the attr name, group 3 the text after it, and group
     * 4 is "/" when the tag is self-closing.
     */
    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
    /**
     * Matches an item with an empty or text-only body, together with its leading whitespace, so a
     * removed item leaves no blank line.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>[^<]*</item>)");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([0-9.]+%)</dimen>");
    static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * \1 makes the closing tag match the opening one; for example, <overlayable> closes only at
     * </overlayable>.
     */
    static final Pattern AAPT2_ONLY = Pattern.compile("(?s)<(overlayable|macro|staging-public-group(-final)?)\\b.*?</\\1>");

    /** Makes an AAR's resources readable by aapt v1 against the API 29 framework. */
    static void patchResources(Path res) throws IOException {
        // The marker sits in the AAR folder next to res. A fresh unzip deletes that folder, and
        // the marker with it.
        Path marker = res.resolve("../.patched");
        if (Files.exists(marker)) return;
        int maxApi = Integer.parseInt(arg.getOrDefault("maxApi", "29"));
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = QUALIFIED_API.matcher(d.getFileName().toString());
                // With the default of 29, values-v31 is deleted and values-v21 is kept. The
                // listing is collected first, so nothing is deleted while it is being listed.
                if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros from all files are gathered before the next loop strips macro elements out of
        // those files.
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
            s = AAPT2_ONLY.matcher(s).replaceAll("");
            // Up to five passes run, so a macro whose body names another macro is expanded too. An
            // unknown name is left as written.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
            // In folders such as layout or layout-land, every "@id/ becomes "@+id/, so ids used
            // before any declaration get created.
            if (f.getParent().getFileName().toString().startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            // A known framework attr keeps its android: name and loses any format. An unknown one
            // is renamed; for example, name="android:lStar" becomes name="android_lStar"
            // format="float", and other names get the broad format list.
            s = replace(ANDROID_STYLEABLE_ATTR, s, m -> {
                String name = m.group(2);
                if (frameworkAttrs.contains(name))
                    return "<attr " + (m.group(1) + m.group(3)).replaceAll("format=\"[^\"]*\"\\s*", "") + "name=\"android:" + name + "\"" + m.group(4) + ">";
                String rest = (m.group(1) + m.group(3)).replaceAll("format=\"[^\"]*\"\\s*", "");
                return "<attr " + rest + "name=\"android_" + name + "\" format=\"" + ("lStar".equals(name) ? "float" : "reference|string|color|dimension|float|integer|boolean") + "\"" + m.group(4) + ">";
            });
            // A style item naming an unknown framework attr is removed whole; a known one stays as
            // matched.
            s = replace(ANDROID_ITEM, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            s = replace(ANDROID_XML_ATTR, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
        // Written last, so a run that stops early patches again next time.
        Files.writeString(marker, "");
    }

    interface Repl { String apply(Matcher m); }

    /**
     * Works like replaceAll with a function called per match; quoteReplacement keeps '$' and '\'
     * in the returned text literal.
     */
    static String replace(Pattern p, String s, Repl r) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- library R

    /** An R for each AAR package, with the symbols of its R.txt and the ids of the whole table. */
    static void writeLibraryR(List<Path> aarDirs, Path tableTxt, Path gen) throws IOException {
        Map<String, String> table = new HashMap<>();
        for (String line : Files.readAllLines(tableTxt)) {
            String[] f = line.split(" ", 4);
            // Keys are "type name" taken from the whole table. For example, the line "int id foo
            // 0x7f0a0001" is stored under "id foo"; lines with fewer than four fields are skipped.
            if (f.length == 4) table.put(f[1] + " " + f[2], line);
        }
        // These are the packages aapt already wrote an R for. With no modules key, the split
        // yields only "", which matches no package.
        Set<String> own = new HashSet<>(Arrays.asList(arg.getOrDefault("modules", "").split(":")));
        own.add(manifestPackage(Paths.get(arg.get("manifest"))));
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Path d : aarDirs) {
            Path rtxt = d.resolve("R.txt");
            // An AAR without R.txt, with an empty R.txt, or without a manifest gets no R.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(d.resolve("AndroidManifest.xml"))) continue;
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            // Two AARs of one package share one entry, and identical lines collapse in the
            // TreeSet.
            if (pkg == null || own.contains(pkg)) continue;
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                // The value comes from the whole table, so the ids are the final ones; a symbol
                // absent from the table is dropped.
                String whole = table.get(f[1] + " " + f[2]);
                if (whole != null) types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(whole);
            }
        }
        // Tree maps and sets give a sorted, repeatable output order.
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) {
                    String[] f = line.split(" ", 4);
                    String value = f[3].trim();
                    // For example, "{ 0x7f010000, 0x7f010001 }" becomes "new int[] { 0x7f010000,
                    // 0x7f010001 }".
                    if (f[0].equals("int[]")) value = "new int[] " + value;
                    // For example, "int id foo 0x7f0a0001" gives "public static int foo =
                    // 0x7f0a0001;".
                    sb.append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        // Returns the first package="..." in the text, or null when there is none.
        return m.find() ? m.group(1) : null;
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parents, so each folder is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
