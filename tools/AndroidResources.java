/*
 * Turns an Android app and its AAR dependencies into inputs a plain Maven build can compile, using
 * aapt v1. main runs the steps in a fixed order, and each step reads what the step before it wrote
 * under the build directory. The AAR step shares the class output directories with the app's own
 * compiled classes, so it keeps a stamp file and a list of the AARs' own files to tell the two
 * apart between runs. runAapt must finish before writeLibraryRClasses, which reads the R.txt that
 * aapt writes.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step that Maven runs before compiling (pom.xml, antrun):
 * 1. copies src/main/java into target/app-src, less the files named in tools/held-out.txt (for now)
 *    and tools/kept-out.txt (for good, see README);
 * 2. unzips each AAR that Maven copied to target/aar-files/{main,test}, puts its classes into
 *    target/classes (test: target/test-classes) and rewrites its resources for Debian's aapt (v1);
 * 3. runs aapt: the app's R (and the extra R packages), R.txt and target/resources.ap_ for Robolectric;
 * 4. writes an R class for each library package, with the symbols of its R.txt and the app's ids.
 * Arguments: basedir, build directory, app package, extra R packages (colon separated).
 */
public class AndroidResources {
    /**
     * Captures a macro's name and body; the trailing whitespace is part of the match, so removing
     * a definition leaves no blank line behind.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches one attr inside a styleable, either self-closing or with a body, together with its
     * leading whitespace, so that a dropped attr takes its indentation with it.
     */
    private static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    private static final Pattern FRACTION_DIMEN = Pattern.compile("(<dimen name=\"[^\"]+\">)[-0-9.]+%(</dimen>)");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Group 2 holds the full eight hex digits of a public id; only the low 16 bits, the entry
     * index, are used.
     */
    private static final Pattern PUBLIC = Pattern.compile("<public type=\"([a-z]+)\" name=\"[^\"]+\" id=\"0x([0-9a-fA-F]{8})\"");
    /**
     * Group 1 is a tag name such as string or dimen, and group 2 is the type of an item element;
     * exactly one of them is set in each match.
     */
    private static final Pattern VALUE_NAME = Pattern.compile("<(?:([a-z]+)|item type=\"([a-z]+)\") name=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String appPackage = args[2];
        Set<String> extraPackages = new HashSet<>();
        // A blank fourth argument means no extra packages; otherwise, for example, "a.b:c.d" gives
        // two packages.
        if (args.length > 3 && !args[3].isBlank()) extraPackages.addAll(Arrays.asList(args[3].split(":")));

        copySources(base, target);
        // Main AARs skip nothing; their names, without ".aar", are passed on so that a test AAR
        // that is also a main AAR is not unpacked or listed a second time.
        List<Path> mainAars = unpackAars(target, "main", target.resolve("classes"), Set.of());
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = unpackAars(target, "test", target.resolve("test-classes"), mainNames);
        List<Path> aars = new ArrayList<>(mainAars);
        aars.addAll(testAars);
        // The main AARs come first in this list, so their res directories precede the test ones on
        // the aapt command line.
        runAapt(base, target, aars, extraPackages);
        // This step needs aapt/R.txt, which runAapt has just written.
        writeLibraryRClasses(base, target, aars, appPackage, extraPackages);
    }

    /** The app's sources, less the files held out of the build for now (tools/held-out.txt). */
    private static void copySources(Path base, Path target) throws IOException {
        Set<String> heldOut = new HashSet<>();
        // Both lists are read; a missing list is skipped, and lines that are blank or start with #
        // are ignored.
        for (String name : List.of("tools/held-out.txt", "tools/kept-out.txt")) {
            Path list = base.resolve(name);
            if (!Files.exists(list)) continue;
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) heldOut.add(line);
            }
        }
        Path from = base.resolve("src/main/java");
        Path to = target.resolve("app-src");
        // Clearing the copy first makes a newly held-out file disappear from app-src instead of
        // lingering from an earlier run.
        deleteTree(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // List entries are matched against this form: the path relative to basedir with
                // forward slashes, for example src/main/java/a/B.java, on any OS.
                String relative = base.relativize(file).toString().replace('\\', '/');
                if (heldOut.contains(relative)) continue;
                Path copy = to.resolve(from.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    /** Unzips the AARs of one kind; skipped when the classes directory's stamp is newer than all of them. */
    private static List<Path> unpackAars(Path target, String kind, Path classes, Set<String> skip) throws IOException {
        Path dir = target.resolve("aar-files").resolve(kind);
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(files::add);
            }
        }
        List<Path> unpacked = new ArrayList<>();
        Path stamp = classes.resolve(".aar-stamp");
        // With no AARs, newest stays 0, so the mere presence of the stamp counts as fresh.
        long newest = 0;
        for (Path f : files) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
        boolean fresh = Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest;
        // Deleting the whole classes directory also deletes the stamp, so a run that fails partway
        // leaves no stamp and the next run unpacks everything again.
        if (!fresh) deleteTree(classes);
        for (Path f : files) {
            String name = f.getFileName().toString().replaceAll("\\.aar$", "");
            // A skipped AAR still counts towards newest but is neither unpacked nor returned.
            if (skip.contains(name)) continue;
            Path out = target.resolve("aars").resolve(name);
            unpacked.add(out);
            // When fresh, the unpacked directory is still returned, because aapt and the R classes
            // read its res, R.txt and manifest.
            if (fresh) continue;
            deleteTree(out);
            // ZipInputStream closes the stream it wraps, so the stream opened here is closed by
            // unzip.
            unzip(Files.newInputStream(f), out, null);
            Path jar = out.resolve("classes.jar");
            // Jars are unzipped straight into the class output; the manifest is not copied, and a
            // later jar in sorted order overwrites files of the same name.
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, "META-INF/MANIFEST.MF");
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path lib : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".jar"))::iterator) {
                        unzip(Files.newInputStream(lib), classes, "META-INF/MANIFEST.MF");
                    }
                }
            }
            rewriteResources(out.resolve("res"));
        }
        Files.createDirectories(classes);
        // The stamp is written after any unpacking, and on fresh runs as well, which moves its
        // time forward.
        Files.writeString(stamp, "");
        // the AARs' own files are listed; any other file there is a stale class of the app's: the app
        // compiles whole each time, so files of sources since held out must not stay on the class path
        Path list = target.resolve("aar-files").resolve(kind + ".list");
        // The stamp already exists at this point, so it is among the listed files and is never
        // deleted by the loop below.
        if (!fresh || !Files.exists(list)) {
            try (Stream<Path> s = Files.walk(classes)) {
                // When written right after a full unpack, the list holds only the AARs' files,
                // because classes was wiped beforehand.
                Files.write(list, (Iterable<String>) s.filter(Files::isRegularFile).map(p -> classes.relativize(p).toString())::iterator);
            }
        } else {
            Set<String> own = new HashSet<>(Files.readAllLines(list));
            try (Stream<Path> s = Files.walk(classes)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Every other file, such as an app class compiled on the previous run, is
                    // removed before this run compiles.
                    if (!own.contains(classes.relativize(p).toString())) Files.delete(p);
                }
            }
        }
        return unpacked;
    }

    /**
     * Directory entries are skipped because createDirectories makes the parents as each file is
     * written; skipPrefix may be null.
     */
    private static void unzip(InputStream in, Path to, String skipPrefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the destination, such as ../x, is not
                // written.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only up to the end of the current entry, after which
                // getNextEntry moves on to the next one.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what the Android Gradle plugin puts into AARs and aapt v1 rejects. */
    private static void rewriteResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from every XML file under res before any file is rewritten, because
        // a file may use a macro defined in another file.
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path p : xml) {
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xml) {
            String text = Files.readString(p);
            String out = MACRO.matcher(text).replaceAll("");
            // Up to five passes let a macro whose body uses another macro resolve. A reference is
            // replaced only when a quote or a '<' follows it, and an unknown macro stays as
            // written.
            for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                }
            }
            // Directories such as values or values-v21 qualify; only there are id elements,
            // fraction dimens and styleables rewritten.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                out = out.replaceAll("<id(\\s+name=)", "<item type=\"id\"$1").replace("</id>", "</item>");
                // In the replacement, $1 is followed by the literal text 16dp, so <dimen
                // name="w">50%</dimen> becomes <dimen name="w">16dp</dimen>.
                out = FRACTION_DIMEN.matcher(out).replaceAll("$116dp$2"); // aapt v1 takes no fraction dimens
                out = rewriteStyleables(out);
            }
            // A file is written back only if it changed, so untouched files keep their
            // modification times.
            if (!out.equals(text)) Files.writeString(p, out);
        }
    }

    /** In a declare-styleable: an android attribute takes no format, and no attribute stands twice. */
    private static String rewriteStyleables(String text) {
        // Each styleable gets its own seen set, so an attr may appear in two different styleables
        // but only once within a single one.
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(m.group());
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String attr = a.group();
                // The first occurrence of a name is kept and later ones are replaced with nothing;
                // for example, two <attr name="a"/> become one.
                if (!seen.add(name)) attr = "";
                else if (name.startsWith("android:")) attr = attr.replaceAll(" format=\"[^\"]*\"", "");
                // quoteReplacement keeps any $ or backslash in the XML from being read as a group
                // reference.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(body.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static void runAapt(Path base, Path target, List<Path> aars, Set<String> extraPackages) throws Exception {
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path aar : aars) if (Files.isDirectory(aar.resolve("res"))) resDirs.add(aar.resolve("res"));

        // aapt v1 wants each @+id declared before an @id use in the same file: declare them all up front
        Set<String> ids = new TreeSet<>();
        for (Path dir : resDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = NEW_ID.matcher(Files.readString(p));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path generated = target.resolve("generated-res");
        deleteTree(generated);
        Files.createDirectories(generated.resolve("values"));
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(generated.resolve("values/aapt1_ids.xml"), idXml.append("</resources>\n").toString());
        // Padding is computed before generated is added to resDirs; the generated ids are counted
        // through the ids set instead.
        writePublicPadding(appRes, resDirs, ids, generated);
        resDirs.add(generated);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(target.resolve("aapt"));
        // The AAPT environment variable, if set, names the aapt binary. -m together with -J writes
        // R.java in package directories under generated-sources/r.
        List<String> cmd = new ArrayList<>(List.of(System.getenv().getOrDefault("AAPT", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-I", target.resolve("build-tools/android-all.jar").toString(), "-J", rDir.toString(),
                "--output-text-symbols", target.resolve("aapt").toString(), "-F", target.resolve("resources.ap_").toString()));
        if (!extraPackages.isEmpty()) {
            cmd.add("--extra-packages");
            // aapt also writes an R class for each extra package, which is why
            // writeLibraryRClasses skips those packages.
            cmd.add(String.join(":", extraPackages));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The child shares this process's console output; a non-zero exit stops the build before
        // any library R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * aapt v1 takes an entry index from res/values/public.xml only below the number of entries of
     * that type: types with too few entries get unused "pinned_padding_N" entries to reach it.
     */
    private static void writePublicPadding(Path appRes, List<Path> resDirs, Set<String> ids, Path generated)
            throws IOException {
        Path publicXml = appRes.resolve("values/public.xml");
        // Without an app public.xml, no padding file is written at all.
        if (!Files.exists(publicXml)) return;
        Map<String, Integer> needed = new TreeMap<>();
        Matcher m = PUBLIC.matcher(Files.readString(publicXml));
        while (m.find()) needed.merge(m.group(1), (Integer.parseUnsignedInt(m.group(2), 16) & 0xffff) + 1, Math::max);
        Map<String, Set<String>> names = new TreeMap<>();
        names.put("id", new HashSet<>(ids));
        for (Path dir : resDirs) {
            // A depth of 2 reaches the type directories and the files directly inside them.
            try (Stream<Path> s = Files.walk(dir, 2)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // For example, drawable-hdpi gives the type drawable, and a file icon.9.png
                    // gives the name icon.
                    String type = f.getParent().getFileName().toString().split("-")[0];
                    String file = f.getFileName().toString();
                    if (!type.equals("values")) {
                        // Set semantics count a resource once, however many qualifier directories
                        // it appears in.
                        names.computeIfAbsent(type, k -> new HashSet<>()).add(file.split("\\.")[0]);
                    } else if (file.endsWith(".xml")) {
                        Matcher v = VALUE_NAME.matcher(Files.readString(f));
                        while (v.find()) {
                            names.computeIfAbsent(v.group(1) != null ? v.group(1) : v.group(2), k -> new HashSet<>()).add(v.group(3));
                        }
                    }
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : needed.entrySet()) {
            int have = names.getOrDefault(e.getKey(), Set.of()).size();
            // For example, with 3 entries and a need of 6, pinned_padding_3, 4 and 5 are added; if
            // have already meets the need, nothing is added.
            for (int i = have; i < e.getValue(); i++) {
                xml.append("  <item type=\"").append(e.getKey()).append("\" name=\"pinned_padding_").append(i).append('"')
                        .append(e.getKey().equals("id") ? "/>\n" : ">@null</item>\n");
            }
        }
        Files.writeString(generated.resolve("values/aapt1_public_padding.xml"), xml.append("</resources>\n").toString());
    }

    /** An R class for each library package: the symbols of its R.txt, with the values aapt gave the app. */
    private static void writeLibraryRClasses(Path base, Path target, List<Path> aars, String appPackage,
                                             Set<String> extraPackages) throws IOException {
        Map<String, String> appSymbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            // An R.txt line such as "int id title 0x7f0a0001" splits into Java type, class, name
            // and value. The limit of 4 keeps an int[] value with spaces whole.
            String[] parts = line.split(" ", 4);
            // The key is "int id title", and the value is the one aapt assigned in the app.
            if (parts.length == 4) appSymbols.put(parts[0] + " " + parts[1] + " " + parts[2], parts[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            Path rTxt = aar.resolve("R.txt");
            if (!Files.exists(manifest) || !Files.exists(rTxt)) continue;
            Matcher m = PACKAGE.matcher(Files.readString(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // Skipped are the app's package, the packages aapt already wrote through
            // --extra-packages, and any package whose R.java is among the sources.
            if (pkg.equals(appPackage) || extraPackages.contains(pkg)
                    || Files.exists(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"))) continue;
            Set<String> symbols = byPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4 && appSymbols.containsKey(parts[0] + " " + parts[1] + " " + parts[2])) {
                    // Only symbols the app's R.txt also has are kept. The class name goes first,
                    // as in "id int title", so that the sorted set groups the symbols by inner
                    // class.
                    symbols.add(parts[1] + " " + parts[0] + " " + parts[2]);
                }
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            // A library that shares no symbol with the app gets no R class.
            if (e.getValue().isEmpty()) continue;
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            String type = null;
            for (String symbol : e.getValue()) {
                String[] parts = symbol.split(" ");
                // The symbols are sorted by class, so a new inner class starts exactly when the
                // class changes and the previous one is closed first.
                if (!parts[0].equals(type)) {
                    if (type != null) java.append("  }\n");
                    type = parts[0];
                    java.append("  public static final class ").append(type).append(" {\n");
                }
                // The key is rebuilt in R.txt order to look up the app's value.
                String value = appSymbols.get(parts[1] + " " + parts[0] + " " + parts[2]);
                java.append("    public static final ").append(parts[1]).append(' ').append(parts[2]).append(" = ")
                        .append(value).append(";\n");
            }
            java.append("  }\n}\n");
            Path file = target.resolve("generated-sources/r/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString(), StandardCharsets.UTF_8);
        }
    }

    /**
     * This does nothing when the directory is missing.
     */
    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order visits children before their parents, so each directory is
            // already empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
